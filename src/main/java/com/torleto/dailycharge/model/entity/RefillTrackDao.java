/*
 * Stores RefillTrack objects as rows of the REFILL_TRACK table through greenDAO's AbstractDao and
 * reads them back. Fields are bound to statement parameters 1 to 10 and read from cursor columns
 * offset+0 to offset+9, in the order given in Properties. The deep-load methods run a single
 * SELECT that joins REFILL_REMINDER, so each row also yields its linked RefillReminder, read from
 * the columns after the track's own. The DaoSession from the second constructor is used to attach
 * entities, to reach RefillReminderDao for the join, and to build the per-reminder track query
 * that RefillReminder uses for its to-many relation.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class RefillTrackDao extends AbstractDao<RefillTrack, String> {

  public static final String TABLENAME = "REFILL_TRACK";

  /**
   * Set only by the two-argument constructor. attachEntity, getSelectDeep and loadCurrentDeep all
   * read it.
   */
  private DaoSession daoSession;

  public RefillTrackDao(org.greenrobot.greendao.internal.DaoConfig config) {
    super(config);
  }

  public RefillTrackDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
    this.daoSession = daoSession;
  }

  /**
   * Creates the underlying database table.
   */
  public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // Column order here must match the bind positions in bindValues and the cursor offsets in
    // readEntity. The trailing numbers are the Properties ordinals.
    db.execSQL("CREATE TABLE " + constraint + "\"REFILL_TRACK\" (" + //
        "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
        "\"REMINDER_ID\" TEXT NOT NULL ," + // 1: reminderId
        "\"MEDICATION\" TEXT," + // 2: medication
        "\"REPEAT_INTERVAL\" INTEGER NOT NULL ," + // 3: repeatInterval
        "\"FIRE_TIMESTAMP\" INTEGER NOT NULL ," + // 4: fireTimestamp
        "\"TRACKED_ON\" INTEGER NOT NULL ," + // 5: trackedOn
        "\"TRACKED\" INTEGER NOT NULL ," + // 6: tracked
        "\"IS_DELETED\" INTEGER NOT NULL ," + // 7: isDeleted
        "\"IS_SYNCED\" INTEGER NOT NULL ," + // 8: isSynced
        "\"IS_IN_SYNC\" INTEGER NOT NULL );"); // 9: isInSync
  }

  /**
   * Drops the underlying database table.
   */
  public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REFILL_TRACK\"";
    db.execSQL(sql);
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, RefillTrack entity) {
    // clearBindings resets every parameter to NULL. A null id or medication is then written as SQL
    // NULL, not a value left over from the previous entity bound to this reused statement.
    stmt.clearBindings();

    String id = entity.getId();
    if (id != null) {
      stmt.bindString(1, id);
    }
    // Bound with no null check, so the entity is expected to carry a reminderId. The column is NOT
    // NULL.
    stmt.bindString(2, entity.getReminderId());

    String medication = entity.getMedication();
    if (medication != null) {
      stmt.bindString(3, medication);
    }
    stmt.bindLong(4, entity.getRepeatInterval());
    stmt.bindLong(5, entity.getFireTimestamp());
    stmt.bindLong(6, entity.getTrackedOn());
    // Booleans are stored as 1 or 0. readEntity treats any non-zero value as true.
    stmt.bindLong(7, entity.getTracked() ? 1L : 0L);
    stmt.bindLong(8, entity.getIsDeleted() ? 1L : 0L);
    stmt.bindLong(9, entity.getIsSynced() ? 1L : 0L);
    stmt.bindLong(10, entity.getIsInSync() ? 1L : 0L);
  }

  /**
   * Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper. A
   * change to one overload must be made to the other.
   */
  @Override
  protected final void bindValues(DatabaseStatement stmt, RefillTrack entity) {
    stmt.clearBindings();

    String id = entity.getId();
    if (id != null) {
      stmt.bindString(1, id);
    }
    stmt.bindString(2, entity.getReminderId());

    String medication = entity.getMedication();
    if (medication != null) {
      stmt.bindString(3, medication);
    }
    stmt.bindLong(4, entity.getRepeatInterval());
    stmt.bindLong(5, entity.getFireTimestamp());
    stmt.bindLong(6, entity.getTrackedOn());
    stmt.bindLong(7, entity.getTracked() ? 1L : 0L);
    stmt.bindLong(8, entity.getIsDeleted() ? 1L : 0L);
    stmt.bindLong(9, entity.getIsSynced() ? 1L : 0L);
    stmt.bindLong(10, entity.getIsInSync() ? 1L : 0L);
  }

  @Override
  protected final void attachEntity(RefillTrack entity) {
    super.attachEntity(entity);
    // Gives the entity the session so that it can resolve its relations lazily.
    entity.__setDaoSession(daoSession);
  }

  /**
   * The key is the text ID in the first column of the row segment at offset. SQL NULL becomes a
   * null key.
   */
  @Override
  public String readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
  }

  /**
   * @inheritdoc
   */
  @Override
  public RefillTrack readEntity(Cursor cursor, int offset) {
    // offset lets the same reader work on a plain select (offset 0) and on the deep join, where
    // this entity's columns come first.
    RefillTrack entity = new RefillTrack( //
        cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
        cursor.getString(offset + 1), // reminderId
        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // medication
        cursor.getInt(offset + 3), // repeatInterval
        cursor.getLong(offset + 4), // fireTimestamp
        cursor.getLong(offset + 5), // trackedOn
        cursor.getShort(offset + 6) != 0, // tracked
        cursor.getShort(offset + 7) != 0, // isDeleted
        cursor.getShort(offset + 8) != 0, // isSynced
        cursor.getShort(offset + 9) != 0 // isInSync
    );
    return entity;
  }

  /**
   * @inheritdoc
   */
  @Override
  public void readEntity(Cursor cursor, RefillTrack entity, int offset) {
    // Overwrites every field of an existing instance in place, with the same column mapping as the
    // constructing readEntity.
    entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    entity.setReminderId(cursor.getString(offset + 1));
    entity.setMedication(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    entity.setRepeatInterval(cursor.getInt(offset + 3));
    entity.setFireTimestamp(cursor.getLong(offset + 4));
    entity.setTrackedOn(cursor.getLong(offset + 5));
    entity.setTracked(cursor.getShort(offset + 6) != 0);
    entity.setIsDeleted(cursor.getShort(offset + 7) != 0);
    entity.setIsSynced(cursor.getShort(offset + 8) != 0);
    entity.setIsInSync(cursor.getShort(offset + 9) != 0);
  }

  /**
   * @inheritdoc
   */
  @Override
  protected final String updateKeyAfterInsert(RefillTrack entity, long rowId) {
    // rowId is ignored because the key is the text ID already held by the entity, not a generated
    // row number.
    return entity.getId();
  }

  /**
   * @inheritdoc
   */
  @Override
  public String getKey(RefillTrack entity) {
    if (entity != null) {
      return entity.getId();
    } else {
      return null;
    }
  }

  /**
   * @return true if the entity has a valid primary key
   */
  @Override
  public boolean hasKey(RefillTrack entity) {
    // A track with a null id counts as having no key.
    return entity.getId() != null;
  }

  /**
   * @return true unless the entity uses properties as primary key
   */
  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }

  /**
   * Cached deep SELECT text, built on the first call to getSelectDeep.
   */
  private String selectDeep;

  protected String getSelectDeep() {
    if (selectDeep == null) {
      StringBuilder builder = new StringBuilder("SELECT ");
      // The track's 10 columns come first under alias T, then all RefillReminder columns under
      // alias T0, in one select list.
      SqlUtils.appendColumns(builder, "T", getAllColumns());
      builder.append(',');
      SqlUtils.appendColumns(builder, "T0", daoSession.getRefillReminderDao().getAllColumns());
      builder.append(" FROM REFILL_TRACK T");
      // The LEFT JOIN keeps tracks whose REMINDER_ID has no matching reminder. Their T0 columns
      // come back as NULL.
      builder.append(" LEFT JOIN REFILL_REMINDER T0 ON T.\"REMINDER_ID\"=T0.\"REMINDER_ID\"");
      // The trailing space lets callers append "WHERE ..." directly.
      builder.append(' ');
      selectDeep = builder.toString();
    }
    return selectDeep;
  }

  protected RefillTrack loadCurrentDeep(Cursor cursor, boolean lock) {
    RefillTrack entity = loadCurrent(cursor, 0, lock);
    // The reminder's columns start right after the track's. With 10 track columns, the reminder is
    // read from cursor index 10 onward.
    int offset = getAllColumns().length;

    RefillReminder reminder = loadCurrentOther(daoSession.getRefillReminderDao(), cursor, offset);
    // The reminder is set only when one was read, so a track with no matching reminder keeps its
    // current reminder field.
    if (reminder != null) {
      entity.setReminder(reminder);
    }

    return entity;
  }

  /**
   * Loads one track together with its reminder. A null key returns null without querying the
   * database.
   */
  public RefillTrack loadDeep(Long key) {
    assertSinglePk();
    if (key == null) {
      return null;
    }

    StringBuilder builder = new StringBuilder(getSelectDeep());
    builder.append("WHERE ");
    // Appends the primary-key equality with a "?" placeholder, which is filled from keyArray.
    SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
    String sql = builder.toString();

    String[] keyArray = new String[] { key.toString() };
    Cursor cursor = db.rawQuery(sql, keyArray);

    try {
      // No row gives null. More than one row throws IllegalStateException with the row count.
      // Exactly one row is read with the identity-scope lock taken per entity.
      boolean available = cursor.moveToFirst();
      if (!available) {
        return null;
      } else if (!cursor.isLast()) {
        throw new IllegalStateException(
            "Expected unique result, but count was " + cursor.getCount());
      }
      return loadCurrentDeep(cursor, true);
    } finally {
      // The cursor is closed on every path, including the exception.
      cursor.close();
    }
  }

  /** Reads all available rows from the given cursor and returns a list of new RefillTrack objects. */
  public List<RefillTrack> loadAllDeepFromCursor(Cursor cursor) {
    int count = cursor.getCount();
    List<RefillTrack> list = new ArrayList<RefillTrack>(count);

    // An empty cursor returns the empty list and never touches the identity scope.
    if (cursor.moveToFirst()) {
      if (identityScope != null) {
        // The scope is locked once for the whole loop, and room is reserved for count entries.
        // Each row is then loaded with lock=false, which avoids locking per row. The finally block
        // always unlocks.
        identityScope.lock();
        identityScope.reserveRoom(count);
      }

      try {
        do {
          list.add(loadCurrentDeep(cursor, false));
        } while (cursor.moveToNext());
      } finally {
        if (identityScope != null) {
          identityScope.unlock();
        }
      }
    }
    return list;
  }

  /**
   * Like loadAllDeepFromCursor, but closes the cursor afterwards, even when reading throws.
   */
  protected List<RefillTrack> loadDeepAllAndCloseCursor(Cursor cursor) {
    try {
      return loadAllDeepFromCursor(cursor);
    } finally {
      cursor.close();
    }
  }



  /** A raw-style query where you can pass any WHERE clause and arguments. */
  public List<RefillTrack> queryDeep(String where, String... selectionArg) {
    // where is appended verbatim after the deep SELECT and its trailing space. For example,
    // queryDeep("WHERE T.\"TRACKED\"=?", "1") selects tracked rows with their reminders. Column
    // references need the T or T0 alias.
    Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
    return loadDeepAllAndCloseCursor(cursor);
  }

  /** Internal query to resolve the "refilltracks" to-many relationship of RefillReminder. */
  public List<RefillTrack> _queryRefillReminder_Refilltracks(String reminderId) {
    // The query is built once under this DAO's monitor and reused afterwards. The null in eq is
    // only a placeholder for parameter 0.
    synchronized (this) {
      if (refillReminder_RefilltracksQuery == null) {
        QueryBuilder<RefillTrack> queryBuilder = queryBuilder();
        queryBuilder.where(Properties.ReminderId.eq((Object) null), new WhereCondition[0]);
        // Tracks for a reminder come back ordered by TRACKED_ON, oldest first.
        queryBuilder.orderRaw("T.'TRACKED_ON' ASC");
        refillReminder_RefilltracksQuery = queryBuilder.build();
      }
    }
    // forCurrentThread returns a per-thread instance of the shared query, so setting the parameter
    // here does not affect other threads.
    Query<RefillTrack> query = refillReminder_RefilltracksQuery.forCurrentThread();
    query.setParameter(0, reminderId);
    return query.list();
  }

  /**
   * Lazily built query backing _queryRefillReminder_Refilltracks. Null until its first call.
   */
  private Query<RefillTrack> refillReminder_RefilltracksQuery;

  /** Properties of entity RefillTrack.<br/>
   * Can be used for QueryBuilder and for referencing column names.
  */
  public static class Properties {
    /**
     * Each ordinal matches the cursor column offset and is one less than the bind position. Id is
     * the only property marked as primary key.
     */
    public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, String.class, "id", true, "ID");
    public final static org.greenrobot.greendao.Property ReminderId = new org.greenrobot.greendao.Property(1, String.class, "reminderId", false, "REMINDER_ID");
    public final static org.greenrobot.greendao.Property Medication = new org.greenrobot.greendao.Property(2, String.class, "medication", false, "MEDICATION");
    public final static org.greenrobot.greendao.Property RepeatInterval = new org.greenrobot.greendao.Property(3, int.class, "repeatInterval", false, "REPEAT_INTERVAL");
    public final static org.greenrobot.greendao.Property FireTimestamp = new org.greenrobot.greendao.Property(4, long.class, "fireTimestamp", false, "FIRE_TIMESTAMP");
    public final static org.greenrobot.greendao.Property TrackedOn = new org.greenrobot.greendao.Property(5, long.class, "trackedOn", false, "TRACKED_ON");
    public final static org.greenrobot.greendao.Property Tracked = new org.greenrobot.greendao.Property(6, boolean.class, "tracked", false, "TRACKED");
    public final static org.greenrobot.greendao.Property IsDeleted = new org.greenrobot.greendao.Property(7, boolean.class, "isDeleted", false, "IS_DELETED");
    public final static org.greenrobot.greendao.Property IsSynced = new org.greenrobot.greendao.Property(8, boolean.class, "isSynced", false, "IS_SYNCED");
    public final static org.greenrobot.greendao.Property IsInSync = new org.greenrobot.greendao.Property(9, boolean.class, "isInSync", false, "IS_IN_SYNC");
  }

}
