/*
 * Models one scheduled occurrence of a refill reminder. It is keyed by its own UUID string and
 * linked to its parent RefillReminder through reminderId. fromReminder copies the parent's
 * medication and repeat interval when the track is created. The parent entity is loaded lazily
 * through the attached DaoSession and cached against the key it was loaded for. isPastDue compares
 * calendar dates in the default time zone.
 */
package com.torleto.dailycharge.model.entity;

import java.util.Calendar;
import java.util.UUID;

import org.joda.time.LocalDate;
import org.greenrobot.greendao.DaoException;

/**
 * Represents a single refill track instance.
 */
public class RefillTrack implements SyncEntity<String> {

    private String id;

    /**
     * Parent key; the to-one reminder relation is resolved by loading the RefillReminder with this
     * primary key.
     */
    private String reminderId;

    private long fireTimestamp;

    private boolean tracked;

    private boolean isDeleted;

    private boolean isSynced;

    private boolean isInSync;

    /**
     * Copied from the reminder when the track is made, so later edits to the reminder do not
     * change existing tracks.
     */
    private String medication;

    private int repeatInterval;

    private long trackedOn;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RefillTrackDao myDao;

    private RefillReminder reminder;

    /**
     * The reminderId value the cached reminder was loaded for; getReminder compares it by
     * reference.
     */
    private transient String reminder__resolvedKey;

    public RefillTrack() {
    }

    public RefillTrack(String id, String reminderId, String medication, int repeatInterval, long fireTimestamp,
            long trackedOn, boolean tracked, boolean isDeleted, boolean isSynced, boolean isInSync) {
        this.id = id;
        this.reminderId = reminderId;
        this.medication = medication;
        this.repeatInterval = repeatInterval;
        this.fireTimestamp = fireTimestamp;
        this.trackedOn = trackedOn;
        this.tracked = tracked;
        this.isDeleted = isDeleted;
        this.isSynced = isSynced;
        this.isInSync = isInSync;
    }

    /** Create RefillTrack entity from parent RefillReminder */
    public static RefillTrack fromReminder(RefillReminder reminder, long timestamp) {
        // Each call makes a new UUID key and uses the same timestamp for both fireTimestamp and
        // trackedOn. All four flags start false. The track is not attached to a session, so
        // delete, update and refresh throw until a DAO attaches it.
        return new RefillTrack(//
                UUID.randomUUID().toString(), // id
                reminder.getReminderId(), // reminderId
                reminder.getMedication(), // medication
                reminder.getRepeatInterval(), // repeatInterval
                timestamp, // fireTimestamp
                timestamp, // trackedOn
                false, // tracked
                false, // isDeleted
                false, // isSynced
                false); // isInSync
    }

    /**
     * Prints only id, reminderId, fireTimestamp and tracked.
     */
    public String toDebugString() {
        return "RefillTrack{" + "id='" + id + '\'' + ", reminderId='" + reminderId + '\'' + ", fireTimestamp="
                + fireTimestamp + ", tracked=" + tracked + '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReminderId() {
        return reminderId;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public long getFireTimestamp() {
        return fireTimestamp;
    }

    public void setFireTimestamp(long fireTimestamp) {
        this.fireTimestamp = fireTimestamp;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public int getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public boolean getTracked() {
        return tracked;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    /**
     * (Internal) Resolves relations
     * by entity type and PK.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session sets myDao to null, which detaches the entity.
        myDao = daoSession != null ? daoSession.getRefillTrackDao() : null;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public RefillReminder getReminder() {
        String __key = this.reminderId;
        // The check uses != on the String objects, not equals. A reminderId that holds equal text
        // but is a different object, such as one set through setReminderId, triggers a new load.
        if (reminder__resolvedKey == null || reminder__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RefillReminderDao targetDao = daoSession.getRefillReminderDao();
            // Following greenDAO's load behaviour, this gives null when no reminder row has that
            // key, and that null is cached against the key.
            RefillReminder reminderNew = targetDao.load(__key);
            synchronized (this) {
                reminder = reminderNew;
                reminder__resolvedKey = __key;
            }
        }
        return reminder;
    }

    public void setReminder(RefillReminder reminder) {
        // Null is refused because reminderId must stay non-null.
        if (reminder == null) {
            throw new DaoException("To-one property 'reminderId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.reminder = reminder;
            // reminderId and the resolved key are updated together, so the next getReminder
            // returns this object without a query.
            reminderId = reminder.getReminderId();
            reminder__resolvedKey = reminderId;
        }
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public boolean getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(boolean sync) {
        this.isSynced = sync;
    }

    public void setIsInSync(boolean inSync) {
        this.isInSync = inSync;
    }

    public boolean getIsInSync() {
        return isInSync;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setTrackedOn(long trackedOn) {
        this.trackedOn = trackedOn;
    }

    public long getTrackedOn() {
        return trackedOn;
    }

    /**
     * Compares the fire timestamp of this track with the current time.
     */
    public boolean isPastDue() {
        // Both instants are cut to calendar dates in the default time zone, so only the day
        // counts. For example, a fire time late yesterday is past due, while one earlier today is
        // not.
        final LocalDate now = new LocalDate(Calendar.getInstance().getTimeInMillis());
        return new LocalDate(fireTimestamp).isBefore(now);
    }
}
