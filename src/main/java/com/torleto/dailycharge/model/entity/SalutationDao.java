/*
 * Maps Salutation objects to and from the SALUTATION table for greenDAO's AbstractDao, which
 * drives the bind, read and key hooks. bindValues writes id, name and orderNumber into slots 1 to
 * 3, skipping a null id or name so that they are stored as NULL. readEntity reads them back from
 * the cursor at offset to offset + 2. An insert without an id takes the SQLite row id, which
 * updateKeyAfterInsert copies onto the entity.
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
 * DAO for table "SALUTATION".
*/
public class SalutationDao extends AbstractDao<Salutation, Long> {

    public static final String TABLENAME = "SALUTATION";

    /**
     * Properties of entity Salutation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 links this key to cursor column offset + 0 and bind slot 1. It is stored in
         * the _id column as an INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property OrderNumber = new Property(2, int.class, "orderNumber", false, "ORDER_NUMBER");
    }


    public SalutationDao(DaoConfig config) {
        super(config);
    }
    
    public SalutationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME may be NULL, while ORDER_NUMBER is NOT NULL because it comes from a primitive int.
        // An unset order number is therefore stored as 0.
        db.execSQL("CREATE TABLE " + constraint + "\"SALUTATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ORDER_NUMBER\" INTEGER NOT NULL );"); // 2: orderNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALUTATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Salutation entity) {
        // Clears bindings left on the reused statement, so that a null id or name is written as
        // NULL instead of the previous salutation's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When the id is null, slot 1 is left unbound and SQLite picks the row id on insert.
            stmt.bindLong(1, id);
        }
 
        // A null name leaves slot 2 NULL, which the nullable NAME column accepts.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getOrderNumber());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Salutation entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getOrderNumber());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first because getLong cannot signal NULL, so a missing key comes back as
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Salutation readEntity(Cursor cursor, int offset) {
        // The argument order must match the Salutation constructor and the ordinals. With offset
        // 2, id is read from column 2, name from 3 and orderNumber from 4.
        Salutation entity = new Salutation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2) // orderNumber
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Salutation entity, int offset) {
        // Refills an existing entity in place, using the same column offsets and NULL checks as
        // the constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderNumber(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Salutation entity, long rowId) {
        // Copies the new row id onto the entity. For example, row id 9 leaves getId() at 9, and 9
        // is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Salutation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Salutation entity) {
        // True once the entity has an id, whether from the caller, from Gson's dmsId, or from
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update stored salutations in place by their id.
        return true;
    }
    
}
