/*
 * Maps SessionEvents entities to and from the SESSION_EVENTS table through greenDAO. Four things
 * follow the same seven-column order: the Properties ordinals, the CREATE TABLE column order, the
 * 1-based bind indices and the cursor offsets. A column that is added or moved must therefore
 * change in all four places. Keys are strings the caller supplies rather than SQLite row ids, so
 * an insert leaves the entity's id untouched. Nullable columns are bound only when set and read
 * back as null, while the two boolean flags are stored as 0 or 1 and are never null.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "SESSION_EVENTS".
 */
public class SessionEventsDao extends AbstractDao<SessionEvents, String> {

    public static final String TABLENAME = "SESSION_EVENTS";

    /**
     * Properties of entity SessionEvents.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in a cursor row, one less than its bind index; true
         * marks ID as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property StartTimestamp = new Property(1, Long.class, "startTimestamp", false, "START_TIMESTAMP");
        public final static Property EndTimestamp = new Property(2, Long.class, "endTimestamp", false, "END_TIMESTAMP");
        public final static Property TotalViewedPages = new Property(3, Integer.class, "totalViewedPages", false, "TOTAL_VIEWED_PAGES");
        public final static Property LastModified = new Property(4, Long.class, "lastModified", false, "LAST_MODIFIED");
        /**
         * Primitive boolean properties map to NOT NULL INTEGER columns that hold 0 or 1.
         */
        public final static Property IsSynced = new Property(5, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property IsInSync = new Property(6, boolean.class, "isInSync", false, "IS_IN_SYNC");
    }


    public SessionEventsDao(DaoConfig config) {
        super(config);
    }

    public SessionEventsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_EVENTS\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"START_TIMESTAMP\" INTEGER," + // 1: startTimestamp
                "\"END_TIMESTAMP\" INTEGER," + // 2: endTimestamp
                "\"TOTAL_VIEWED_PAGES\" INTEGER," + // 3: totalViewedPages
                "\"LAST_MODIFIED\" INTEGER," + // 4: lastModified
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 5: isSynced
                "\"IS_IN_SYNC\" INTEGER NOT NULL );"); // 6: isInSync
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_EVENTS\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionEvents entity) {
        // Clearing first matters because a null field below is skipped rather than bound; without
        // it a reused statement would keep the previous entity's value in that slot instead of
        // NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, that is NULL, which the NOT NULL primary key rejects on insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Long startTimestamp = entity.getStartTimestamp();
        if (startTimestamp != null) {
            stmt.bindLong(2, startTimestamp);
        }
 
        Long endTimestamp = entity.getEndTimestamp();
        if (endTimestamp != null) {
            stmt.bindLong(3, endTimestamp);
        }
 
        Integer totalViewedPages = entity.getTotalViewedPages();
        if (totalViewedPages != null) {
            stmt.bindLong(4, totalViewedPages);
        }
 
        Long lastModified = entity.getLastModified();
        if (lastModified != null) {
            stmt.bindLong(5, lastModified);
        }
        // Booleans are written as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(6, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsInSync() ? 1L: 0L);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionEvents entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's Database abstraction; the
        // two must stay identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        Long startTimestamp = entity.getStartTimestamp();
        if (startTimestamp != null) {
            stmt.bindLong(2, startTimestamp);
        }
 
        Long endTimestamp = entity.getEndTimestamp();
        if (endTimestamp != null) {
            stmt.bindLong(3, endTimestamp);
        }
 
        Integer totalViewedPages = entity.getTotalViewedPages();
        if (totalViewedPages != null) {
            stmt.bindLong(4, totalViewedPages);
        }
 
        Long lastModified = entity.getLastModified();
        if (lastModified != null) {
            stmt.bindLong(5, lastModified);
        }
        stmt.bindLong(6, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsInSync() ? 1L: 0L);
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(SessionEvents entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SessionEvents entity) {
        // A key exists only when the id string is set, because no row id is ever assigned to it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public SessionEvents readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so the same reader
        // works when other columns come first, as in joined queries; with offset 3, for example,
        // isSynced is read from column 8.
        SessionEvents entity = new SessionEvents( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // startTimestamp
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // endTimestamp
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // totalViewedPages
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // lastModified
            cursor.getShort(offset + 5) != 0, // isSynced
            cursor.getShort(offset + 6) != 0 // isInSync
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SessionEvents entity, int offset) {
        // Overwrites every field of an existing instance in place, with the same column mapping as
        // the constructing reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStartTimestamp(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setEndTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTotalViewedPages(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLastModified(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setIsSynced(cursor.getShort(offset + 5) != 0);
        entity.setIsInSync(cursor.getShort(offset + 6) != 0);
     }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id column and returns null where that cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SessionEvents entity, long rowId) {
        // rowId is ignored because the TEXT primary key is not SQLite's row id, so the id the
        // caller set remains the key.
        return entity.getId();
    }
}
