/*
 * Maps PillPast objects to rows of the PILL_PAST table for greenDAO: a text primary key, a long
 * trackDate, five booleans and an int count. createTable and dropTable issue the schema SQL. The
 * bindValues pair writes an entity's fields into a statement, and the readEntity pair builds or
 * refills an entity from a cursor row. Column order is shared by Properties, the CREATE statement,
 * the bind indices and the cursor offsets, so a change to one must be repeated in all four.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PILL_PAST".
*/
public class PillPastDao extends AbstractDao<PillPast, String> {

    public static final String TABLENAME = "PILL_PAST";

    /**
     * Properties of entity PillPast.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It equals the cursor offset read in readEntity
         * and is one less than the bind index used in bindValues. Only Id is marked as the primary
         * key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TrackDate = new Property(1, long.class, "trackDate", false, "TRACK_DATE");
        public final static Property NoReminderTracked = new Property(2, boolean.class, "noReminderTracked", false, "NO_REMINDER_TRACKED");
        public final static Property AllRemindersTracked = new Property(3, boolean.class, "allRemindersTracked", false, "ALL_REMINDERS_TRACKED");
        public final static Property RemindersListNotEmpty = new Property(4, boolean.class, "remindersListNotEmpty", false, "REMINDERS_LIST_NOT_EMPTY");
        public final static Property IsSynced = new Property(5, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property IsInSync = new Property(6, boolean.class, "isInSync", false, "IS_IN_SYNC");
        public final static Property RemindersCount = new Property(7, int.class, "remindersCount", false, "REMINDERS_COUNT");
    }


    public PillPastDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This DAO keeps no session field of its own; both constructors only pass their arguments to
     * AbstractDao.
     */
    public PillPastDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, creating a table that already exists does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Booleans are stored as INTEGER columns holding 1 or 0, and every column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PILL_PAST\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TRACK_DATE\" INTEGER NOT NULL ," + // 1: trackDate
                "\"NO_REMINDER_TRACKED\" INTEGER NOT NULL ," + // 2: noReminderTracked
                "\"ALL_REMINDERS_TRACKED\" INTEGER NOT NULL ," + // 3: allRemindersTracked
                "\"REMINDERS_LIST_NOT_EMPTY\" INTEGER NOT NULL ," + // 4: remindersListNotEmpty
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 5: isSynced
                "\"IS_IN_SYNC\" INTEGER NOT NULL ," + // 6: isInSync
                "\"REMINDERS_COUNT\" INTEGER NOT NULL );"); // 7: remindersCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PILL_PAST\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PillPast entity) {
        // The statement is reused between entities, so a parameter skipped below would otherwise
        // keep the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id is left unbound, so the parameter stays SQL NULL after clearBindings.
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Bind indices are one-based, so property ordinal n goes to index n+1; for example,
        // trackDate, ordinal 1, binds at 2.
        stmt.bindLong(2, entity.getTrackDate());
        // true is written as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(3, entity.getNoReminderTracked() ? 1L: 0L);
        stmt.bindLong(4, entity.getAllRemindersTracked() ? 1L: 0L);
        stmt.bindLong(5, entity.getRemindersListNotEmpty() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsInSync() ? 1L: 0L);
        stmt.bindLong(8, entity.getRemindersCount());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PillPast entity) {
        // Must stay identical to the SQLiteStatement overload above.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTrackDate());
        stmt.bindLong(3, entity.getNoReminderTracked() ? 1L: 0L);
        stmt.bindLong(4, entity.getAllRemindersTracked() ? 1L: 0L);
        stmt.bindLong(5, entity.getRemindersListNotEmpty() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsInSync() ? 1L: 0L);
        stmt.bindLong(8, entity.getRemindersCount());
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read at offset so that a row whose PillPast columns start later can still be
        // read; a NULL id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PillPast readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, and booleans come back as getShort(...) != 0.
        PillPast entity = new PillPast( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // trackDate
            cursor.getShort(offset + 2) != 0, // noReminderTracked
            cursor.getShort(offset + 3) != 0, // allRemindersTracked
            cursor.getShort(offset + 4) != 0, // remindersListNotEmpty
            cursor.getShort(offset + 5) != 0, // isSynced
            cursor.getShort(offset + 6) != 0, // isInSync
            cursor.getInt(offset + 7) // remindersCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PillPast entity, int offset) {
        // Refills an existing instance with the same conversions, so an object already held can be
        // refreshed without being replaced.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTrackDate(cursor.getLong(offset + 1));
        entity.setNoReminderTracked(cursor.getShort(offset + 2) != 0);
        entity.setAllRemindersTracked(cursor.getShort(offset + 3) != 0);
        entity.setRemindersListNotEmpty(cursor.getShort(offset + 4) != 0);
        entity.setIsSynced(cursor.getShort(offset + 5) != 0);
        entity.setIsInSync(cursor.getShort(offset + 6) != 0);
        entity.setRemindersCount(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PillPast entity, long rowId) {
        // The key is the caller-supplied text id, so the SQLite rowId is ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PillPast entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PillPast entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null object.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that existing instances may be updated in place, which the three-argument
        // readEntity supports.
        return true;
    }
    
}
