package com.torleto.dailycharge.model.entity;

import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.DaoException;

/**
 * Reminder entity exchanged through SyncEntity; getId exposes reminderId as its key.
 */
public class Reminder implements SyncEntity<String> {

  public Reminder(String reminderId, String notes, int timeToFireHour, int timeToFireMinute,
      boolean notificationEnabled, int pills, long timestamp, boolean isSynced, boolean isInSync,
      boolean isDeleted, List<String> messages) {
    this.reminderId = reminderId;
    this.notes = notes;
    this.timeToFireHour = timeToFireHour;
    this.timeToFireMinute = timeToFireMinute;
    this.notificationEnabled = notificationEnabled;
    this.pills = pills;
    this.timestamp = timestamp;
    this.isSynced = isSynced;
    this.isInSync = isInSync;
    this.isDeleted = isDeleted;
    this.messages = messages;
  }

  /**
   * A new reminder gets a random UUID key and the current time. The full constructor, used when
   * reading rows, takes every value as given.
   */
  public Reminder() {
    reminderId = UUID.randomUUID().toString();
    timestamp = System.currentTimeMillis();
  }

  public String getReminderId() {
    return reminderId;
  }

  public void setReminderId(String reminderId) {
    this.reminderId = reminderId;
  }

  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public int getTimeToFireHour() {
    return timeToFireHour;
  }

  public void setTimeToFireHour(int timeToFireHour) {
    this.timeToFireHour = timeToFireHour;
  }

  public int getTimeToFireMinute() {
    return timeToFireMinute;
  }

  public void setTimeToFireMinute(int timeToFireMinute) {
    this.timeToFireMinute = timeToFireMinute;
  }

  public boolean getNotificationEnabled() {
    return notificationEnabled;
  }

  public void setNotificationEnabled(boolean notificationEnabled) {
    this.notificationEnabled = notificationEnabled;
  }

  public int getPills() {
    return pills;
  }

  public void setPills(int pills) {
    this.pills = pills;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override
  public boolean getIsSynced() {
    return isSynced;
  }

  @Override
  public void setIsSynced(boolean isSynced) {
    this.isSynced = isSynced;
  }

  @Override
  public boolean getIsInSync() {
    return isInSync;
  }

  @Override
  public void setIsInSync(boolean isInSync) {
    this.isInSync = isInSync;
  }

  public boolean getIsDeleted() {
    return isDeleted;
  }

  public void setIsDeleted(boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public List<String> getMessages() {
    return messages;
  }

  public void setMessages(List<String> messages) {
    this.messages = messages;
  }

  /** Used to resolve relations */
  private transient DaoSession daoSession;

  /** Used for active entity operations. */
  private transient ReminderDao myDao;

  private String reminderId;

  private String notes;

  private int timeToFireHour;

  private int timeToFireMinute;

  private boolean notificationEnabled;

  private int pills;

  private long timestamp;

  private boolean isSynced;

  private boolean isInSync;

  private boolean isDeleted;

  private List<String> messages;

  /**
   * To-many relationship, resolved on first access (and after reset). Changes to to-many relations
   * are not persisted, make changes to the target entity.
   */
  private List<PillTrack> pilltracks;

  /**
   * Called by internal mechanisms, do not call yourself.
   */
  public void __setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    // Passing null detaches the entity: myDao becomes null, and delete, refresh and update then
    // throw.
    myDao = daoSession != null ? daoSession.getReminderDao() : null;
  }

  /**
   * To-many relationship, resolved on first access (and after reset). Changes to to-many relations
   * are not persisted, make changes to the target entity.
   */
  public List<PillTrack> getPilltracks() {
    // The query runs outside the lock. If two threads race, both may query, but only the first
    // list stored is kept and returned to both.
    if (pilltracks == null) {
      final DaoSession daoSession = this.daoSession;
      if (daoSession == null) {
        throw new DaoException("Entity is detached from DAO context");
      }
      PillTrackDao targetDao = daoSession.getPillTrackDao();
      List<PillTrack> pilltracksNew = targetDao._queryReminder_Pilltracks(reminderId);
      synchronized (this) {
        if (pilltracks == null) {
          pilltracks = pilltracksNew;
        }
      }
    }
    return pilltracks;
  }

  /**
   * Resets a to-many relationship, making the next get call to query for a fresh result.
   */
  public synchronized void resetPilltracks() {
    pilltracks = null;
  }

  /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
  public void delete() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.delete(this);
  }

  /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
  public void refresh() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.refresh(this);
  }

  /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
  public void update() {
    if (myDao == null) {
      throw new DaoException("Entity is detached from DAO context");
    }
    myDao.update(this);
  }

  /**
   * This returns the same value as getReminderId, which the DAO uses as the primary key.
   */
  @Override
  public String getId() {
    return reminderId;
  }
}
