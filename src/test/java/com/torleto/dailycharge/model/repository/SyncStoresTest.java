/*
 * Covers the stores that sync uploads: lab results, pill pasts, badge events and session events.
 * Most tests first mark everything in sync to show which rows are pending. They then call
 * markAllSynced and check that the queue empties, and where it applies they merge a server list
 * and check what is kept. Lab results also check soft deletion and the sync listener. Pill pasts
 * are looked up by date, badge achievements are checked against the celebration rows, and sessions
 * are checked for page counts and how they are closed.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.Host;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.model.entity.BadgeEvent;
import com.torleto.dailycharge.model.entity.CelebrationEventDao;
import com.torleto.dailycharge.model.entity.CelebrationType;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.model.entity.SessionEvents;
import com.torleto.dailycharge.model.entity.SyncEntity;
import com.torleto.dailycharge.model.events.StringReceiver;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Stores that the sync uploads: what is pending, what a sync marks synced, and what a merge keeps. */
@RunWith(RobolectricTestRunner.class)
public class SyncStoresTest {

    @Test
    public void labResultsSoftDeleteAndSyncKeepsUnsyncedLocalChanges() {
        LabResultRepository results = Host.provided(LabResultRepository.class);
        List<String> changed = new ArrayList<>();
        // The listener is expected to receive null for each of the two saves, then "removed" for
        // the first delete. The failed second delete sends nothing.
        results.registerSyncListener((StringReceiver) changed::add);
        LabResult kept = new LabResult("kept", false, 2, 500L, null, 2, false, false);
        LabResult removed = new LabResult("removed", false, 1, 400L, null, 1, false, false);
        results.saveResult(kept);
        results.saveResult(removed);
        // The first delete returns true. Deleting the same id again returns false because it is
        // already deleted.
        assertTrue(results.deleteById("removed"));
        assertFalse(results.deleteById("removed"));
        assertEquals(asList(null, null, "removed"), changed);
        results.unregisterSyncListener();
        // The soft-deleted result is left out of the active list.
        assertEquals(singletonList("kept"), ids(results.getActiveResults()));

        results.setAllInSync(true);
        // Two results are pending, so the soft-deleted row still waits to be uploaded.
        assertEquals(2, results.getPendingSync().size());
        results.markAllSynced();
        assertTrue(results.getPendingSync().isEmpty());

        // The row still loads through the DAO, since the delete was soft. Restoring it and then
        // merging leaves both results active. "kept", already synced, takes the server's CD4 count
        // of 600.
        results.restoreResult(results.getDao().load("removed"));
        results.mergeSynced(asList(new LabResult("removed", true, 1, 400L, null, 1, false, false),
                new LabResult("kept", false, 2, 600L, null, 2, false, false)));
        assertEquals(asList("kept", "removed"), ids(results.getActiveResults()));
        assertEquals(Long.valueOf(600L), results.findById("kept").getCd4Count());
    }

    @Test
    public void pillPastsAreFoundByDateAndASyncReplacesThem() {
        PillPastRepository pasts = Host.provided(PillPastRepository.class);
        pasts.saveAll(asList(past("2024-01-01-a"), past("2024-01-08-b")));

        assertEquals(singletonList("2024-01-08-b"), ids(pasts.getByDate(new LocalDate(2024, 1, 5))));
        assertTrue(pasts.exists(new LocalDate(2024, 1, 5)));
        assertFalse(pasts.exists(new LocalDate(2024, 1, 1)));
        // A past is found by the date prefix of its id, so 8 January finds "2024-01-08-b".
        assertEquals("2024-01-08-b", pasts.findByDatePrefix(new LocalDate(2024, 1, 8)).getId());

        pasts.setAllInSync(true);
        assertEquals(2, pasts.getPendingSync().size());
        pasts.markAllSynced();
        assertTrue(pasts.getPendingSync().isEmpty());
        // After the merge only the server's past remains, so the merge replaces the whole local
        // set.
        pasts.mergeSynced(singletonList(past("2024-01-15-c")));
        assertEquals(singletonList("2024-01-15-c"), ids(pasts.getAll()));
    }

    @Test
    public void aBadgeIsCelebratedOnceAndASyncedAchievementIsMerged() {
        BadgeEventRepository badges = Host.provided(BadgeEventRepository.class);
        badges.syncBadgeDefinitions();
        // One fewer than the number of Badge values is visible, so exactly one badge is hidden.
        assertEquals(Badge.values().length - 1, badges.getVisibleAchievements().size());

        // The badge is achieved twice but celebrated once, and it is the latest achievement.
        badges.achieveBadge(Badge.LAB_RESULTS.getId());
        badges.achieveBadge(Badge.LAB_RESULTS.getId());
        assertEquals(Long.valueOf(Badge.LAB_RESULTS.getId()), badges.getLatestAchievements(1).get(0).getBadgeId());
        assertEquals(1, badgeCelebrations());

        badges.setAllInSync(true);
        badges.markAllSynced();
        // A server event marking HIV_FUNDAMENTALS achieved sets it achieved locally and adds a
        // second badge celebration.
        badges.mergeSynced(singletonList(new BadgeEvent("HIV Fundamentals", Badge.HIV_FUNDAMENTALS.getId(),
                true, 5L, false, false, false, false)));
        assertTrue(Host.provided(DaoSession.class).getBadgeEventDao().load(Badge.HIV_FUNDAMENTALS.getId()).getIsAchieved());
        assertEquals(2, badgeCelebrations());
    }

    @Test
    public void sessionsCountPagesAndCloseBeforeTheyAreSynced() {
        SessionEventsStore sessions = Host.provided(SessionEventsStore.class);
        // startSession returns the id that logEvent and closeSession take. Two page events give a
        // count of 2.
        String closed = sessions.startSession();
        sessions.logEvent("page", closed);
        sessions.logEvent("page", closed);
        assertTrue(sessions.closeSession(closed));
        // Closing an id that was never started returns false.
        assertFalse(sessions.closeSession("unknown"));
        String open = sessions.startSession();
        sessions.logEvent("page", open);
        // closeUnclosedSessions closes the session left open, and its end timestamp is set equal
        // to its last-modified time.
        sessions.closeUnclosedSessions();

        assertEquals(Integer.valueOf(2), sessions.loadSession(closed).getTotalViewedPages());
        SessionEvents reopened = sessions.loadSession(open);
        assertEquals(reopened.getLastModified(), reopened.getEndTimestamp());
        sessions.setAllInSync(true);
        // Both sessions, the one closed by hand and the one closed by the sweep, are pending.
        assertEquals(2, sessions.getPendingSync().size());
        sessions.markAllSynced();
        assertTrue(sessions.getPendingSync().isEmpty());
    }

    private static PillPast past(String id) {
        return new PillPast(id, 0, false, true, true, false, false, 1);
    }

    /**
     * Counts badge celebrations straight from the DAO, so the count covers both the local
     * achievement and the merged one.
     */
    private static long badgeCelebrations() {
        return Host.provided(DaoSession.class).getCelebrationEventDao().queryBuilder()
                .where(CelebrationEventDao.Properties.TypeId.eq(CelebrationType.BADGE.getId())).count();
    }

    /**
     * Keeps the list order, so comparisons with asList also check ordering.
     */
    private static List<Object> ids(List<? extends SyncEntity<?>> entities) {
        List<Object> ids = new ArrayList<>();
        for (SyncEntity<?> entity : entities) {
            ids.add(entity.getId());
        }
        return ids;
    }
}
