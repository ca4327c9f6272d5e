/*
 * Creates missing refill-track records. For every active refill reminder it works out the most
 * recent time the reminder came due and saves a track for that time unless one is already stored.
 * computeLastDueTime steps forward from the first fire time by the repeat interval, and
 * createMissingTracks uses its result both as the key for the existence check and as the time of
 * the new track.
 */
package com.torleto.dailycharge.presenter.refilltrack.tracking;

import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;

import java.util.Calendar;
import java.util.List;

import org.joda.time.LocalDate;

public class RefillTrackCreator {

    private RefillReminderRepository refillReminderRepository;
    private RefillTrackRepository refillTrackRepository;

    public RefillTrackCreator(RefillReminderRepository refillReminderRepository, RefillTrackRepository refillTrackRepository) {
        this.refillReminderRepository = refillReminderRepository;
        this.refillTrackRepository = refillTrackRepository;
    }

    /**
     * Returns -1 when the first fire time is still in the future or when the latest occurrence is
     * not after the reminder's own timestamp. Days are compared by calendar date, while the
     * Calendar keeps the time of day. Example: first fire on day D, interval 3, now on D+7: the
     * loop reaches D+3, D+6 and then D+9, which is after today, and stepping back gives D+6 at the
     * original hour.
     */
    private long computeLastDueTime(RefillReminder reminder, long currentTimestamp) {
        if (reminder.getTimeToFireTimestamp() > currentTimestamp) {
            return -1; // not fired yet, no track to create
        }

        LocalDate currentTime = new LocalDate(currentTimestamp);
        LocalDate timeToFire = new LocalDate(reminder.getTimeToFireTimestamp());

        Calendar timeToFireCal = Calendar.getInstance();
        timeToFireCal.setTimeInMillis(reminder.getTimeToFireTimestamp());

        do {
            timeToFire = timeToFire.plusDays(reminder.getRepeatInterval());
            timeToFireCal.add(Calendar.DATE, reminder.getRepeatInterval());
        } while (!timeToFire.isAfter(currentTime)); // loop until current time precedes next reminder occurrence

        timeToFireCal.add(Calendar.DATE, -reminder.getRepeatInterval()); // we actually need last occurrence

        if (timeToFireCal.getTimeInMillis() > reminder.getTimestamp()) {
            // was triggered after being created?
            return timeToFireCal.getTimeInMillis();
        }

        return -1;
    }

    /**
     * Returns true if at least one track was saved; returns false when none were needed or there
     * are no active reminders.
     */
    public boolean createMissingTracks() {
        List<RefillReminder> reminders = refillReminderRepository.getActiveReminders();
        // Taking now once measures every reminder in this pass against the same instant.
        long now = System.currentTimeMillis();
        boolean created = false;
        for (RefillReminder reminder : reminders) {
            // compute latest trigger time from timestamp
            long lastDue = computeLastDueTime(reminder, now);
            if (lastDue != -1) {
                if (refillTrackRepository.findTrackForReminder(reminder.getReminderId(), lastDue, true) == null) {
                    RefillTrack track = RefillTrack.fromReminder(reminder, lastDue);
                    refillTrackRepository.save(track);
                    created = true;
                }
            }
        }
        return created;
    }
}
