/*
 * Maps CelebrationEvent objects to rows of the CELEBRATION_EVENT table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. Writes go through bindValues and reads through readKey
 * and readEntity. After an insert, updateKeyAfterInsert stores the new row id in the entity. The
 * column order in createTable, the Properties ordinals and the bind and read indexes must all
 * change together.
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
 * DAO for table "CELEBRATION_EVENT".
*/
public class CelebrationEventDao extends AbstractDao<CelebrationEvent, Long> {

    public static final String TABLENAME = "CELEBRATION_EVENT";

    /**
     * Properties of entity CelebrationEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and the only property typed as a nullable Long; it means no
         * row exists yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeId = new Property(1, int.class, "typeId", false, "TYPE_ID");
        public final static Property ReasonId = new Property(2, long.class, "reasonId", false, "REASON_ID");
        public final static Property Points = new Property(3, int.class, "points", false, "POINTS");
        public final static Property TotalPoints = new Property(4, int.class, "totalPoints", false, "TOTAL_POINTS");
    }


    public CelebrationEventDao(DaoConfig config) {
        super(config);
    }
    
    public CelebrationEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the SQL reads CREATE TABLE "CELEBRATION_EVENT", which fails if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY aliases SQLite's rowid, so inserting a NULL id makes SQLite assign
        // the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"CELEBRATION_EVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 1: typeId
                "\"REASON_ID\" INTEGER NOT NULL ," + // 2: reasonId
                "\"POINTS\" INTEGER NOT NULL ," + // 3: points
                "\"TOTAL_POINTS\" INTEGER NOT NULL );"); // 4: totalPoints
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CELEBRATION_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CelebrationEvent entity) {
        // Statements are reused, so old values are cleared first; when id is null, parameter 1
        // stays unbound, binds as NULL and gets a fresh row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, one above each Property ordinal; for example, TypeId has
        // ordinal 1 and binds at index 2.
        stmt.bindLong(2, entity.getTypeId());
        stmt.bindLong(3, entity.getReasonId());
        stmt.bindLong(4, entity.getPoints());
        stmt.bindLong(5, entity.getTotalPoints());
    }

    /**
     * This overload does the same binding for the platform SQLiteStatement; keep both overloads
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CelebrationEvent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTypeId());
        stmt.bindLong(3, entity.getReasonId());
        stmt.bindLong(4, entity.getPoints());
        stmt.bindLong(5, entity.getTotalPoints());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; with offset 3, id is at 3 and
        // totalPoints at 7.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CelebrationEvent readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order, and only id is null-checked because
        // the other columns are NOT NULL.
        CelebrationEvent entity = new CelebrationEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // typeId
            cursor.getLong(offset + 2), // reasonId
            cursor.getInt(offset + 3), // points
            cursor.getInt(offset + 4) // totalPoints
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CelebrationEvent entity, int offset) {
        // Overwrites every field of an existing entity in place instead of allocating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeId(cursor.getInt(offset + 1));
        entity.setReasonId(cursor.getLong(offset + 2));
        entity.setPoints(cursor.getInt(offset + 3));
        entity.setTotalPoints(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CelebrationEvent entity, long rowId) {
        // rowId is the id SQLite assigned, so an entity inserted with a null id now holds its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CelebrationEvent entity) {
        // A null entity yields a null key here, but hasKey below needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CelebrationEvent entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
