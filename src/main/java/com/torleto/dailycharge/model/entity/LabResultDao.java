/*
 * Maps LabResult entities to the LAB_RESULT table through greenDAO, keyed by a string id the
 * caller supplies rather than by a database row id. The base AbstractDao writes entities through
 * the bindValues pair and loads rows through readEntity and readKey. These methods share one
 * column order, LAB_RESULT_ID at position 0 through IS_IN_SYNC at position 7, which matches the
 * Property ordinals and the order in createTable. Booleans are stored as the integers 1 or 0.
 * CD4_COUNT and VIRAL_LOAD are the only data columns that may hold NULL.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LabResultDao extends AbstractDao<LabResult, String> {

    public static final String TABLENAME = "LAB_RESULT";

    /**
     * Properties of entity LabResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It must equal the cursor offset
         * used in readEntity and be one less than the bind index used in bindValues. The last
         * argument is the SQL column name.
         */
        public final static Property LabResultId = new Property(0, String.class, "labResultId", true, "LAB_RESULT_ID");
        public final static Property Deleted = new Property(1, Boolean.TYPE, "deleted", false, "DELETED");
        public final static Property Timestamp = new Property(2, Long.TYPE, "timestamp", false, "TIMESTAMP");
        public final static Property Cd4Count = new Property(3, Long.class, "cd4Count", false, "CD4_COUNT");
        public final static Property ViralLoad = new Property(4, Long.class, "viralLoad", false, "VIRAL_LOAD");
        public final static Property UserCreationTimestamp = new Property(5, Long.TYPE, "userCreationTimestamp", false, "USER_CREATION_TIMESTAMP");
        public final static Property IsSynced = new Property(6, Boolean.TYPE, "isSynced", false, "IS_SYNCED");
        public final static Property IsInSync = new Property(7, Boolean.TYPE, "isInSync", false, "IS_IN_SYNC");
    }


    public LabResultDao(DaoConfig config) {
        super(config);
    }
    
    public LabResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LAB_RESULT\" (" +
                "\"LAB_RESULT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: labResultId
                "\"DELETED\" INTEGER NOT NULL ," + // 1: deleted
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 2: timestamp
                "\"CD4_COUNT\" INTEGER," + // 3: cd4Count
                "\"VIRAL_LOAD\" INTEGER," + // 4: viralLoad
                "\"USER_CREATION_TIMESTAMP\" INTEGER NOT NULL ," + // 5: userCreationTimestamp
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 6: isSynced
                "\"IS_IN_SYNC\" INTEGER NOT NULL );"); // 7: isInSync
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAB_RESULT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LabResult entity) {
        // Bindings persist on a reused statement, so clearing them first lets a skipped null
        // column below fall back to NULL instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        String labResultId = entity.getLabResultId();
        // A null id leaves parameter 1 unbound, so it is NULL, and the NOT NULL primary key then
        // rejects the row; the id must be set before insert.
        if (labResultId != null) {
            stmt.bindString(1, labResultId);
        }
        // Bind indexes are 1-based, one above the Property ordinal, and true is stored as 1 and
        // false as 0.
        stmt.bindLong(2, entity.getDeleted() ? 1L: 0L);
        stmt.bindLong(3, entity.getTimestamp());
 
        Long cd4Count = entity.getCd4Count();
        // Unlike the primitive fields, a null count is skipped and so stored as NULL.
        if (cd4Count != null) {
            stmt.bindLong(4, cd4Count);
        }
 
        Long viralLoad = entity.getViralLoad();
        if (viralLoad != null) {
            stmt.bindLong(5, viralLoad);
        }
        stmt.bindLong(6, entity.getUserCreationTimestamp());
        stmt.bindLong(7, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsInSync() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LabResult entity) {
        // Binds the same values as the SQLiteStatement overload above, but through greenDAO's
        // statement wrapper; both overloads must change together when a column is added.
        stmt.clearBindings();
 
        String labResultId = entity.getLabResultId();
        if (labResultId != null) {
            stmt.bindString(1, labResultId);
        }
        stmt.bindLong(2, entity.getDeleted() ? 1L: 0L);
        stmt.bindLong(3, entity.getTimestamp());
 
        Long cd4Count = entity.getCd4Count();
        if (cd4Count != null) {
            stmt.bindLong(4, cd4Count);
        }
 
        Long viralLoad = entity.getViralLoad();
        if (viralLoad != null) {
            stmt.bindLong(5, viralLoad);
        }
        stmt.bindLong(6, entity.getUserCreationTimestamp());
        stmt.bindLong(7, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsInSync() ? 1L: 0L);
    }

    @Override
    public String getKey(LabResult entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLabResultId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LabResult entity) {
        // Only an entity with a non-null id counts as keyed; a null entity throws
        // NullPointerException here.
        return entity.getLabResultId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public LabResult readEntity(Cursor cursor, int offset) {
        // Columns are read starting at offset, so the same code works when the LAB_RESULT columns
        // follow other columns in a joined cursor. NULL id, count or load values come back as
        // null, and any nonzero boolean column reads as true.
        LabResult entity = new LabResult(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // labResultId
            cursor.getShort(offset + 1) != 0, // deleted
            cursor.getLong(offset + 2), // timestamp
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // cd4Count
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // viralLoad
            cursor.getLong(offset + 5), // userCreationTimestamp
            cursor.getShort(offset + 6) != 0, // isSynced
            cursor.getShort(offset + 7) != 0 // isInSync
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LabResult entity, int offset) {
        // Refills an existing instance in place, with the same offsets and null handling as the
        // constructor path above.
        entity.setLabResultId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDeleted(cursor.getShort(offset + 1) != 0);
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setCd4Count(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setViralLoad(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setUserCreationTimestamp(cursor.getLong(offset + 5));
        entity.setIsSynced(cursor.getShort(offset + 6) != 0);
        entity.setIsInSync(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(LabResult entity, long rowId) {
        // The key is the string id already on the entity; the SQLite row id is ignored because it
        // is not this table's key.
        return entity.getLabResultId();
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
}
