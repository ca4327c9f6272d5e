/*
 * Stores and queries RuleEvent rows through greenDAO and tracks their sync state through
 * SyncRepository. Each row is keyed by an element type and an element id. The finders filter by
 * the type's getValue() code and by DisplayedOn or LoginDayCountOnDisplay. Each finder returns
 * either a list or the top row of a descending sort, with null when nothing matches. Every write
 * path sets the current login day count and calls markUnsynced before saving.
 * updateLoginDayCountNow and mergeEvent each read and rewrite rows inside a single session.runInTx
 * transaction.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleEventDao;

import java.util.List;

public class RuleEventStore extends SyncRepository<RuleEvent, String> {

    /**
     * The same object that getDao returns; most queries use it directly, while findDisplayed and
     * countDisplayed go through getDao().
     */
    private final RuleEventDao ruleEventDao;

    protected RuleEventStore(DaoSession session, RuleEventDao ruleEventDao) {
        super(session);
        this.ruleEventDao = ruleEventDao;
    }

    /**
     * Looks up the single event for a type and element. greenDAO's unique() gives null when no row
     * matches and throws a DaoException if more than one row does, so the pair is expected to be
     * unique. mergeEvent uses this lookup to choose between insert and update.
     */
    public RuleEvent findEvent(final RuleEvent.ElementType elementType, final long elementId) {
        return ruleEventDao
                .queryBuilder()
                .where(
                        RuleEventDao.Properties.ElementType.eq(elementType.getValue()),
                        RuleEventDao.Properties.ElementId.eq(elementId)
                )
                .unique();
    }

    /**
     * The given elementId is excluded by notEq, so this returns the most recently displayed event
     * of the type belonging to any other element. It returns null when no other element's event
     * has a DisplayedOn value. limit(1) with the descending sort keeps only the newest row.
     */
    public RuleEvent findLatestDisplayedForElement(Long elementId, RuleEvent.ElementType elementType) {
        final List<RuleEvent> events = ruleEventDao.queryBuilder()
                .where(
                        RuleEventDao.Properties.ElementType.eq(elementType.getValue()),
                        RuleEventDao.Properties.DisplayedOn.isNotNull(),
                        RuleEventDao.Properties.ElementId.notEq(elementId))
                .orderDesc(RuleEventDao.Properties.DisplayedOn)
                .limit(1)
                .list();
        return events.isEmpty() ? null : events.get(0);
    }

    /**
     * Returns every displayed event of the type, newest DisplayedOn first, or an empty list when
     * there are none.
     */
    public List<RuleEvent> findDisplayed(RuleEvent.ElementType elementType) {
        return getDao().queryBuilder().where(
                RuleEventDao.Properties.ElementType.eq(elementType.getValue()),
                RuleEventDao.Properties.DisplayedOn.isNotNull())
                .orderDesc(RuleEventDao.Properties.DisplayedOn)
                .list();
    }

    /**
     * Writes dayCount into every stored event of any type in one transaction. Only rows whose
     * value differs are marked unsynced and updated, so a second call with the same count writes
     * nothing.
     */
    public void updateLoginDayCountNow(final int dayCount) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                List<RuleEvent> events = ruleEventDao.loadAll();
                for (RuleEvent event : events) {
                    int oldValue = event.getLoginDayCountNow();
                    if (oldValue != dayCount) {
                        event.setLoginDayCountNow(dayCount);
                        markUnsynced(event);
                        ruleEventDao.update(event);
                    }
                }
            }
        });
    }

    /**
     * Merges newEvent into the stored event with the same type and element id; with no stored row,
     * newEvent itself is inserted as given, apart from loginDayCountNow. Otherwise each group
     * (displayed, cleared, waiting for week day) is copied with its login-day count only when
     * newEvent has a value and the stored one is empty or overwrite is true. For example, a stored
     * DisplayedOn with overwrite false keeps the stored display date and count.
     * clearWeekDayWaitState blocks copying the wait state, then empties it and sets its count to
     * 0.
     */
    public void mergeEvent(final RuleEvent newEvent, final boolean overwrite, final boolean clearWeekDayWaitState, final int loginDayCountNow) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                RuleEvent event = findEvent(RuleEvent.ElementType.fromValue(newEvent.getElementType()), newEvent.getElementId());
                if (event == null) {
                    newEvent.setLoginDayCountNow(loginDayCountNow);
                    markUnsynced(newEvent);
                    ruleEventDao.insert(newEvent);
                    return;
                }
                event.setLoginDayCountNow(loginDayCountNow);
                if (newEvent.getDisplayedOn() != null && (event.getDisplayedOn() == null || overwrite)) {
                    event.setDisplayedOn(newEvent.getDisplayedOn());
                    event.setLoginDayCountOnDisplay(newEvent.getLoginDayCountOnDisplay());
                }
                if (newEvent.getClearedOn() != null && (event.getClearedOn() == null || overwrite)) {
                    event.setClearedOn(newEvent.getClearedOn());
                    event.setLoginDayCountOnClear(newEvent.getLoginDayCountOnClear());
                }
                if (newEvent.getWaitingForWeekDayBegin() != null && !clearWeekDayWaitState && (event.getWaitingForWeekDayBegin() == null || overwrite)) {
                    event.setWaitingForWeekDayBegin(newEvent.getWaitingForWeekDayBegin());
                    event.setLoginDayCountOnStartWaitingForWeekDay(newEvent.getLoginDayCountOnStartWaitingForWeekDay());
                }
                if (clearWeekDayWaitState) {
                    event.setWaitingForWeekDayBegin(null);
                    event.setLoginDayCountOnStartWaitingForWeekDay(0);
                }
                // The stored row is marked unsynced and rewritten even when no group was copied,
                // since loginDayCountNow is set on every merge.
                markUnsynced(event);
                ruleEventDao.insertOrReplace(event);
            }
        });
    }

    /**
     * Clears the displayed, cleared and week-day-wait timestamps of the given events and sets
     * their current login day count. All of them are then saved in one batch, and insertOrReplace
     * also inserts any event that has no stored row.
     */
    public void resetEvents(List<RuleEvent> events, int loginDayCountNow) {
        for (RuleEvent event : events) {
            event.setClearedOn(null);
            event.setDisplayedOn(null);
            event.setWaitingForWeekDayBegin(null);
            event.setLoginDayCountNow(loginDayCountNow);
            markUnsynced(event);
        }
        ruleEventDao.insertOrReplaceInTx(events);
    }

    /**
     * Excludes elementId and returns the event of this type with the highest non-zero
     * LoginDayCountOnDisplay among the other elements, or null. For counts 3, 7 and 0 on three
     * other elements, the row with 7 is returned.
     */
    public RuleEvent findFirstUndisplayedForElement(Long elementId, RuleEvent.ElementType elementType) {
        List<RuleEvent> events = ruleEventDao.queryBuilder()
                .where(
                        RuleEventDao.Properties.ElementType.eq(elementType.getValue()),
                        RuleEventDao.Properties.LoginDayCountOnDisplay.notEq(0),
                        RuleEventDao.Properties.ElementId.notEq(elementId))
                .orderDesc(RuleEventDao.Properties.LoginDayCountOnDisplay)
                .limit(1)
                .list();
        return events.isEmpty() ? null : events.get(0);
    }

    /**
     * All events of the type, in no specified order.
     */
    public List<RuleEvent> findAllByType(RuleEvent.ElementType elementType) {
        return ruleEventDao.queryBuilder()
                .where(RuleEventDao.Properties.ElementType.eq(elementType.getValue()))
                .list();
    }

    /**
     * Tells SyncRepository which column holds the synced flag for this entity.
     */
    @Override
    protected org.greenrobot.greendao.Property getSyncedProperty() {
        return RuleEventDao.Properties.IsSynced;
    }

    /**
     * Counts the rows findDisplayed would return without loading them.
     */
    public long countDisplayed(RuleEvent.ElementType elementType) {
        return getDao().queryBuilder().where(
                RuleEventDao.Properties.ElementType.eq(elementType.getValue()),
                RuleEventDao.Properties.DisplayedOn.isNotNull())
                .count();
    }

    /**
     * The column SyncRepository uses for the in-sync flag.
     */
    @Override
    protected org.greenrobot.greendao.Property getInSyncProperty() {
        return RuleEventDao.Properties.IsInSync;
    }

    /**
     * Like findLatestDisplayedForElement but without excluding an element: returns the newest
     * displayed event of the type, or null.
     */
    public RuleEvent findLatestDisplayed(RuleEvent.ElementType elementType) {
        List<RuleEvent> events = ruleEventDao.queryBuilder().where(
                RuleEventDao.Properties.ElementType.eq(elementType.getValue()),
                RuleEventDao.Properties.DisplayedOn.isNotNull())
                .orderDesc(RuleEventDao.Properties.DisplayedOn)
                .limit(1)
                .list();
        return events.isEmpty() ? null : events.get(0);
    }

    /**
     * Returns the event of the type with the largest non-zero LoginDayCountOnDisplay, or null when
     * no row of the type has a non-zero value there.
     */
    public RuleEvent findFirstUndisplayed(RuleEvent.ElementType elementType) {
        List<RuleEvent> events = ruleEventDao.queryBuilder().where(
                RuleEventDao.Properties.ElementType.eq(elementType.getValue()),
                RuleEventDao.Properties.LoginDayCountOnDisplay.notEq(0)
        )
                .orderDesc(RuleEventDao.Properties.LoginDayCountOnDisplay)
                .limit(1)
                .list();
        return events.isEmpty() ? null : events.get(0);
    }

    /**
     * Supplies the DAO that SyncRepository's shared logic operates on.
     */
    @Override
    protected org.greenrobot.greendao.AbstractDao<RuleEvent, String> getDao() {
        return this.ruleEventDao;
    }
}
