/*
 * Maps Rule objects to and from the RULE SQLite table through greenDAO's AbstractDao, keyed by a
 * String id. createTable and dropTable manage the schema. The two bindValues overloads write an
 * entity into statement slots 1 to 11 in column order, and readEntity and readKey read the same
 * layout back from a cursor at a given offset. For deep loading, getSelectDeep builds and caches a
 * SELECT that LEFT JOINs four RULE_CONDITION rows. loadCurrentDeep then walks the joined cursor
 * block by block to attach each condition to the Rule. Deep loading needs the DaoSession passed to
 * the two-argument constructor.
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

/**
 * DAO for table "RULE".
 */
public class RuleDao extends AbstractDao<Rule, String> {

    public static final String TABLENAME = "RULE";
    /**
     * Properties of entity Rule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: readEntity reads it at offset plus ordinal,
         * and bindValues binds it at slot ordinal plus one. The fourth argument marks Id as the
         * only primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ShouldShow = new Property(1, boolean.class, "shouldShow", false, "SHOULD_SHOW");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property ContentId = new Property(3, long.class, "contentId", false, "CONTENT_ID");
        public final static Property OrderNumber = new Property(4, int.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property MinutesToRead = new Property(5, int.class, "minutesToRead", false, "MINUTES_TO_READ");
        public final static Property Points = new Property(6, int.class, "points", false, "POINTS");
        public final static Property DisplayConditionId = new Property(7, String.class, "displayConditionId", false, "DISPLAY_CONDITION_ID");
        public final static Property RequirementsConditionId = new Property(8, String.class, "requirementsConditionId", false, "REQUIREMENTS_CONDITION_ID");
        public final static Property RemovalConditionId = new Property(9, String.class, "removalConditionId", false, "REMOVAL_CONDITION_ID");
        public final static Property PreemptedByConditionId = new Property(10, String.class, "preemptedByConditionId", false, "PREEMPTED_BY_CONDITION_ID");
    }

    /**
     * Set only by the two-argument constructor. getSelectDeep and loadCurrentDeep dereference it
     * to reach the RuleCondition DAO.
     */
    private DaoSession daoSession;

    /**
     * Lazily built SQL prefix, cached for the life of this DAO instance.
     */
    private String selectDeep;

    public RuleDao(DaoConfig config) {
        super(config);
    }
    
    public RuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement becomes a no-op when RULE already exists instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Booleans are stored as INTEGER. The four condition id columns are the only nullable
        // ones; every other column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RULE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SHOULD_SHOW\" INTEGER NOT NULL ," + // 1: shouldShow
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"CONTENT_ID\" INTEGER NOT NULL ," + // 3: contentId
                "\"ORDER_NUMBER\" INTEGER NOT NULL ," + // 4: orderNumber
                "\"MINUTES_TO_READ\" INTEGER NOT NULL ," + // 5: minutesToRead
                "\"POINTS\" INTEGER NOT NULL ," + // 6: points
                "\"DISPLAY_CONDITION_ID\" TEXT," + // 7: displayConditionId
                "\"REQUIREMENTS_CONDITION_ID\" TEXT," + // 8: requirementsConditionId
                "\"REMOVAL_CONDITION_ID\" TEXT," + // 9: removalConditionId
                "\"PREEMPTED_BY_CONDITION_ID\" TEXT);"); // 10: preemptedByConditionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Rule entity) {
        // Clearing is required because a null string field is skipped below. Without it, a reused
        // statement would keep the previous entity's value in that slot instead of storing NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Stored as 1 or 0. readEntity turns any nonzero value back into true.
        stmt.bindLong(2, entity.getShouldShow() ? 1L: 0L);
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getContentId());
        stmt.bindLong(5, entity.getOrderNumber());
        stmt.bindLong(6, entity.getMinutesToRead());
        stmt.bindLong(7, entity.getPoints());
 
        // A null condition id leaves slot 8 unbound, so NULL is stored, and the matching LEFT JOIN
        // in getSelectDeep finds no row.
        String displayConditionId = entity.getDisplayConditionId();
        if (displayConditionId != null) {
            stmt.bindString(8, displayConditionId);
        }
 
        String requirementsConditionId = entity.getRequirementsConditionId();
        if (requirementsConditionId != null) {
            stmt.bindString(9, requirementsConditionId);
        }
 
        String removalConditionId = entity.getRemovalConditionId();
        if (removalConditionId != null) {
            stmt.bindString(10, removalConditionId);
        }
 
        String preemptedByConditionId = entity.getPreemptedByConditionId();
        if (preemptedByConditionId != null) {
            stmt.bindString(11, preemptedByConditionId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Rule entity) {
        // Same slot layout as the SQLiteStatement overload, for greenDAO's Database abstraction.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getShouldShow() ? 1L: 0L);
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getContentId());
        stmt.bindLong(5, entity.getOrderNumber());
        stmt.bindLong(6, entity.getMinutesToRead());
        stmt.bindLong(7, entity.getPoints());
 
        String displayConditionId = entity.getDisplayConditionId();
        if (displayConditionId != null) {
            stmt.bindString(8, displayConditionId);
        }
 
        String requirementsConditionId = entity.getRequirementsConditionId();
        if (requirementsConditionId != null) {
            stmt.bindString(9, requirementsConditionId);
        }
 
        String removalConditionId = entity.getRemovalConditionId();
        if (removalConditionId != null) {
            stmt.bindString(10, removalConditionId);
        }
 
        String preemptedByConditionId = entity.getPreemptedByConditionId();
        if (preemptedByConditionId != null) {
            stmt.bindString(11, preemptedByConditionId);
        }
    }

    @Override
    protected final String updateKeyAfterInsert(Rule entity, long rowId) {
        // The key is the caller-assigned string id, so the SQLite rowId is ignored.
        return entity.getId();
    } 
    
    /** @inheritdoc */
    @Override
    public String getKey(Rule entity) {
        // A null entity yields a null key here, whereas hasKey below dereferences its argument and
        // so needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Rule entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    protected String getSelectDeep() {
        // Column blocks are emitted in a fixed order: Rule columns under alias T, then four
        // RuleCondition blocks T0 to T3. loadCurrentDeep relies on exactly this order.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getRuleConditionDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getRuleConditionDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getRuleConditionDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T3", daoSession.getRuleConditionDao().getAllColumns());
            builder.append(" FROM RULE T");

            builder.append(" LEFT JOIN RULE_CONDITION T0 ON T.\"DISPLAY_CONDITION_ID\"=T0.\"ID\"");
            builder.append(" LEFT JOIN RULE_CONDITION T1 ON T.\"REQUIREMENTS_CONDITION_ID\"=T1.\"ID\"");
            builder.append(" LEFT JOIN RULE_CONDITION T2 ON T.\"REMOVAL_CONDITION_ID\"=T2.\"ID\"");
            builder.append(" LEFT JOIN RULE_CONDITION T3 ON T.\"PREEMPTED_BY_CONDITION_ID\"=T3.\"ID\"");
            // The trailing space lets loadDeep and queryDeep append their WHERE text directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Rule loadCurrentDeep(Cursor cursor, boolean lock) {
        Rule entity = loadCurrent(cursor, 0, lock);
        // The first condition block starts after Rule's 11 columns. If RuleCondition has n
        // columns, the blocks start at 11, 11+n, 11+2n and 11+3n.
        int offset = getAllColumns().length;

        // Blocks are read in the same T0 to T3 order the joins were declared, so display,
        // requirements, removal and preempted-by each land on the matching setter.
        RuleCondition displayCondition = loadCurrentOther(daoSession.getRuleConditionDao(), cursor, offset);
        entity.setDisplayCondition(displayCondition);
        offset += daoSession.getRuleConditionDao().getAllColumns().length;

        RuleCondition requirementsCondition = loadCurrentOther(daoSession.getRuleConditionDao(), cursor, offset);
        entity.setRequirementsCondition(requirementsCondition);
        offset += daoSession.getRuleConditionDao().getAllColumns().length;

        RuleCondition removalCondition = loadCurrentOther(daoSession.getRuleConditionDao(), cursor, offset);
        entity.setRemovalCondition(removalCondition);
        offset += daoSession.getRuleConditionDao().getAllColumns().length;

        RuleCondition preemptedByCondition = loadCurrentOther(daoSession.getRuleConditionDao(), cursor, offset);
        entity.setPreemptedByCondition(preemptedByCondition);

        return entity;    
    }
 
    public Rule loadDeep(Long key) {
        // The key is bound as its decimal string, so 42L becomes "42", and it is compared with T's
        // single primary key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary key comparison with a ? placeholder, which keyArray fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null, and more than one row throws with the count. The finally block
            // closes the cursor in both cases and after a normal load.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this loads a single entity outside any batch lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Rule objects. */
    public List<Rule> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count. An empty cursor fails moveToFirst and returns an
        // empty list without touching the identity scope.
        int count = cursor.getCount();
        List<Rule> list = new ArrayList<Rule>(count);
        
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole loop, so each loadCurrentDeep call passes
            // lock false. The finally block unlocks it even if a row fails to load.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            
            try {
                boolean available = true;
                do {
                    list.add(loadCurrentDeep(cursor, false));
                    available = cursor.moveToNext();
                } while (available);
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<Rule> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Closes the cursor whether loading succeeds or throws.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Rule> queryDeep(String where, String... selectionArg) {
        // where is appended right after the cached prefix, so it must start with its own keyword
        // such as WHERE and may use the aliases T and T0 to T3. selectionArg fills its ?
        // placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    /** @inheritdoc */
    @Override
    public Rule readEntity(Cursor cursor, int offset) {
        // Offsets follow the Properties ordinals. Only the five TEXT columns are null-checked,
        // because the primitive columns are NOT NULL in the schema.
        Rule entity = new Rule( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // shouldShow
            cursor.getInt(offset + 2), // type
            cursor.getLong(offset + 3), // contentId
            cursor.getInt(offset + 4), // orderNumber
            cursor.getInt(offset + 5), // minutesToRead
            cursor.getInt(offset + 6), // points
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // displayConditionId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // requirementsConditionId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // removalConditionId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // preemptedByConditionId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Rule entity, int offset) {
        // Overwrites every field of an existing entity from the same column layout as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShouldShow(cursor.getShort(offset + 1) != 0);
        entity.setType(cursor.getInt(offset + 2));
        entity.setContentId(cursor.getLong(offset + 3));
        entity.setOrderNumber(cursor.getInt(offset + 4));
        entity.setMinutesToRead(cursor.getInt(offset + 5));
        entity.setPoints(cursor.getInt(offset + 6));
        entity.setDisplayConditionId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRequirementsConditionId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRemovalConditionId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPreemptedByConditionId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The id is column 0 of the block that starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    } 

    /** @inheritdoc */
    @Override
    protected final void attachEntity(Rule entity) {
        super.attachEntity(entity);
        // Runs the base bookkeeping first, then gives the entity this DAO's session.
        entity.__setDaoSession(daoSession);
    }

}
