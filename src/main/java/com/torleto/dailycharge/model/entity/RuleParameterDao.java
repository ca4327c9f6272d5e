/*
 * Maps RuleParameter objects to and from the RULE_PARAMETER table for greenDAO's AbstractDao, and
 * also answers the lookup of every parameter that belongs to one condition id. The writers bind
 * four optional columns, leaving any null field as SQL NULL, and the readers reverse this with
 * isNull checks on every column. The _id key is an INTEGER PRIMARY KEY, so an insert with a null
 * id is given the SQLite row id, which updateKeyAfterInsert copies back. The per-condition query
 * is built once, shared across calls and threads, and given a fresh parameter value on each call.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "RULE_PARAMETER".
*/
public class RuleParameterDao extends AbstractDao<RuleParameter, Long> {

    public static final String TABLENAME = "RULE_PARAMETER";

    /**
     * Properties of entity RuleParameter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal is its column relative to the cursor offset and one less than
         * its bind slot. For example, Value has ordinal 3, is read at offset + 3 and is bound at
         * slot 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ConditionId = new Property(1, String.class, "conditionId", false, "CONDITION_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    }

    /**
     * Built lazily on the first call to _queryRuleCondition_Parameters and reused afterwards.
     * Access to it is guarded by synchronizing on this DAO.
     */
    private Query<RuleParameter> ruleCondition_ParametersQuery;

    public RuleParameterDao(DaoConfig config) {
        super(config);
    }
    
    public RuleParameterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except the key is nullable TEXT, so a parameter may be stored with no
        // condition, name or value.
        db.execSQL("CREATE TABLE " + constraint + "\"RULE_PARAMETER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CONDITION_ID\" TEXT," + // 1: conditionId
                "\"NAME\" TEXT," + // 2: name
                "\"VALUE\" TEXT);"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RULE_PARAMETER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RuleParameter entity) {
        // Clears the reused statement so that any field skipped below because it is null is
        // written as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String conditionId = entity.getConditionId();
        if (conditionId != null) {
            stmt.bindString(2, conditionId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RuleParameter entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String conditionId = entity.getConditionId();
        if (conditionId != null) {
            stmt.bindString(2, conditionId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first so that a missing key is returned as null; getLong alone cannot
        // signal NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RuleParameter readEntity(Cursor cursor, int offset) {
        // Each of the four columns is checked with isNull, because none of them is declared NOT
        // NULL. With offset 0, id, conditionId, name and value come from columns 0 to 3.
        RuleParameter entity = new RuleParameter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // conditionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RuleParameter entity, int offset) {
        // Refills an existing object with the same column layout and NULL handling as the
        // constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConditionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RuleParameter entity, long rowId) {
        // Writes the generated row id back. An insert that received row id 4 leaves getId() at 4.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RuleParameter entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RuleParameter entity) {
        // True once an id is present, either supplied by the caller or set by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "parameters" to-many relationship of RuleCondition. */
    public List<RuleParameter> _queryRuleCondition_Parameters(String conditionId) {
        // The lock makes sure only one thread builds and assigns the cached query, even if several
        // threads make their first call at the same time.
        synchronized (this) {
            if (ruleCondition_ParametersQuery == null) {
                QueryBuilder<RuleParameter> queryBuilder = queryBuilder();
                // The null here is only a placeholder for parameter 0. Each call replaces it with
                // the real conditionId before the query runs.
                queryBuilder.where(Properties.ConditionId.eq(null));
                ruleCondition_ParametersQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance of the shared query, so setting a
        // parameter here does not change a query running on another thread.
        Query<RuleParameter> query = ruleCondition_ParametersQuery.forCurrentThread();
        // Parameter 0 is the CONDITION_ID value from the where clause. list() then returns every
        // row whose condition id equals it, or an empty list when none match.
        query.setParameter(0, conditionId);
        return query.list();
    }

}
