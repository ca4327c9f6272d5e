/*
 * Covers saving pill and refill reminders and their tracks, finding what is due, and merging a
 * sync result without undoing local soft deletions. Every time is built from one NOW captured at
 * class load, so all tests use the same date. Entities are compared by id through the shared ids
 * helper. Each sync test soft-deletes an item locally and then merges a server list in which the
 * item is still live. It then checks that the deletion stands and that synced items missing from
 * the server list are gone.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.Host;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.model.entity.SyncEntity;

import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pill and refill reminders and their tracks: saving, what is due, and a sync that keeps local deletions. */
@RunWith(RobolectricTestRunner.class)
public class RemindersAndTracksTest {

    /**
     * Read once, so the date behind today() stays the same for every test in a run.
     */
    private static final long NOW = System.currentTimeMillis();

    @Test
    public void aSavedReminderIsTrackedTodayAndSyncKeepsItsLocalDeletion() {
        ReminderRepository reminders = Host.provided(ReminderRepository.class);
        Reminder morning = reminder(8, 2);
        Reminder evening = reminder(20, 1);
        // The evening reminder is saved first, but the active list puts morning (8 h) ahead of
        // evening (20 h), so the list is not in insertion order.
        reminders.save(evening);
        reminders.save(morning);
        assertEquals(asList(morning.getId(), evening.getId()), ids(reminders.getActiveReminders()));
        // Saving the reminder also created today's pill track, which carries the reminder's 2
        // pills.
        PillTrack track = Host.provided(PillTrackRepository.class).findByReminderId(morning.getId(), NOW, true);
        assertEquals(2, track.getNumberOfPills());

        // Evening is deleted locally before the merge. The server still sends it live, but the
        // local deletion wins, and the new "added" reminder joins.
        reminders.softDeleteAll(singletonList(evening.getId()));
        Reminder fromServer = new Reminder(evening.getId(), null, 20, 0, true, 1, NOW, true, false, false, null);
        Reminder added = new Reminder("added", null, 9, 0, true, 1, NOW, true, false, false, null);
        reminders.mergeSynced(asList(fromServer, added));
        assertEquals(asList(morning.getId(), "added"), ids(reminders.getActiveReminders()));
        // An empty server list removes "added", which came only from the server. The locally saved
        // morning reminder stays.
        reminders.mergeSynced(Collections.<Reminder>emptyList());
        assertEquals(singletonList(morning.getId()), ids(reminders.getActiveReminders()));
    }

    @Test
    public void pillTracksAreDueOnceTheirTimeHasComeAndSyncKeepsLocalDeletions() {
        PillTrackRepository tracks = Host.provided(PillTrackRepository.class);
        PillTrack morning = new PillTrack("morning", "r1", 1, null, 8, 0, NOW, false, false, false, false);
        PillTrack evening = new PillTrack("evening", "r2", 1, null, 20, 30, NOW, false, false, false, false);
        tracks.save(morning);
        tracks.save(evening);

        // At 20:29 only the 8:00 track is due. At exactly 20:30 the evening track is due too, so
        // the time comparison includes the boundary.
        assertEquals(singletonList("morning"), ids(tracks.getByTimeOfDay(today(20, 29))));
        assertEquals(asList("morning", "evening"), ids(tracks.getByTimeOfDay(today(20, 30))));
        tracks.setTracked("morning", true);
        assertTrue(tracks.findByReminderId("r1", NOW, true).getTracked());

        // The evening track is deleted locally and saved. The server copy of it is not deleted,
        // yet after the merge only the morning track remains for the day.
        evening.setIsDeleted(true);
        tracks.save(evening);
        tracks.mergeSynced(asList(
                new PillTrack("morning", "r1", 1, null, 8, 0, NOW, true, false, false, false),
                new PillTrack("evening", "r2", 1, null, 20, 30, NOW, false, false, false, false)));
        assertEquals(singletonList("morning"), ids(tracks.getForDay(NOW)));
    }

    @Test
    public void refillRemindersNotifyOnlyWhenEnabledAndSyncKeepsLocalDeletions() {
        RefillReminderRepository reminders = Host.provided(RefillReminderRepository.class);
        // The reminder saved first ("quiet") comes second in the active list, and only "loud",
        // which has notifications on, is returned as notifiable.
        reminders.save(new RefillReminder("quiet", "B", today(9, 0), 30, false, null, NOW, false, false, false));
        reminders.save(new RefillReminder("loud", "A", today(8, 0), 30, true, "Refill", NOW, false, false, false));
        assertEquals(asList("loud", "quiet"), ids(reminders.getActiveReminders()));
        assertEquals(singletonList("loud"), ids(reminders.getNotifiableReminders()));

        // "loud" stays deleted even though the server sends it live. "quiet" stays although the
        // server list lacks it, and "added" joins.
        reminders.softDeleteAll(singletonList("loud"));
        reminders.mergeSynced(asList(
                new RefillReminder("loud", "A", today(8, 0), 30, true, "Refill", NOW, false, false, false),
                new RefillReminder("added", "C", today(7, 0), 30, true, null, NOW, false, false, false)));
        assertEquals(asList("added", "quiet"), ids(reminders.getActiveReminders()));
    }

    @Test
    public void theLatestDueRefillOfEachReminderIsPendingAndSyncKeepsLocalDeletions() {
        RefillTrackRepository tracks = Host.provided(RefillTrackRepository.class);
        // One day is 86,400,000 ms.
        long day = 24 * 60 * 60 * 1000L;
        tracks.save(refill("yesterday", "r1", today(10, 0) - day, false, 0));
        tracks.save(refill("today", "r1", today(10, 0), false, 0));
        tracks.save(refill("tomorrow", "r1", today(10, 0) + day, false, 0));
        tracks.save(refill("doneBefore", "r2", today(10, 0) - 2 * day, true, today(10, 0) - 2 * day));
        tracks.save(refill("doneToday", "r3", today(10, 0) - day, true, today(0, 1)));

        // For r1 only "today" is pending: "tomorrow" is not yet due and "yesterday" is replaced by
        // the later due track. r2's track, done two days ago, is not pending, while r3's, done at
        // 00:01 today, is.
        assertEquals(asList("today", "doneToday"), ids(tracks.getPendingTracks()));
        assertEquals("today", tracks.findTrackForReminder("r1", NOW, true).getId());

        // "yesterday" is deleted locally and stays deleted after the merge. "tomorrow", absent
        // from the server list, is removed.
        RefillTrack yesterday = tracks.findTrack("yesterday");
        yesterday.setIsDeleted(true);
        tracks.save(yesterday);
        tracks.mergeSynced(asList(refill("yesterday", "r1", today(10, 0) - day, false, 0),
                refill("today", "r1", today(10, 0), false, 0)));
        assertTrue(tracks.findTrack("yesterday").getIsDeleted());
        assertEquals(null, tracks.findTrack("tomorrow"));
    }

    @Test
    public void aReminderSavedWithoutMessagesReadsBackWithNone() {
        ReminderRepository reminders = Host.provided(ReminderRepository.class);
        Reminder quiet = reminder(8, 1);
        quiet.setNotificationEnabled(false);
        quiet.setMessages(new ArrayList<String>());
        reminders.save(quiet);
        // Clearing the session drops cached entities, so findReminder reads the stored row back.
        // The empty message list must come back with size zero.
        Host.provided(DaoSession.class).clear();
        assertEquals(0, reminders.findReminder(quiet.getId()).getMessages().size());
    }

    /**
     * No id is set here; the tests read getId() only after save(), so saving assigns the id.
     */
    private static Reminder reminder(int hour, int pills) {
        Reminder reminder = new Reminder();
        reminder.setTimeToFireHour(hour);
        reminder.setPills(pills);
        reminder.setNotificationEnabled(true);
        return reminder;
    }

    /**
     * Every refill track gets the same name "A" and the number 30, so tracks differ only in id,
     * reminder, fire time and tracked state.
     */
    private static RefillTrack refill(String id, String reminderId, long fire, boolean tracked, long trackedOn) {
        return new RefillTrack(id, reminderId, "A", 30, fire, trackedOn, tracked, false, false, false);
    }

    /**
     * Returns NOW's local date at the given hour and minute, with seconds and milliseconds at
     * zero, as epoch milliseconds.
     */
    private static long today(int hour, int minute) {
        return new LocalDateTime(NOW).withTime(hour, minute, 0, 0).toDate().getTime();
    }

    /**
     * Keeps the list order, so the assertions also check how the repository orders its results.
     */
    private static List<Object> ids(List<? extends SyncEntity<?>> entities) {
        List<Object> ids = new ArrayList<>();
        for (SyncEntity<?> entity : entities) {
            ids.add(entity.getId());
        }
        return ids;
    }
}
