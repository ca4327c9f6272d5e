/*
 * Maps LevelUpdateEvent objects to LEVEL_UPDATE_EVENT with greenDAO, keyed by a nullable Long id.
 * An event with no id is inserted with "_id" left NULL. SQLite then chooses the row id, and
 * updateKeyAfterInsert stores it on the entity. hasKey lets greenDAO tell new events from stored
 * ones. bindValues and readEntity share the column order _id, LEVEL, LEVEL_TIMESTAMP.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LevelUpdateEventDao extends AbstractDao<LevelUpdateEvent, Long> {

    public static final String TABLENAME = "LEVEL_UPDATE_EVENT";

    /**
     * Properties of entity LevelUpdateEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Level = new Property(1, int.class, "level", false, "LEVEL");
        public final static Property LevelTimestamp = new Property(2, long.class, "levelTimestamp", false, "LEVEL_TIMESTAMP");
    }


    public LevelUpdateEventDao(DaoConfig config) {
        super(config);
    }
    
    public LevelUpdateEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is an INTEGER PRIMARY KEY without NOT NULL, so inserting NULL there makes SQLite
        // assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"LEVEL_UPDATE_EVENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LEVEL\" INTEGER NOT NULL ," + // 1: level
                "\"LEVEL_TIMESTAMP\" INTEGER NOT NULL );"); // 2: levelTimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LEVEL_UPDATE_EVENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LevelUpdateEvent entity) {
        // Clearing first means a null id leaves parameter 1 as NULL rather than an id bound
        // earlier on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // level and levelTimestamp are primitives and are always bound.
        stmt.bindLong(2, entity.getLevel());
        stmt.bindLong(3, entity.getLevelTimestamp());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LevelUpdateEvent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLevel());
        stmt.bindLong(3, entity.getLevelTimestamp());
    }

    @Override
    public Long getKey(LevelUpdateEvent entity) {
        // Returns null for a null entity, and also for an event that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LevelUpdateEvent entity) {
        // False until the event has an id, either set by the caller or written back after insert;
        // the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public LevelUpdateEvent readEntity(Cursor cursor, int offset) {
        // A NULL _id reads back as null, while the other two columns are NOT NULL and are read
        // directly.
        LevelUpdateEvent entity = new LevelUpdateEvent(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // level
            cursor.getLong(offset + 2) // levelTimestamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LevelUpdateEvent entity, int offset) {
        // Refills an existing instance with the same offsets and null handling as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevel(cursor.getInt(offset + 1));
        entity.setLevelTimestamp(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LevelUpdateEvent entity, long rowId) {
        // Copies the row id chosen by SQLite onto the event, so later updates and deletes by key
        // find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column at offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
