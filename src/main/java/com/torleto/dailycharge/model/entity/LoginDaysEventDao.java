/*
 * Maps LoginDaysEvent objects to LOGIN_DAYS_EVENT with greenDAO, keyed by a nullable Long id. New
 * events are inserted with "_id" left NULL, so SQLite chooses the row id, and updateKeyAfterInsert
 * then copies it onto the entity. bindValues and readEntity share the column order _id,
 * LOGIN_TIMESTAMP.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LoginDaysEventDao extends AbstractDao<LoginDaysEvent, Long> {

    public static final String TABLENAME = "LOGIN_DAYS_EVENT";

    /**
     * Properties of entity LoginDaysEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoginTimestamp = new Property(1, long.class, "loginTimestamp", false, "LOGIN_TIMESTAMP");
    }


    public LoginDaysEventDao(DaoConfig config) {
        super(config);
    }
    
    public LoginDaysEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because the INTEGER PRIMARY KEY has no NOT NULL, a NULL _id makes SQLite assign a new
        // row id instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_DAYS_EVENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LOGIN_TIMESTAMP\" INTEGER NOT NULL );"); // 1: loginTimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_DAYS_EVENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginDaysEvent entity) {
        // Clearing first makes an unset id bind as NULL, not as a value left on the same statement
        // by an earlier insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The raw millisecond value is stored as is, with no time zone conversion.
        stmt.bindLong(2, entity.getLoginTimestamp());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginDaysEvent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLoginTimestamp());
    }

    @Override
    public Long getKey(LoginDaysEvent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginDaysEvent entity) {
        // True once an id is set; the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public LoginDaysEvent readEntity(Cursor cursor, int offset) {
        // A NULL _id becomes a null id, and the timestamp column is NOT NULL and is read directly.
        LoginDaysEvent entity = new LoginDaysEvent(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1) // loginTimestamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginDaysEvent entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginTimestamp(cursor.getLong(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LoginDaysEvent entity, long rowId) {
        // Writes the assigned row id back, so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column at offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
