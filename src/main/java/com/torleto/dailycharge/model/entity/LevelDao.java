/*
 * Maps Level objects to the LEVEL table with greenDAO, keyed by the primitive long id in the "_id"
 * column. Because that id can never be null, every insert binds it explicitly and the key always
 * comes from the entity. After an insert the row id is copied back onto the entity. bindValues and
 * readEntity share the column order _id, MIN_POINTS_COUNT, MAX_POINTS_COUNT, CURRENT, with current
 * stored as 1 or 0.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class LevelDao extends AbstractDao<Level, Long> {

    public static final String TABLENAME = "LEVEL";

    /**
     * Properties of entity Level.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The type long.class and the NOT NULL key column mark the id as primitive, which is why
         * hasKey below throws.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property MinPointsCount = new Property(1, int.class, "minPointsCount", false, "MIN_POINTS_COUNT");
        public final static Property MaxPointsCount = new Property(2, int.class, "maxPointsCount", false, "MAX_POINTS_COUNT");
        public final static Property Current = new Property(3, boolean.class, "current", false, "CURRENT");
    }


    public LevelDao(DaoConfig config) {
        super(config);
    }
    
    public LevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LEVEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"MIN_POINTS_COUNT\" INTEGER NOT NULL ," + // 1: minPointsCount
                "\"MAX_POINTS_COUNT\" INTEGER NOT NULL ," + // 2: maxPointsCount
                "\"CURRENT\" INTEGER NOT NULL );"); // 3: current
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LEVEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Level entity) {
        stmt.clearBindings();
        // The id is always bound, so a new Level keeps its default id 0 as its key rather than
        // receiving an assigned one. A second Level with the same id meets the existing primary
        // key.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMinPointsCount());
        stmt.bindLong(3, entity.getMaxPointsCount());
        stmt.bindLong(4, entity.getCurrent() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Level entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getMinPointsCount());
        stmt.bindLong(3, entity.getMaxPointsCount());
        stmt.bindLong(4, entity.getCurrent() ? 1L: 0L);
    }

    @Override
    public Long getKey(Level entity) {
        if(entity != null) {
            // The long id is boxed here, so a Level with id 0 returns 0 and not null; only a null
            // entity gives null.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Level entity) {
        // Always throws, since a primitive id has no unset state to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Level readEntity(Cursor cursor, int offset) {
        // Reads four columns starting at offset; CURRENT reads as true for any nonzero value.
        Level entity = new Level(
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // minPointsCount
            cursor.getInt(offset + 2), // maxPointsCount
            cursor.getShort(offset + 3) != 0 // current
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Level entity, int offset) {
        // Overwrites every field of the given instance from the row at offset.
        entity.setId(cursor.getLong(offset + 0));
        entity.setMinPointsCount(cursor.getInt(offset + 1));
        entity.setMaxPointsCount(cursor.getInt(offset + 2));
        entity.setCurrent(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Level entity, long rowId) {
        // An INTEGER PRIMARY KEY column is SQLite's row id, so rowId equals the bound id, and
        // copying it back keeps the entity and the row in step.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No NULL check is done, because the key column is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }
}
