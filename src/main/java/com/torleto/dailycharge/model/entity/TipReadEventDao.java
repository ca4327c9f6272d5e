/*
 * greenDAO access object that maps TipReadEvent to the four columns of TIP_READ_EVENT. createTable
 * and dropTable manage the table. bindValues copies an entity into an insert or update statement,
 * and the readEntity overloads rebuild one from a cursor row. An entity with a null id gets its
 * key from SQLite on insert, and updateKeyAfterInsert stores that key back on the object. The
 * column order in Properties, CREATE TABLE, bindValues and readEntity must stay identical, since
 * each one addresses columns by position.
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
 * DAO for table "TIP_READ_EVENT".
*/
public class TipReadEventDao extends AbstractDao<TipReadEvent, Long> {

    public static final String TABLENAME = "TIP_READ_EVENT";

    /**
     * Properties of entity TipReadEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal (0 to 3) is the column's position. readEntity reads cursor index
         * offset+ordinal, and bindValues binds parameter ordinal+1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TipId = new Property(1, long.class, "tipId", false, "TIP_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property ReadingTimestamp = new Property(3, long.class, "readingTimestamp", false, "READING_TIMESTAMP");
    }


    public TipReadEventDao(DaoConfig config) {
        super(config);
    }
    
    public TipReadEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "TIP_READ_EVENT" (...),
        // so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIP_READ_EVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TIP_ID\" INTEGER NOT NULL ," + // 1: tipId
                "\"TITLE\" TEXT," + // 2: title
                "\"READING_TIMESTAMP\" INTEGER NOT NULL );"); // 3: readingTimestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIP_READ_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TipReadEvent entity) {
        // Clearing first matters because a statement may be reused for several entities; a skipped
        // null id or title would otherwise keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so the INTEGER PRIMARY KEY column receives a new
        // rowid from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTipId());
 
        String title = entity.getTitle();
        // A null title stays unbound and is stored as SQL NULL, which TITLE allows.
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getReadingTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TipReadEvent entity) {
        // Same binding as the DatabaseStatement overload; change both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTipId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        stmt.bindLong(4, entity.getReadingTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TipReadEvent readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from the given offset. With offset 4, _id comes from index
        // 4 and READING_TIMESTAMP from index 7.
        TipReadEvent entity = new TipReadEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // tipId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.getLong(offset + 3) // readingTimestamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TipReadEvent entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTipId(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReadingTimestamp(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TipReadEvent entity, long rowId) {
        // The rowId from the insert becomes the id, so later updates and deletes of this object
        // address its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TipReadEvent entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TipReadEvent entity) {
        // Unlike getKey, this dereferences the entity; false means it has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
