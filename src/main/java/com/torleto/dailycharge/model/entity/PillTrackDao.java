/*
 * Maps PillTrack objects to the PILL_TRACK table for greenDAO and adds joined reads that fetch
 * each track's Reminder in the same query. Plain reads and writes follow one column order, shared
 * by Properties, the CREATE statement, the bind indices and the cursor offsets. Deep reads build
 * one SELECT that lists PillTrack columns under alias T and Reminder columns under T0, left-joined
 * on REMINDER_ID, and split each row at the PillTrack column count. attachEntity hands the DAO's
 * session to every entity it manages. PillTrack needs that session for its lazy reminder lookup
 * and for its delete, refresh and update methods.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * DAO for table "PILL_TRACK".
*/
public class PillTrackDao extends AbstractDao<PillTrack, String> {

    public static final String TABLENAME = "PILL_TRACK";

    /**
     * Properties of entity PillTrack.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals match the cursor offsets in readEntity and are one less than the bind indices.
         * ReminderId is the column that both the deep join and the per-reminder query use.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ReminderId = new Property(1, String.class, "reminderId", false, "REMINDER_ID");
        public final static Property NumberOfPills = new Property(2, int.class, "numberOfPills", false, "NUMBER_OF_PILLS");
        public final static Property UserDefinedNotes = new Property(3, String.class, "userDefinedNotes", false, "USER_DEFINED_NOTES");
        public final static Property TimeToFireHour = new Property(4, int.class, "timeToFireHour", false, "TIME_TO_FIRE_HOUR");
        public final static Property TimeToFireMinute = new Property(5, int.class, "timeToFireMinute", false, "TIME_TO_FIRE_MINUTE");
        public final static Property TrackedOn = new Property(6, long.class, "trackedOn", false, "TRACKED_ON");
        public final static Property Tracked = new Property(7, boolean.class, "tracked", false, "TRACKED");
        public final static Property IsDeleted = new Property(8, boolean.class, "isDeleted", false, "IS_DELETED");
        public final static Property IsSynced = new Property(9, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property IsInSync = new Property(10, boolean.class, "isInSync", false, "IS_IN_SYNC");
    }

    /**
     * Set only by the two-argument constructor; it stays null with the single-argument one, and
     * attachEntity passes whatever is here on to each entity.
     */
    private DaoSession daoSession;

    /**
     * Holds the deep SELECT text, built on first use by getSelectDeep and then reused.
     */
    private String selectDeep;

    public PillTrackDao(DaoConfig config) {
        super(config);
    }
    
    public PillTrackDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only USER_DEFINED_NOTES may be NULL. REMINDER_ID is NOT NULL, which is why
        // PillTrack.setReminder refuses null.
        db.execSQL("CREATE TABLE " + constraint + "\"PILL_TRACK\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"REMINDER_ID\" TEXT NOT NULL ," + // 1: reminderId
                "\"NUMBER_OF_PILLS\" INTEGER NOT NULL ," + // 2: numberOfPills
                "\"USER_DEFINED_NOTES\" TEXT," + // 3: userDefinedNotes
                "\"TIME_TO_FIRE_HOUR\" INTEGER NOT NULL ," + // 4: timeToFireHour
                "\"TIME_TO_FIRE_MINUTE\" INTEGER NOT NULL ," + // 5: timeToFireMinute
                "\"TRACKED_ON\" INTEGER NOT NULL ," + // 6: trackedOn
                "\"TRACKED\" INTEGER NOT NULL ," + // 7: tracked
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 8: isDeleted
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 9: isSynced
                "\"IS_IN_SYNC\" INTEGER NOT NULL );"); // 10: isInSync
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PILL_TRACK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void attachEntity(PillTrack entity) {
        // The base attach runs first, then the session is passed on so the entity's own DAO calls
        // work.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PillTrack entity) {
        // The statement is reused, so without this the skippable parameters 1 and 4 would keep the
        // previous entity's values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    	// reminderId is bound with no null check, so an entity needs a reminderId before it is
    	// inserted or updated.
    	stmt.bindString(2, entity.getReminderId());
        stmt.bindLong(3, entity.getNumberOfPills());
 
        String user_defined_notes = entity.getUserDefinedNotes();
        // A null note is left unbound and stored as NULL; readEntity maps it back to null.
        if (user_defined_notes != null) {
            stmt.bindString(4, user_defined_notes);
        }
        stmt.bindLong(5, entity.getTimeToFireHour());
        stmt.bindLong(6, entity.getTimeToFireMinute());
        stmt.bindLong(7, entity.getTrackedOn());
        // Booleans go in as 1 or 0 and are read back with any non-zero value meaning true.
        stmt.bindLong(8, entity.getTracked() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsInSync() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PillTrack entity) {
        // Must stay identical to the SQLiteStatement overload above.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
    	stmt.bindString(2, entity.getReminderId());
        stmt.bindLong(3, entity.getNumberOfPills());
 
        String user_defined_notes = entity.getUserDefinedNotes();
        if (user_defined_notes != null) {
            stmt.bindString(4, user_defined_notes);
        }
        stmt.bindLong(5, entity.getTimeToFireHour());
        stmt.bindLong(6, entity.getTimeToFireMinute());
        stmt.bindLong(7, entity.getTrackedOn());
        stmt.bindLong(8, entity.getTracked() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsDeleted() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsInSync() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PillTrack readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order. reminderId is read without a null check because
        // its column is NOT NULL.
        PillTrack entity = new PillTrack( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // reminderId
            cursor.getInt(offset + 2), // numberOfPills
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userDefinedNotes
            cursor.getInt(offset + 4), // timeToFireHour
            cursor.getInt(offset + 5), // timeToFireMinute
            cursor.getLong(offset + 6), // trackedOn
            cursor.getShort(offset + 7) != 0, // tracked
            cursor.getShort(offset + 8) != 0, // isDeleted
            cursor.getShort(offset + 9) != 0, // isSynced
            cursor.getShort(offset + 10) != 0 // isInSync
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PillTrack entity, int offset) {
        // Refills an existing instance in place with the same conversions, which
        // isEntityUpdateable allows.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setReminderId(cursor.getString(offset + 1));
        entity.setNumberOfPills(cursor.getInt(offset + 2));
        entity.setUserDefinedNotes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimeToFireHour(cursor.getInt(offset + 4));
        entity.setTimeToFireMinute(cursor.getInt(offset + 5));
        entity.setTrackedOn(cursor.getLong(offset + 6));
        entity.setTracked(cursor.getShort(offset + 7) != 0);
        entity.setIsDeleted(cursor.getShort(offset + 8) != 0);
        entity.setIsSynced(cursor.getShort(offset + 9) != 0);
        entity.setIsInSync(cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PillTrack entity, long rowId) {
        // The key is the caller-supplied text id, so the SQLite rowId is ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PillTrack entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PillTrack entity) {
        // This dereferences entity, so unlike getKey it must not be given null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public PillTrack loadDeep(Long key) {
        // Fails unless the table has exactly one primary key column, since the WHERE clause below
        // binds a single value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        // Extends the cached SELECT, which ends in a space, with a condition on the T-aliased key
        // column, giving SELECT ... LEFT JOIN REMINDER T0 ON ... WHERE T."ID"=?.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed in its string form as the only query argument.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // Zero rows give null and more than one row throws with the row count. The finally
            // block closes the cursor in every case.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because no identity scope lock is held, unlike in the list loader.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new PillTrack objects. */
    public List<PillTrack> loadAllDeepFromCursor(Cursor cursor) {
        // This does not close the cursor; loadDeepAllAndCloseCursor does. An empty cursor skips
        // the loop and the identity scope and returns an empty list.
        int count = cursor.getCount();
        List<PillTrack> list = new ArrayList<PillTrack>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The scope is locked once for the whole batch and given room for count entries,
                // so each row is read with lock false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            
            boolean hasNext;
            do {
                try {
                    list.add(loadCurrentDeep(cursor, false));
                    hasNext = cursor.moveToNext();
                } catch (Throwable e) {
                    // release the identity scope lock before rethrowing
                    if (identityScope != null) {
                        identityScope.unlock();
                    }
                    throw e;
                }
            } while (hasNext);
            
            if (identityScope != null) {
                identityScope.unlock();
            }
        }
        return list;
    }    
    
    protected List<PillTrack> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Loads the entity at the cursor's current row together with its joined Reminder. */
    protected PillTrack loadCurrentDeep(Cursor cursor, boolean lock) {
        PillTrack entity = loadCurrent(cursor, 0, lock);
        // Reminder columns follow the PillTrack columns, so with 11 PillTrack columns the Reminder
        // starts at offset 11.
        int offset = getAllColumns().length;

        Reminder reminder = loadCurrentOther(daoSession.getReminderDao(), cursor, offset);
		// A null result is skipped because setReminder rejects null. The reminder is then loaded
		// lazily on the first getReminder call.
		if (reminder != null) {
            entity.setReminder(reminder);
        }

        return entity;    
    }

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<PillTrack> queryDeep(String where, String... selectionArg) {
        // where is appended straight after the SELECT, so it must carry its own WHERE keyword and
        // qualify columns with T or T0, for example queryDeep("WHERE T.TRACKED=?", "1"). The
        // qualifier is required because REMINDER_ID exists in both tables.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    protected String getSelectDeep() {
        // Built lazily because it needs the session's ReminderDao column list, so daoSession must
        // be set by then.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getReminderDao().getAllColumns());
            builder.append(" FROM PILL_TRACK T");

            // LEFT JOIN keeps tracks whose reminder row is missing; their T0 columns come back
            // NULL.
            builder.append(" LEFT JOIN REMINDER T0 ON T.\"REMINDER_ID\"=T0.\"REMINDER_ID\"");
            // The trailing space lets loadDeep and queryDeep append WHERE text directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public List<PillTrack> _queryReminder_Pilltracks(String reminderId) {
        // The query is built once under this lock. eq(null) only reserves parameter 0, which each
        // call fills in below.
        synchronized (this) {
            if (reminder_PilltracksQuery == null) {
                QueryBuilder<PillTrack> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ReminderId.eq(null), new WhereCondition[0]);
                // Results come back with the oldest trackedOn first.
                queryBuilder.orderRaw("T.'TRACKED_ON' ASC");
                reminder_PilltracksQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the query, so setting the parameter
        // does not disturb other threads using the shared query.
        Query<PillTrack> query = reminder_PilltracksQuery.forCurrentThread();
        query.setParameter(0, reminderId);
        return query.list();
    }

    /**
     * Shared query for _queryReminder_Pilltracks, created on its first call.
     */
    private Query<PillTrack> reminder_PilltracksQuery;

}
