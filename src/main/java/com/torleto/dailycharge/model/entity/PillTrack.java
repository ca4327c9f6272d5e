/*
 * Holds one scheduled pill intake copied from a Reminder: pill count, notes, fire hour and minute,
 * creation time and a tracked flag, plus sync and soft-delete flags. PillTrackDao attaches a
 * DaoSession through __setDaoSession. After that, delete, refresh and update go through that DAO,
 * and getReminder lazily loads the linked Reminder by reminderId. Until the entity is attached,
 * those four methods throw DaoException. Gson writes the id under the name pillId, and the
 * transient session fields are left out.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.UUID;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "PILL_TRACK".
 */
public class PillTrack implements SyncEntity<String> {

    @SerializedName("pillId")
    private String id;
    private String reminderId;
    private int numberOfPills;
    private String userDefinedNotes;
    private int timeToFireHour;
    private int timeToFireMinute;
    private long trackedOn;
    private boolean tracked;
    @SkipSerialization
    private boolean isDeleted;
    @SkipSerialization
    private boolean isSynced;
    @SkipSerialization
    private boolean isInSync;


    /** Used for active entity operations. */
    private transient PillTrackDao myDao;
    private transient DaoSession daoSession;

    @SkipSerialization
    private Reminder reminder;
    /**
     * Remembers which reminderId the cached reminder was loaded for; getReminder reloads when this
     * no longer matches reminderId.
     */
    private transient String reminder__resolvedKey;

    public PillTrack() {
    }

    public PillTrack(String id, String reminderId, int numberOfPills, String userDefinedNotes,
            int timeToFireHour, int timeToFireMinute, long trackedOn, boolean tracked,
            boolean isDeleted, boolean isSynced, boolean isInSync) {
        this.id = id;
        this.reminderId = reminderId;
        this.numberOfPills = numberOfPills;
        this.userDefinedNotes = userDefinedNotes;
        this.timeToFireHour = timeToFireHour;
        this.timeToFireMinute = timeToFireMinute;
        this.trackedOn = trackedOn;
        this.tracked = tracked;
        this.isDeleted = isDeleted;
        this.isSynced = isSynced;
        this.isInSync = isInSync;
    }

    public static PillTrack fromReminder(Reminder reminder){

        // Each call makes a new random UUID id and stamps trackedOn with the current epoch
        // milliseconds. The tracked flag and the three sync and delete flags all start false.
        return new PillTrack(UUID.randomUUID().toString(),
                reminder.getReminderId(), reminder.getPills(),
                reminder.getNotes(), reminder.getTimeToFireHour(),
                reminder.getTimeToFireMinute(), System.currentTimeMillis(), false, false, false, false);

    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, which detaches the entity again.
        myDao = daoSession != null ? daoSession.getPillTrackDao() : null;
    }

    public void delete() {
        // Without an attached DAO there is no table to act on, so the call throws instead of
        // silently doing nothing.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean getIsInSync() {
        return isInSync;
    }

    @Override
    public boolean getIsSynced() {
        return isSynced;
    }

    public int getNumberOfPills() {
        return numberOfPills;
    }

    /** To-one relationship, resolved on first access. */
    public Reminder getReminder() {
        String __key = this.reminderId;
        // A reload happens on first access or after setReminderId changed the key, because
        // setReminder keeps the cached object and its key together.
        if (reminder__resolvedKey == null || reminder__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ReminderDao targetDao = daoSession.getReminderDao();
            // ReminderDao.load returns null when no row has this key, so getReminder can return
            // null.
            Reminder reminderNew = targetDao.load(__key);
            // The cached object and its key are written under the same lock that setReminder uses,
            // so the pair is updated as one step relative to it.
            synchronized (this) {
                reminder = reminderNew;
            	reminder__resolvedKey = __key;
            }
        }
        return reminder;
    }

    public String getReminderId() {
        return reminderId;
    }

    public int getTimeToFireHour() {
        return timeToFireHour;
    }

    public int getTimeToFireMinute() {
        return timeToFireMinute;
    }

    public boolean getTracked() {
        return tracked;
    }

    public long getTrackedOn() {
        return trackedOn;
    }

    public String getUserDefinedNotes() {
        return userDefinedNotes;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public boolean isFired() {

       // Returns true when today's timeToFireHour:timeToFireMinute is already earlier than now,
       // with seconds taken from the current time. For 8:30 and a clock reading 9:00, the alarm
       // calendar is 8:30 today, which is before now, so the result is true; at 7:00 it is false.
       // The date compared is always today's, whatever trackedOn holds.
       Calendar calendar = Calendar.getInstance();
       Calendar alarmCalendar = Calendar.getInstance();
       alarmCalendar.set(Calendar.HOUR_OF_DAY, timeToFireHour);
       alarmCalendar.set(Calendar.MINUTE, timeToFireMinute);
       return alarmCalendar.before(calendar);
    }

    /** Reloads this entity's values from the database through its DAO. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void setIsInSync(boolean isInSync) {
        this.isInSync = isInSync;
    }

    @Override
    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    public void setNumberOfPills(int pills) {
        this.numberOfPills = pills;
    }

    /** Sets the to-one relationship together with its key. */
    public void setReminder(Reminder reminder) {
        // Null is rejected because REMINDER_ID is a NOT NULL column. The object, its key and the
        // resolved key are then set together under the lock.
        if (reminder == null) {
            throw new DaoException("To-one property 'reminderId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.reminder = reminder;
            reminderId = reminder.getReminderId();
            reminder__resolvedKey = reminderId;
        }
    }
    

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public void setTimeToFireHour(int timeToFireHour) {
        this.timeToFireHour = timeToFireHour;
    }

    public void setTimeToFireMinute(int timeToFireMinute) {
        this.timeToFireMinute = timeToFireMinute;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public void setTrackedOn(long trackedOn) {
        this.trackedOn = trackedOn;
    }

    public void setUserDefinedNotes(String userDefinedNotes) {
        this.userDefinedNotes = userDefinedNotes;
    }

    public String toDebugString() {
        // Only identity, schedule and tracked state are printed; notes, pill count and sync flags
        // are left out.
        return "PillTrack{" +
                "id='" + id + '\'' +
                ", reminderId='" + reminderId + '\'' +
                ", timeToFireHour=" + timeToFireHour +
                ", timeToFireMinute=" + timeToFireMinute +
                ", tracked=" + tracked +
                '}';
    }

    /** Updates this entity in the database through its DAO. */
    public void update() {
        // update and refresh both address this row by its id, so the id must be set.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

}
