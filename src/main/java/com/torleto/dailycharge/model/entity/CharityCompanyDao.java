/*
 * Maps CharityCompany objects to and from the CHARITY_COMPANY SQLite table for greenDAO's
 * AbstractDao, which calls the overridden hooks below. Writes go through bindValues, which fills
 * statement slots in the column order declared in Properties. Reads go through readEntity, which
 * takes the same columns back from a cursor starting at a given offset. The id column is an
 * INTEGER PRIMARY KEY, so an entity inserted with a null id gets its row id from SQLite, and
 * updateKeyAfterInsert writes that id back into the object. createTable and dropTable are static
 * and only run SQL against the database passed in.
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
 * DAO for table "CHARITY_COMPANY".
*/
public class CharityCompanyDao extends AbstractDao<CharityCompany, Long> {

    public static final String TABLENAME = "CHARITY_COMPANY";

    /**
     * Properties of entity CharityCompany.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to cursor column offset + 0 and to bind slot 1. The true
         * flag marks it as the primary key, which is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderNumber = new Property(1, int.class, "orderNumber", false, "ORDER_NUMBER");
    }


    public CharityCompanyDao(DaoConfig config) {
        super(config);
    }
    
    public CharityCompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the CREATE becomes a no-op on an existing table instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHARITY_COMPANY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORDER_NUMBER\" INTEGER NOT NULL );"); // 1: orderNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHARITY_COMPANY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CharityCompany entity) {
        // Statements are reused from one entity to the next, so old bindings are wiped first.
        // Without this, an entity with a null id would keep the previous entity's id in slot 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 as NULL, which lets SQLite choose the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOrderNumber());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CharityCompany entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOrderNumber());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first because getLong cannot signal a NULL column, and a missing key must
        // come back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CharityCompany readEntity(Cursor cursor, int offset) {
        // The column order must match the Properties ordinals. For a cursor whose CharityCompany
        // columns start at index 3, id is read from column 3 and orderNumber from column 4.
        CharityCompany entity = new CharityCompany( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1) // orderNumber
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CharityCompany entity, int offset) {
        // Refills an existing object instead of allocating a new one, using the same column layout
        // as the constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderNumber(cursor.getInt(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CharityCompany entity, long rowId) {
        // Copies the SQLite row id into the entity. For example, an insert that received row id 7
        // leaves getId() returning 7, and that same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CharityCompany entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CharityCompany entity) {
        // True once an id has been set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO issue UPDATE statements for this table, not only inserts and deletes.
        return true;
    }
    
}
