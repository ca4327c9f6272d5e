/*
 * Models a refill reminder keyed by a string reminderId, which also serves as its SyncEntity id,
 * and carries three sync flags next to its schedule and notification settings. RefillReminderDao
 * attaches a DaoSession through __setDaoSession when it loads or inserts an instance. Until that
 * happens, getRefilltracks, delete, update and refresh throw DaoException. The related RefillTrack
 * rows are queried by reminderId on the first getRefilltracks call and cached until
 * resetRefilltracks clears the cache.
 */
package com.torleto.dailycharge.model.entity;

import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.DaoException;

public class RefillReminder implements SyncEntity<String> {
    private long timestamp;

    private String reminderId;

    private String medication;

    private long timeToFireTimestamp;

    private int repeatInterval;

    private boolean notificationEnabled;

    private String notificationMessage;

    private boolean isSynced;

    private boolean isInSync;

    private boolean isDeleted;

    /**
     * A null value means the tracks are not loaded yet; getRefilltracks fills this field and
     * resetRefilltracks empties it.
     */
    private List<RefillTrack> refilltracks;

    /**
     * Marked transient so Java serialization skips the session, and Gson skips it by default.
     */
    private transient DaoSession daoSession;

    private transient RefillReminderDao myDao;

    public RefillReminder() {
        // Gives every new reminder a random UUID key and the current time before it is ever
        // inserted, so hasKey in the DAO is already true for it.
        this.reminderId = UUID.randomUUID().toString();
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * RefillReminderDao.readEntity uses this constructor. It takes every stored value as given and
     * generates no key or timestamp.
     */
    public RefillReminder(String reminderId, String medication, long timeToFireTimestamp, int repeatInterval,
            boolean notificationEnabled, String notificationMessage, long timestamp, boolean isSynced,
            boolean isInSync, boolean isDeleted) {
        this.reminderId = reminderId;
        this.medication = medication;
        this.timeToFireTimestamp = timeToFireTimestamp;
        this.repeatInterval = repeatInterval;
        this.notificationEnabled = notificationEnabled;
        this.notificationMessage = notificationMessage;
        this.timestamp = timestamp;
        this.isSynced = isSynced;
        this.isInSync = isInSync;
        this.isDeleted = isDeleted;
    }

    public String getReminderId() {
        return reminderId;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public long getTimeToFireTimestamp() {
        return timeToFireTimestamp;
    }

    public void setTimeToFireTimestamp(long timeToFireTimestamp) {
        this.timeToFireTimestamp = timeToFireTimestamp;
    }

    public int getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public boolean getNotificationEnabled() {
        return notificationEnabled;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }
    
    public String getNotificationMessage() {
        return notificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    /**
     * (Internal) Resolves relations
     * by entity type and PK.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null and the DAO-backed methods throw.
        myDao = daoSession != null ? daoSession.getRefillReminderDao() : null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<RefillTrack> getRefilltracks() {
        // The query runs outside the lock, and the result is stored under the lock only if the
        // field is still null. Two threads can therefore both query, and the list stored first is
        // the one every later call returns.
        if (refilltracks == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RefillTrackDao targetDao = daoSession.getRefillTrackDao();
            // Queries the track DAO with this reminder's reminderId.
            List<RefillTrack> refilltracksNew = targetDao._queryRefillReminder_Refilltracks(reminderId);
            synchronized (this) {
                if (refilltracks == null) {
                    refilltracks = refilltracksNew;
                }
            }
        }
        return refilltracks;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetRefilltracks() {
        // After a reset, the next getRefilltracks queries again. A list already handed out stays
        // as it was and does not see later changes.
        refilltracks = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Works only after the DAO has attached a session; a reminder built with new and never
        // inserted or loaded throws here.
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

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getId() {
        return reminderId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
    
}
