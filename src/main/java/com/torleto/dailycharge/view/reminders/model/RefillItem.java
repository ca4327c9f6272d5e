/*
 * Holds a refill reminder as plain final fields copied from a RefillReminder entity for display in
 * the reminder list. Both constructors end in the field-wise one, which swaps the stored fire time
 * for its next occurrence. That time is the given time advanced by whole repeat intervals until
 * its date is no longer before today.
 */
package com.torleto.dailycharge.view.reminders.model;

import com.torleto.dailycharge.model.entity.RefillReminder;

import java.util.Calendar;

import org.joda.time.LocalDate;

public class RefillItem {

    public final String reminderId;
    public final String medication;
    public final long timeToFireTimestamp;
    public final int repeatInterval;
    public final boolean notificationEnabled;
    public final String notificationMessage;

    public RefillItem(RefillReminder refillReminder) {
        this(refillReminder.getReminderId(),
             refillReminder.getMedication(),
             refillReminder.getTimeToFireTimestamp(),
             refillReminder.getRepeatInterval(),
             refillReminder.getNotificationEnabled(),
             refillReminder.getNotificationMessage());
    }

    public RefillItem(String reminderId,
                      String medication,
                      long timeToFireTimestamp,
                      int repeatInterval,
                      boolean notificationEnabled,
                      String notificationMessage) {
        this.reminderId = reminderId;
        this.medication = medication;
        // The stored timestamp differs from the argument whenever the argument's date lies in the
        // past.
        this.timeToFireTimestamp = nextOccurrence(timeToFireTimestamp, repeatInterval);
        this.repeatInterval = repeatInterval;
        this.notificationEnabled = notificationEnabled;
        this.notificationMessage = notificationMessage;
    }

    /**
     * Worked example: a fire time dated 10 days ago with interval 7 steps to 3 days ago and then
     * to 4 days ahead, keeping the time of day. A date of today or later is returned unchanged.
     * With a past date, repeatInterval must be positive for the loop to reach today.
     */
    public static long nextOccurrence(long timeToFireTimestamp, int repeatInterval) {
        // Only dates are compared, so a fire time earlier today counts as not before now and is
        // kept as is.
        LocalDate now = new LocalDate(Calendar.getInstance().getTimeInMillis());

        Calendar nextRefill = Calendar.getInstance();
        nextRefill.setTimeInMillis(timeToFireTimestamp);
        // refillDate drives the comparison while nextRefill carries the full time of day; both
        // advance by the same number of days.
        LocalDate refillDate = new LocalDate(nextRefill);

        // Step forward by the repeat interval in days while the refill date lies behind now
        while (refillDate.isBefore(now)) {
            refillDate = refillDate.plusDays(repeatInterval);
            // Calendar.add rolls over month and year ends, so 30 January plus 7 days becomes 6
            // February.
            nextRefill.add(Calendar.DAY_OF_MONTH, repeatInterval);
        }
        return nextRefill.getTimeInMillis();
    }
}
