/*
 * Maps BrandedContentEvent objects to rows of BRANDED_CONTENT_EVENT for greenDAO's AbstractDao.
 * The Properties ordinals, createTable columns, 1-based bind indices and cursor offsets all use
 * one order: id, link, timestamp, deleted. Changing one of them means changing all the others. Id
 * and link may be null, timestamp is stored as is, and deleted is stored as 0 or 1.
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
 * DAO for table "BRANDED_CONTENT_EVENT".
*/
public class BrandedContentEventDao extends AbstractDao<BrandedContentEvent, Long> {

    public static final String TABLENAME = "BRANDED_CONTENT_EVENT";

    /**
     * Properties of entity BrandedContentEvent.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Link = new Property(1, String.class, "link", false, "LINK");
        public final static Property Timestamp = new Property(2, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Deleted = new Property(3, boolean.class, "deleted", false, "DELETED");
    }


    public BrandedContentEventDao(DaoConfig config) {
        super(config);
    }
    
    public BrandedContentEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and LINK lack NOT NULL, matching the two fields that bindValues may leave
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"BRANDED_CONTENT_EVENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LINK\" TEXT," + // 1: link
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 2: timestamp
                "\"DELETED\" INTEGER NOT NULL );"); // 3: deleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRANDED_CONTENT_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BrandedContentEvent entity) {
        // Clearing first stops a reused statement from keeping the previous entity's id or link
        // when this entity's value is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound and so NULL, letting SQLite assign the next rowid, which
        // updateKeyAfterInsert copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(2, link);
        }
        stmt.bindLong(3, entity.getTimestamp());
        // deleted becomes 1L or 0L, and readEntity turns any nonzero value back into true.
        stmt.bindLong(4, entity.getDeleted() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrandedContentEvent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(2, link);
        }
        stmt.bindLong(3, entity.getTimestamp());
        stmt.bindLong(4, entity.getDeleted() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // id is the first column, so the key is read at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BrandedContentEvent readEntity(Cursor cursor, int offset) {
        BrandedContentEvent entity = new BrandedContentEvent(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // link
            cursor.getLong(offset + 2), // timestamp
            cursor.getShort(offset + 3) != 0 // deleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BrandedContentEvent entity, int offset) {
        // Refills an existing object using the same mapping as the constructor-based readEntity
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLink(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimestamp(cursor.getLong(offset + 2));
        entity.setDeleted(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BrandedContentEvent entity, long rowId) {
        // Puts the assigned rowid into the entity so later updates and deletes can find the row by
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BrandedContentEvent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BrandedContentEvent entity) {
        // Calls a method on entity directly, so the argument must not be null, unlike with getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
