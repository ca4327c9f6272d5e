/*
 * Stores Reminder objects as rows of the REMINDER table through greenDAO's AbstractDao and reads
 * them back. Ten scalar fields are bound to parameters 1 to 10. The messages list is turned into
 * one TEXT value by a StringConverter when written and turned back when read. The primary key is
 * the text REMINDER_ID held by the entity, which Reminder's no-argument constructor fills with a
 * random UUID. attachEntity hands each loaded or stored entity the session, which Reminder needs
 * for its lazily queried pilltracks and its delete, refresh and update calls.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torleto.dailycharge.model.entity.converter.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;

public class ReminderDao extends AbstractDao<Reminder, String> {

  public static final String TABLENAME = "REMINDER";
  /**
   * One converter per DAO instance, used for column 11 in both directions. A null list leaves the
   * column NULL, and a NULL column yields a null list without calling the converter.
   */
  private final StringConverter messagesConverter = new StringConverter();

  /**
   * Set only by the two-argument constructor. It is passed to every entity in attachEntity.
   */
  private DaoSession daoSession;

  public ReminderDao(org.greenrobot.greendao.internal.DaoConfig config) {
    super(config);
  }

  public ReminderDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
    this.daoSession = daoSession;
  }

  /**
   * Creates the underlying database table.
   */
  public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // Column order must match the bind positions and read offsets below. MESSAGES is the only
    // nullable column besides NOTES.
    db.execSQL("CREATE TABLE " + constraint + "\"REMINDER\" (" + //
        "\"REMINDER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: reminderId
        "\"NOTES\" TEXT," + // 1: notes
        "\"TIME_TO_FIRE_HOUR\" INTEGER NOT NULL ," + // 2: timeToFireHour
        "\"TIME_TO_FIRE_MINUTE\" INTEGER NOT NULL ," + // 3: timeToFireMinute
        "\"NOTIFICATION_ENABLED\" INTEGER NOT NULL ," + // 4: notificationEnabled
        "\"PILLS\" INTEGER NOT NULL ," + // 5: pills
        "\"TIMESTAMP\" INTEGER NOT NULL ," + // 6: timestamp
        "\"IS_SYNCED\" INTEGER NOT NULL ," + // 7: isSynced
        "\"IS_IN_SYNC\" INTEGER NOT NULL ," + // 8: isInSync
        "\"IS_DELETED\" INTEGER NOT NULL ," + // 9: isDeleted
        "\"MESSAGES\" TEXT);"); // 10: messages
  }

  /**
   * Drops the underlying database table.
   */
  public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMINDER\"";
    db.execSQL(sql);
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, Reminder entity) {
    // Clearing first makes a null reminderId, notes or messages go out as SQL NULL, not a value
    // from a previous bind of this reused statement.
    stmt.clearBindings();

    String reminderId = entity.getReminderId();
    if (reminderId != null) {
      stmt.bindString(1, reminderId);
    }

    String notes = entity.getNotes();
    if (notes != null) {
      stmt.bindString(2, notes);
    }
    // Hour and minute are stored as given, with no range check in this DAO.
    stmt.bindLong(3, entity.getTimeToFireHour());
    stmt.bindLong(4, entity.getTimeToFireMinute());
    // Stored as 1 or 0. On read, any non-zero value is true.
    stmt.bindLong(5, entity.getNotificationEnabled() ? 1L : 0L);
    stmt.bindLong(6, entity.getPills());
    stmt.bindLong(7, entity.getTimestamp());
    stmt.bindLong(8, entity.getIsSynced() ? 1L : 0L);
    stmt.bindLong(9, entity.getIsInSync() ? 1L : 0L);
    stmt.bindLong(10, entity.getIsDeleted() ? 1L : 0L);

    List<String> messages = entity.getMessages();
    if (messages != null) {
      // The whole list is stored as a single string in the MESSAGES column.
      stmt.bindString(11, messagesConverter.convertToDatabaseValue(messages));
    }
  }

  /**
   * Mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement. Both overloads must
   * stay in step.
   */
  @Override
  protected final void bindValues(DatabaseStatement stmt, Reminder entity) {
    stmt.clearBindings();

    String reminderId = entity.getReminderId();
    if (reminderId != null) {
      stmt.bindString(1, reminderId);
    }

    String notes = entity.getNotes();
    if (notes != null) {
      stmt.bindString(2, notes);
    }
    stmt.bindLong(3, entity.getTimeToFireHour());
    stmt.bindLong(4, entity.getTimeToFireMinute());
    stmt.bindLong(5, entity.getNotificationEnabled() ? 1L : 0L);
    stmt.bindLong(6, entity.getPills());
    stmt.bindLong(7, entity.getTimestamp());
    stmt.bindLong(8, entity.getIsSynced() ? 1L : 0L);
    stmt.bindLong(9, entity.getIsInSync() ? 1L : 0L);
    stmt.bindLong(10, entity.getIsDeleted() ? 1L : 0L);

    List<String> messages = entity.getMessages();
    if (messages != null) {
      stmt.bindString(11, messagesConverter.convertToDatabaseValue(messages));
    }
  }

  @Override
  protected final void attachEntity(Reminder entity) {
    super.attachEntity(entity);
    // Without this the entity stays detached, and getPilltracks, delete, refresh and update throw
    // DaoException.
    entity.__setDaoSession(daoSession);
  }

  @Override
  public String readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
  }

  /**
   * @inheritdoc
   */
  @Override
  public Reminder readEntity(Cursor cursor, int offset) {
    // Builds a new Reminder from eleven consecutive columns starting at offset. Nullable text
    // columns are checked with isNull, and the rest are read directly.
    Reminder entity = new Reminder( //
        cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // reminderId
        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // notes
        cursor.getInt(offset + 2), // timeToFireHour
        cursor.getInt(offset + 3), // timeToFireMinute
        cursor.getShort(offset + 4) != 0, // notificationEnabled
        cursor.getInt(offset + 5), // pills
        cursor.getLong(offset + 6), // timestamp
        cursor.getShort(offset + 7) != 0, // isSynced
        cursor.getShort(offset + 8) != 0, // isInSync
        cursor.getShort(offset + 9) != 0, // isDeleted
        cursor.isNull(offset + 10) ? null
            : messagesConverter.convertToEntityProperty(cursor.getString(offset + 10)) // messages
    );
    return entity;
  }

  /**
   * @inheritdoc
   */
  @Override
  public void readEntity(Cursor cursor, Reminder entity, int offset) {
    // Refreshes an existing instance in place with the same mapping. The messages field is
    // replaced by a newly converted list, or null.
    entity.setReminderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    entity.setNotes(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    entity.setTimeToFireHour(cursor.getInt(offset + 2));
    entity.setTimeToFireMinute(cursor.getInt(offset + 3));
    entity.setNotificationEnabled(cursor.getShort(offset + 4) != 0);
    entity.setPills(cursor.getInt(offset + 5));
    entity.setTimestamp(cursor.getLong(offset + 6));
    entity.setIsSynced(cursor.getShort(offset + 7) != 0);
    entity.setIsInSync(cursor.getShort(offset + 8) != 0);
    entity.setIsDeleted(cursor.getShort(offset + 9) != 0);
    entity.setMessages(cursor.isNull(offset + 10) ? null
        : messagesConverter.convertToEntityProperty(cursor.getString(offset + 10)));
  }

  /**
   * @inheritdoc
   */
  @Override
  protected final String updateKeyAfterInsert(Reminder entity, long rowId) {
    // rowId is ignored because the text key was already chosen by the entity before insert.
    return entity.getReminderId();
  }

  /**
   * @inheritdoc
   */
  @Override
  public String getKey(Reminder entity) {
    if (entity != null) {
      return entity.getReminderId();
    } else {
      return null;
    }
  }

  /**
   * @return true if the entity has a valid primary key
   */
  @Override
  public boolean hasKey(Reminder entity) {
    // A reminder with a null reminderId counts as having no key.
    return entity.getReminderId() != null;
  }

  /**
   * @return true unless the entity uses properties as primary key
   */
  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }

  /** Properties of entity Reminder.<br/>
   * Can be used for QueryBuilder and for referencing column names.
  */
  public static class Properties {
    /**
     * Ordinals match cursor offsets and are one less than bind positions. Messages is declared as
     * String because it is the converted database type.
     */
    public final static org.greenrobot.greendao.Property ReminderId = new org.greenrobot.greendao.Property(0, String.class, "reminderId", true, "REMINDER_ID");
    public final static org.greenrobot.greendao.Property Notes = new org.greenrobot.greendao.Property(1, String.class, "notes", false, "NOTES");
    public final static org.greenrobot.greendao.Property TimeToFireHour = new org.greenrobot.greendao.Property(2, int.class, "timeToFireHour", false, "TIME_TO_FIRE_HOUR");
    public final static org.greenrobot.greendao.Property TimeToFireMinute = new org.greenrobot.greendao.Property(3, int.class, "timeToFireMinute", false, "TIME_TO_FIRE_MINUTE");
    public final static org.greenrobot.greendao.Property NotificationEnabled = new org.greenrobot.greendao.Property(4, boolean.class, "notificationEnabled", false, "NOTIFICATION_ENABLED");
    public final static org.greenrobot.greendao.Property Pills = new org.greenrobot.greendao.Property(5, int.class, "pills", false, "PILLS");
    public final static org.greenrobot.greendao.Property Timestamp = new org.greenrobot.greendao.Property(6, long.class, "timestamp", false, "TIMESTAMP");
    public final static org.greenrobot.greendao.Property IsSynced = new org.greenrobot.greendao.Property(7, boolean.class, "isSynced", false, "IS_SYNCED");
    public final static org.greenrobot.greendao.Property IsInSync = new org.greenrobot.greendao.Property(8, boolean.class, "isInSync", false, "IS_IN_SYNC");
    public final static org.greenrobot.greendao.Property IsDeleted = new org.greenrobot.greendao.Property(9, boolean.class, "isDeleted", false, "IS_DELETED");
    public final static org.greenrobot.greendao.Property Messages = new org.greenrobot.greendao.Property(10, String.class, "messages", false, "MESSAGES");
  }

}
