/*
 * Stores pending celebration events, awards their points and pushes each new celebration type to
 * the registered display. saveCelebration and insertAndReward both insert inside a transaction,
 * award any positive points through PointsRepository, and announce the celebration type.
 * saveCelebration first skips events whose type and reason id are already stored. A points award
 * that raises the level feeds a level-up event back through insertAndReward, so one celebration
 * can produce a second one. getNextCelebration returns the stored event with the highest type id,
 * and the inner CelebrationPreferences keeps login-day and donation-unlock values in plain
 * preferences.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.CelebrationEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.events.CelebrationPresenter2;
import com.torleto.dailycharge.model.events.CelebrationReceiver;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

import java.util.List;

public class CelebrationRepository extends BaseRepository {

    private final CelebrationEventDao celebrationEventDao;

    private final CelebrationPresenter2 celebrationDisplay;

    private final PointsRepository pointsManager;

    private final CelebrationPreferences preferences;

    public CelebrationRepository(DaoSession session,
                                 CelebrationEventDao celebrationEventDao,
                                 PointsRepository pointsManager,
                                 CelebrationPresenter2 celebrationDisplay,
                                 SessionManager sessionManager,
                               PlainPreferences plainPreferences) {
        super(session);

        this.pointsManager = pointsManager;
        this.celebrationEventDao = celebrationEventDao;
        this.celebrationDisplay = celebrationDisplay;
        this.preferences = new CelebrationPreferences(
                plainPreferences, pointsManager, sessionManager);
    }

    /**
     * Refreshes the points state, then adds the points. A positive return from addPoints is the
     * gained level; it is queued as its own celebration, which can award points and recurse once
     * more.
     */
    private void awardPoints(long reasonId, int typeId, int points) {
        pointsManager.refresh();
        int gainedLevel = pointsManager.addPoints(reasonId, typeId, points);
        if (gainedLevel > 0) {
            CelebrationEvent levelEvent = CelebrationEvent.createLevelUpEvent(
                    gainedLevel);
            insertAndReward(levelEvent);
        }
    }

    public long getDonationUnlockTime() {
        return preferences.getDonationUnlockTime();
    }

    public void saveCelebration(final CelebrationEvent celebrationEvent) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                // A type id plus a reason id identifies a celebration here. A matching stored row,
                // even one not yet shown, makes this call do nothing: no insert, no points, no
                // display.
                List<CelebrationEvent> existingEvents =
                        celebrationEventDao.queryBuilder().where(
                                CelebrationEventDao.Properties.TypeId.eq(celebrationEvent.getTypeId()),
                                CelebrationEventDao.Properties.ReasonId.eq(celebrationEvent.getReasonId())
                        ).list();
                if (!existingEvents.isEmpty()) return;

                celebrationEventDao.insert(celebrationEvent);

                int points = celebrationEvent.getPoints();
                if (points > 0) {
                    awardPoints(celebrationEvent.getReasonId(),
                            celebrationEvent.getTypeId(),
                            points);
                }

                // Only the celebration type reaches the display, and it is sent inside the
                // transaction, before the commit.
                celebrationDisplay.sendCelebration(celebrationEvent.getCelebrationType());
            }
        });
    }

    public void setLoginDays(int days) {
        preferences.setLoginDays(days);
    }

    public void setDonationUnlockTime(long unlockTime) {
        preferences.setDonationUnlockTime(unlockTime);
    }

    public void registerListener(CelebrationReceiver celebrationType) {
        celebrationDisplay.register(celebrationType);
    }

    public int getLoginDays() {
        return preferences.getLoginDays();
    }

    public void insertAndReward(final CelebrationEvent celebrationEvent) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                // There is no duplicate check here. Every call inserts, and the points and display
                // steps follow only when the insert returns a positive row id.
                long id = celebrationEventDao.insert(celebrationEvent);
                if (id > 0) {

                    int points = celebrationEvent.getPoints();
                    if (points > 0) {
                        awardPoints(celebrationEvent.getReasonId(),
                                celebrationEvent.getTypeId(), points);
                    }

                    CelebrationEvent event = celebrationEvent;
                    celebrationDisplay.sendCelebration(event.getCelebrationType());
                }
            }
        });
    }

    /**
     * Runs outside any transaction of its own; BadgeEventRepository.dismissCelebration wraps this
     * call in its own transaction.
     */
    public void deleteCelebration(CelebrationEvent celebrationEvent) {
        celebrationEventDao.delete(celebrationEvent);
    }

    public boolean isDonationUnlocked() {
        return preferences.isDonationUnlocked();
    }

    /**
     * Sorts by type id in descending order and takes one row, so higher type ids are handed out
     * first; among equal type ids the database order decides. Returns null when no celebration is
     * stored.
     */
    public CelebrationEvent getNextCelebration() {
        List<CelebrationEvent> celebrationEvents
                = celebrationEventDao.queryBuilder().orderDesc(CelebrationEventDao.Properties.TypeId)
                .limit(1).list();

        if (celebrationEvents.size() == 0) {
            return null;
        } else {
            return celebrationEvents.get(0);
        }
    }

    public void unregisterListener() {
        celebrationDisplay.unregister();
    }

    public boolean isCelebrationDisplayed() {
        return celebrationDisplay.isRegistered();
    }

    /**
     * Reads and writes login days and the donation unlock time in plain preferences, under keys
     * formed by joining a fixed prefix to each key name.
     */
    private class CelebrationPreferences {
        private final String keyPrefix = "Vh4FoiXttmdPu784Ojaj";
        private final String loginDaysKey = keyPrefix + "KEY_DONATION_LOGIN_DAYS";
        private final String unlockTimeKey = keyPrefix + "key_donation_unlocked_time";

        private PointsRepository pointsManager;
        private PlainPreferences store;
        private SessionManager loginStatus;

        public CelebrationPreferences(
                PlainPreferences store, PointsRepository pointsManager,
                SessionManager loginStatus) {

            this.pointsManager = pointsManager;
            this.store = store;
            this.loginStatus = loginStatus;
        }

        public long getDonationUnlockTime() {
            return store.getLong(unlockTimeKey);
        }

        public void setLoginDays(int loginDays) {
            store.putInt(loginDaysKey, loginDays);
        }

        public void setDonationUnlockTime(long time) {
            store.putLong(unlockTimeKey, time);
        }

        public int getLoginDays() {
            return store.getInt(loginDaysKey);
        }

        /**
         * Counts login days from SessionManager, not from the stored login-days value. Five or
         * more days unlocks donations: 4 gives false and 5 gives true.
         */
        public boolean isDonationUnlocked() {
            if (loginStatus.getLoginDays() >= 5) {
                return true;
            } else {
                return false;
            }
        }
    }
}
