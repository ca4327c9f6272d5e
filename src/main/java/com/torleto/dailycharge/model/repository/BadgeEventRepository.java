/*
 * Keeps one achievement row per badge and ties it to celebrations. Achieving a badge stamps the
 * row, marks it unsynced and queues a rewarded celebration through CelebrationRepository.
 * Dismissing a celebration marks the badge's notification as shown and deletes that celebration.
 * Sync-state handling comes from SyncRepository: this class supplies the DAO and the IsSynced and
 * IsInSync columns, and replaces the pending-sync query and the merge step. achieveBadge and
 * achieveBadges load existing rows by id, so those rows must already be stored, for example by
 * syncBadgeDefinitions. Multi-step writes run inside session.runInTx so they commit or roll back
 * together.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.model.entity.BadgeEvent;
import com.torleto.dailycharge.model.entity.BadgeEventDao;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.ArrayList;
import java.util.List;

public class BadgeEventRepository extends SyncRepository<BadgeEvent, Long> {

    private final BadgeEventDao badgeEventDao;
    /**
     * Receives the celebrations this repository queues, saves and deletes; its insertAndReward and
     * saveCelebration also award points and notify the display.
     */
    private final CelebrationRepository celebrationRepository;

    protected BadgeEventRepository(
            DaoSession session,
            BadgeEventDao badgeEventDao,
            CelebrationRepository celebrationRepository) {
        super(session);
        this.badgeEventDao = badgeEventDao;
        this.celebrationRepository = celebrationRepository;
    }

    /**
     * Uses the given id as the badge row's key, so that row must exist. Marking it unsynced as
     * well means the shown flag is uploaded on the next sync round.
     */
    private void markNotificationShown(Long id) {
        BadgeEvent badge = badgeEventDao.load(id);
        badge.setIsNotificationShown(true);
        markUnsynced(badge);
        badgeEventDao.update(badge);
    }

    /**
     * Counts stored, non-deleted, achieved rows for the same badge id before writing, so the count
     * sees the row's old state. Example: on a first achievement the stored row is not yet
     * achieved, the count is 0, the row is updated and true returned; on a second call the stored
     * row is already achieved, the count is 1, and it returns false without writing. The unsynced
     * flags are set on the object either way but are only saved when true is returned.
     */
    private boolean saveIfNotAlreadyAchieved(BadgeEvent newBadge) {
        markUnsynced(newBadge);

        if (badgeEventDao.queryBuilder()
                .where(BadgeEventDao.Properties.IsDeleted.eq(false))
                .where(BadgeEventDao.Properties.BadgeId.eq(newBadge.getBadgeId()))
                .where(BadgeEventDao.Properties.IsAchieved.eq(true))
                .buildCount().count() > 0) {
            return false;
        } else {
            badgeEventDao.update(newBadge);
            return true;
        }
    }

    /**
     * Goes through insertAndReward, which inserts without a duplicate check;
     * saveIfNotAlreadyAchieved is what keeps this from running twice for one badge.
     */
    private void queueCelebration(BadgeEvent badge) {
        CelebrationEvent celebrationEvent = CelebrationEvent.createBadgeEvent(
                badge);
        celebrationRepository.insertAndReward(celebrationEvent);
    }

    private void removeCelebration(CelebrationEvent celebrationEvent) {
        celebrationRepository.deleteCelebration(celebrationEvent);
    }

    /**
     * Unlike queueCelebration, uses saveCelebration, which skips the insert, points and display
     * when a celebration with the same type and reason id is already stored, so repeated merges of
     * one synced badge do not stack celebrations.
     */
    private void showCelebration(BadgeEvent newBadge) {
        CelebrationEvent celebrationEvent = CelebrationEvent.createBadgeEvent(
                newBadge);
        celebrationRepository.saveCelebration(celebrationEvent);
    }

    @Override
    protected AbstractDao<BadgeEvent, Long> getDao() {
        return getBadgeEventDao();
    }

    protected BadgeEventDao getBadgeEventDao() {
        return badgeEventDao;
    }

    /**
     * Does not filter on IsAchieved, so every non-deleted row can appear. Newest achievement
     * timestamp comes first, ties are broken by ascending badge id, and max caps the number of
     * rows.
     */
    public List<BadgeEvent> getLatestAchievements(int max) {
        return badgeEventDao.queryBuilder()
                .where(BadgeEventDao.Properties.IsDeleted.eq(false))
                .orderDesc(BadgeEventDao.Properties.AchievementTimestamp)
                .orderAsc(BadgeEventDao.Properties.BadgeId)
                .limit(max)
                .list();
    }

    /**
     * Load, stamp and conditional save share one transaction, so the duplicate check, the row
     * update and the queued celebration either all commit or all roll back. The timestamp is the
     * current wall-clock time in milliseconds.
     */
    public void achieveBadge(final long badgeId) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                BadgeEvent merged = badgeEventDao.load(badgeId);

                merged.setAchievementTimestamp(System.currentTimeMillis());
                merged.setIsAchieved(true);

                // Queue a celebration only if the badge was not already achieved.
                if (saveIfNotAlreadyAchieved(merged)) {
                    queueCelebration(merged);
                }
            }
        });
    }

    public void dismissCelebration(CelebrationEvent celebrationEvent) {
        // The celebration's reason id is taken as the badge row's key.
        final long id = celebrationEvent.getReasonId();
        final CelebrationEvent dismissEvent = celebrationEvent;
        // Marking the badge as shown and deleting the celebration run in one transaction, so a
        // failure leaves both unchanged instead of only one of them done.
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                markNotificationShown(id);
                removeCelebration(dismissEvent);
            }
        });
    }

    /**
     * Applies achieveBadge's steps to each id inside one transaction; each badge gets its own
     * timestamp. An id listed twice is written on its first pass, so the second pass counts one
     * achieved row and queues no second celebration.
     */
    public void achieveBadges(final List<Long> reasonIds) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                for (Long id : reasonIds) {
                    BadgeEvent badge = badgeEventDao.load(id);

                    badge.setAchievementTimestamp(System.currentTimeMillis());
                    badge.setIsAchieved(true);

                    // Queue a celebration only if the badge was not already achieved.
                    if (saveIfNotAlreadyAchieved(badge)) {
                        queueCelebration(badge);
                    }
                }
            }
        });
    }

    @Override
    protected Property getSyncedProperty() {
        return BadgeEventDao.Properties.IsSynced;
    }

    @Override
    protected Property getInSyncProperty() {
        return BadgeEventDao.Properties.IsInSync;
    }

    /**
     * Returns every row not yet synced, whatever its IsInSync flag, whereas the base version
     * selects rows flagged IsInSync.
     */
    @Override
    public List<BadgeEvent> getPendingSync() {
        return badgeEventDao.queryBuilder()
                .where(BadgeEventDao.Properties.IsSynced.eq(false))
                .list();
    }

    /**
     * Incoming rows are flagged synced before the transaction. Inside it, unachieved rows are
     * skipped, and the stored row is loaded using the incoming row's badge id as key. If that
     * stored row has unsynced local changes, it is left alone so local edits win. A stored
     * deletion is copied onto the incoming row before it overwrites the stored one. Unlike the
     * base version, this never inserts rows, and it saves a celebration for each merged row whose
     * notification was not shown.
     */
    @Override
    public void mergeSynced(final List<BadgeEvent> entities) {
        for (BadgeEvent e : entities) {
            e.setIsSynced(true);
            e.setIsInSync(false);
        }
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                for (BadgeEvent achievement : entities) {
                    if (!achievement.getIsAchieved()) continue;

                    BadgeEvent dbAchievement =
                            badgeEventDao.load(achievement.getBadgeId());

                    if (!dbAchievement.getIsSynced()) continue;
                    if (dbAchievement.getIsDeleted()) {
                        achievement.setIsDeleted(true);
                    }

                    badgeEventDao.update(achievement);

                    if (!achievement.getIsNotificationShown()) {
                        showCelebration(achievement);
                    }
                }
            }
        });
    }

    public void syncBadgeDefinitions() {
        // Reconcile the stored badge events with the current badge definitions.
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                // Existing rows with an enabled definition get a changed name refreshed and are
                // undeleted, and are collected only if something changed. Rows whose definition is
                // missing or disabled are soft-deleted. Example: with stored rows for badges 1 and
                // 2 and enabled definitions 1 (renamed) and 3, row 1 is renamed, row 2 is marked
                // deleted and row 3 is created, all in one insertOrReplaceInTx. None of these
                // changes touches the sync flags.
                List<BadgeEvent> dbEvents = badgeEventDao.loadAll();
                List<BadgeEvent> merged = new ArrayList<>();
                for (BadgeEvent dbEvent : dbEvents) {
                    Badge badgeDef = Badge.get(dbEvent.getBadgeId());
                    boolean updated = false;
                    if (badgeDef != null && badgeDef.getIsEnabled()) {
                        // compareTo needs a non-null stored name; any difference, including letter
                        // case, counts as a change.
                        if (dbEvent.getBadgeName().compareTo(badgeDef.getName()) != 0) {
                            dbEvent.setBadgeName(badgeDef.getName());
                            updated = true;
                        }
                        if (dbEvent.getIsDeleted()) {
                            dbEvent.setIsDeleted(false);
                            updated = true;
                        }
                        // Rows that already match their enabled definition are left out of the
                        // write.
                        if (!updated) continue;
                    } else {
                        // A disabled or unknown definition always soft-deletes the row, and the
                        // row is written even if it was already deleted.
                        dbEvent.setIsDeleted(true);
                    }
                    merged.add(dbEvent);
                }
                // Second pass: each enabled definition with no stored row gets a new row built
                // from its name and id.
                for (Badge badgeDef : Badge.values()) {
                    if (!badgeDef.getIsEnabled()) continue;

                    boolean inDatabase = false;
                    for (BadgeEvent dbEvent : dbEvents) {
                        if (dbEvent.getBadgeId() == badgeDef.getId()) {
                            inDatabase = true;
                            break;
                        }
                    }
                    if (!inDatabase) {
                        merged.add(new BadgeEvent(badgeDef.getName(), badgeDef.getId()));
                    }
                }

                badgeEventDao.insertOrReplaceInTx(merged);
            }
        });
    }

    /**
     * Same filter and ordering as getLatestAchievements, with no row limit.
     */
    public List<BadgeEvent> getVisibleAchievements() {
        return badgeEventDao.queryBuilder()
                .where(BadgeEventDao.Properties.IsDeleted.eq(false))
                .orderDesc(BadgeEventDao.Properties.AchievementTimestamp)
                .orderAsc(BadgeEventDao.Properties.BadgeId)
                .list();
    }

}
