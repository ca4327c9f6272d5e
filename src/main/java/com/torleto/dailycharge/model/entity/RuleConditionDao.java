/*
 * Maps RuleCondition entities to the RULE_CONDITION table for greenDAO, with the text id as
 * primary key. Writes bind the entity's four fields to 1-based statement slots. Reads rebuild an
 * entity from four cursor columns starting at a given offset. Each entity attached through
 * attachEntity receives the session held by this DAO, which its lazy parameter list needs in order
 * to load; that list is not a column of this table.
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
 * DAO for table "RULE_CONDITION".
 */
public class RuleConditionDao extends AbstractDao<RuleCondition, String> {

    public static final String TABLENAME = "RULE_CONDITION";

    /**
     * Properties of entity RuleCondition.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the cursor offsets used by readEntity, and, plus one, the bind
         * slots in bindValues, so adding a column means changing all three together.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property RuleId = new Property(2, String.class, "ruleId", false, "RULE_ID");
        public final static Property ConditionId = new Property(3, long.class, "conditionId", false, "CONDITION_ID");
    }

    /**
     * Null when the config-only constructor is used; attachEntity then gives entities a null
     * session, and their relation getters throw DaoException.
     */
    private DaoSession daoSession;


    public RuleConditionDao(DaoConfig config) {
        super(config);
    }
    
    public RuleConditionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "RULE_CONDITION"
        // (...), so calling it on an existing table does nothing. RULE_ID is the only nullable
        // column, which matches the null checks in bindValues and readEntity.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RULE_CONDITION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"RULE_ID\" TEXT," + // 2: ruleId
                "\"CONDITION_ID\" INTEGER NOT NULL );"); // 3: conditionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE_CONDITION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RuleCondition entity) {
        // Clearing first matters because the statement is reused: a null id or ruleId is left
        // unbound, which SQLite treats as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String ruleId = entity.getRuleId();
        if (ruleId != null) {
            stmt.bindString(3, ruleId);
        }
        stmt.bindLong(4, entity.getConditionId());
    }

    /**
     * Same binding as the Database overload above, but for a raw Android statement; the two must
     * stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RuleCondition entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String ruleId = entity.getRuleId();
        if (ruleId != null) {
            stmt.bindString(3, ruleId);
        }
        stmt.bindLong(4, entity.getConditionId());
    }

    /**
     * The key is the text id set before the insert, so the SQLite row id is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(RuleCondition entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(RuleCondition entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RuleCondition entity) {
        // Unlike getKey, this throws NullPointerException for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public RuleCondition readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 4, ID is read
        // from column 4 and CONDITION_ID from column 7. TYPE and CONDITION_ID are NOT NULL, so
        // they are read without a null check.
        RuleCondition entity = new RuleCondition( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ruleId
            cursor.getLong(offset + 3) // conditionId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RuleCondition entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setRuleId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConditionId(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    protected final void attachEntity(RuleCondition entity) {
        // Runs after the superclass has attached the entity, then hands over the session so the
        // entity's update, delete, refresh and getParameters can work.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

}
