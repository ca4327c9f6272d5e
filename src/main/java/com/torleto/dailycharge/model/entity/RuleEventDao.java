/*
 * Maps RuleEvent objects to and from the RULE_EVENT table for greenDAO's AbstractDao, which calls
 * bindValues on writes and readEntity on reads. The primary key is a caller-supplied TEXT id
 * rather than an SQLite row id, so inserts must already carry an id and updateKeyAfterInsert never
 * changes it. Three timestamp columns may be NULL, and the matching entity getters return Long;
 * every other column is NOT NULL. The two boolean flags are stored as INTEGER 1 or 0 and turned
 * back into booleans on read. Both bindValues variants and both readEntity variants use the same
 * column order, which is given by the Properties ordinals.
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
 * DAO for table "RULE_EVENT".
*/
public class RuleEventDao extends AbstractDao<RuleEvent, String> {

    public static final String TABLENAME = "RULE_EVENT";

    /**
     * Properties of entity RuleEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Primary key stored in column ID, not _id, because it is TEXT. Its ordinal 0 means cursor
         * column offset + 0 and bind slot 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ElementType = new Property(1, int.class, "elementType", false, "ELEMENT_TYPE");
        public final static Property JournalType = new Property(2, String.class, "journalType", false, "JOURNAL_TYPE");
        public final static Property ElementId = new Property(3, long.class, "elementId", false, "ELEMENT_ID");
        public final static Property LoginDayCountNow = new Property(4, int.class, "loginDayCountNow", false, "LOGIN_DAY_COUNT_NOW");
        public final static Property LoginDayCountOnClear = new Property(5, int.class, "loginDayCountOnClear", false, "LOGIN_DAY_COUNT_ON_CLEAR");
        public final static Property LoginDayCountOnDisplay = new Property(6, int.class, "loginDayCountOnDisplay", false, "LOGIN_DAY_COUNT_ON_DISPLAY");
        public final static Property LoginDayCountOnStartWaitingForWeekDay = new Property(7, int.class, "loginDayCountOnStartWaitingForWeekDay", false, "LOGIN_DAY_COUNT_ON_START_WAITING_FOR_WEEK_DAY");
        public final static Property CreatedOn = new Property(8, long.class, "createdOn", false, "CREATED_ON");
        /**
         * Declared as Long.class, unlike createdOn, so the column may hold NULL. The same holds
         * for clearedOn and waitingForWeekDayBegin below.
         */
        public final static Property DisplayedOn = new Property(9, Long.class, "displayedOn", false, "DISPLAYED_ON");
        public final static Property ClearedOn = new Property(10, Long.class, "clearedOn", false, "CLEARED_ON");
        public final static Property WaitingForWeekDayBegin = new Property(11, Long.class, "waitingForWeekDayBegin", false, "WAITING_FOR_WEEK_DAY_BEGIN");
        /**
         * Stored as INTEGER 1 or 0. The same holds for IsInSync.
         */
        public final static Property IsSynced = new Property(12, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property IsInSync = new Property(13, boolean.class, "isInSync", false, "IS_IN_SYNC");
    }


    public RuleEventDao(DaoConfig config) {
        super(config);
    }
    
    public RuleEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only DISPLAYED_ON, CLEARED_ON and WAITING_FOR_WEEK_DAY_BEGIN lack NOT NULL. Any other
        // column left unbound makes the insert fail on its constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"RULE_EVENT\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ELEMENT_TYPE\" INTEGER NOT NULL ," + // 1: elementType
                "\"JOURNAL_TYPE\" TEXT NOT NULL ," + // 2: journalType
                "\"ELEMENT_ID\" INTEGER NOT NULL ," + // 3: elementId
                "\"LOGIN_DAY_COUNT_NOW\" INTEGER NOT NULL ," + // 4: loginDayCountNow
                "\"LOGIN_DAY_COUNT_ON_CLEAR\" INTEGER NOT NULL ," + // 5: loginDayCountOnClear
                "\"LOGIN_DAY_COUNT_ON_DISPLAY\" INTEGER NOT NULL ," + // 6: loginDayCountOnDisplay
                "\"LOGIN_DAY_COUNT_ON_START_WAITING_FOR_WEEK_DAY\" INTEGER NOT NULL ," + // 7: loginDayCountOnStartWaitingForWeekDay
                "\"CREATED_ON\" INTEGER NOT NULL ," + // 8: createdOn
                "\"DISPLAYED_ON\" INTEGER," + // 9: displayedOn
                "\"CLEARED_ON\" INTEGER," + // 10: clearedOn
                "\"WAITING_FOR_WEEK_DAY_BEGIN\" INTEGER," + // 11: waitingForWeekDayBegin
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 12: isSynced
                "\"IS_IN_SYNC\" INTEGER NOT NULL );"); // 13: isInSync
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RuleEvent entity) {
        // Wipes bindings left on the reused statement. This matters here because slots 1, 3, 10,
        // 11 and 12 are bound only when their value is non-null, and stale values would otherwise
        // be written.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL. Since ID is TEXT PRIMARY KEY NOT NULL, such an insert
        // fails rather than getting a generated key.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getElementType());
 
        // journalType is also skipped when null, and its NOT NULL column then rejects the row.
        String journalType = entity.getJournalType();
        if (journalType != null) {
            stmt.bindString(3, journalType);
        }
        // Each slot is the Property ordinal plus one. For example, elementId has ordinal 3 and
        // goes to slot 4.
        stmt.bindLong(4, entity.getElementId());
        stmt.bindLong(5, entity.getLoginDayCountNow());
        stmt.bindLong(6, entity.getLoginDayCountOnClear());
        stmt.bindLong(7, entity.getLoginDayCountOnDisplay());
        stmt.bindLong(8, entity.getLoginDayCountOnStartWaitingForWeekDay());
        stmt.bindLong(9, entity.getCreatedOn());
 
        // Optional timestamps map a null Long to SQL NULL by leaving the slot unbound after
        // clearBindings. The same applies to slots 11 and 12.
        Long displayedOn = entity.getDisplayedOn();
        if (displayedOn != null) {
            stmt.bindLong(10, displayedOn);
        }
 
        Long clearedOn = entity.getClearedOn();
        if (clearedOn != null) {
            stmt.bindLong(11, clearedOn);
        }
 
        Long waitingForWeekDayBegin = entity.getWaitingForWeekDayBegin();
        if (waitingForWeekDayBegin != null) {
            stmt.bindLong(12, waitingForWeekDayBegin);
        }
        // Booleans become 1L or 0L. The readers map any non-zero value back to true.
        stmt.bindLong(13, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsInSync() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RuleEvent entity) {
        // Same binding as the DatabaseStatement variant, for greenDAO's native SQLiteStatement
        // path; the two must stay in step if a column changes.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getElementType());
 
        String journalType = entity.getJournalType();
        if (journalType != null) {
            stmt.bindString(3, journalType);
        }
        stmt.bindLong(4, entity.getElementId());
        stmt.bindLong(5, entity.getLoginDayCountNow());
        stmt.bindLong(6, entity.getLoginDayCountOnClear());
        stmt.bindLong(7, entity.getLoginDayCountOnDisplay());
        stmt.bindLong(8, entity.getLoginDayCountOnStartWaitingForWeekDay());
        stmt.bindLong(9, entity.getCreatedOn());
 
        Long displayedOn = entity.getDisplayedOn();
        if (displayedOn != null) {
            stmt.bindLong(10, displayedOn);
        }
 
        Long clearedOn = entity.getClearedOn();
        if (clearedOn != null) {
            stmt.bindLong(11, clearedOn);
        }
 
        Long waitingForWeekDayBegin = entity.getWaitingForWeekDayBegin();
        if (waitingForWeekDayBegin != null) {
            stmt.bindLong(12, waitingForWeekDayBegin);
        }
        stmt.bindLong(13, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsInSync() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a String to match the TEXT primary key, with NULL mapped to null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RuleEvent readEntity(Cursor cursor, int offset) {
        // The order of arguments must follow the RuleEvent constructor and the column ordinals.
        // Only the id, journalType and the three optional timestamps get isNull checks, and the
        // flags at offset + 12 and offset + 13 are true for any non-zero value.
        RuleEvent entity = new RuleEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // elementType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // journalType
            cursor.getLong(offset + 3), // elementId
            cursor.getInt(offset + 4), // loginDayCountNow
            cursor.getInt(offset + 5), // loginDayCountOnClear
            cursor.getInt(offset + 6), // loginDayCountOnDisplay
            cursor.getInt(offset + 7), // loginDayCountOnStartWaitingForWeekDay
            cursor.getLong(offset + 8), // createdOn
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // displayedOn
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // clearedOn
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // waitingForWeekDayBegin
            cursor.getShort(offset + 12) != 0, // isSynced
            cursor.getShort(offset + 13) != 0 // isInSync
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RuleEvent entity, int offset) {
        // Refills an existing entity column by column, using the same offsets and NULL handling as
        // the constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setElementType(cursor.getInt(offset + 1));
        entity.setJournalType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setElementId(cursor.getLong(offset + 3));
        entity.setLoginDayCountNow(cursor.getInt(offset + 4));
        entity.setLoginDayCountOnClear(cursor.getInt(offset + 5));
        entity.setLoginDayCountOnDisplay(cursor.getInt(offset + 6));
        entity.setLoginDayCountOnStartWaitingForWeekDay(cursor.getInt(offset + 7));
        entity.setCreatedOn(cursor.getLong(offset + 8));
        entity.setDisplayedOn(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setClearedOn(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setWaitingForWeekDayBegin(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        // A stored 1 reads back as true and 0 as false, mirroring the 1L/0L written in bindValues.
        entity.setIsSynced(cursor.getShort(offset + 12) != 0);
        entity.setIsInSync(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(RuleEvent entity, long rowId) {
        // The SQLite rowId is ignored, because the key is the entity's own TEXT id, which the
        // insert has already stored.
        return entity.getId();
    }
    
    @Override
    public String getKey(RuleEvent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RuleEvent entity) {
        // True whenever the entity carries a non-null String id. The DAO does not generate ids for
        // this table.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing RULE_EVENT rows by their text id.
        return true;
    }
    
}
