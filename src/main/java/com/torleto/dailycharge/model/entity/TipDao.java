/*
 * Maps Tip objects to rows of the TIP table through greenDAO. The Properties ordinals, the column
 * order in createTable and the cursor offsets in readEntity follow the same nine positions, and
 * each bindValues method writes position n into statement slot n+1. A tip with a null id is
 * inserted without a key, so SQLite assigns one and updateKeyAfterInsert writes it back into the
 * object. Unlike the quiz DAOs it keeps no session field and does not override attachEntity, and
 * Tip has no relation fields to resolve.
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
 * DAO for table "TIP".
*/
public class TipDao extends AbstractDao<Tip, Long> {

    public static final String TABLENAME = "TIP";

    /**
     * Properties of entity Tip.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key; the true flag marks it as primary key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property HtmlContentString = new Property(2, String.class, "htmlContentString", false, "HTML_CONTENT_STRING");
        public final static Property PublishedDate = new Property(3, long.class, "publishedDate", false, "PUBLISHED_DATE");
        public final static Property ReadingTimeSeconds = new Property(4, long.class, "readingTimeSeconds", false, "READING_TIME_SECONDS");
        public final static Property Points = new Property(5, int.class, "points", false, "POINTS");
        public final static Property OrderNumber = new Property(6, int.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property LastModified = new Property(7, long.class, "lastModified", false, "LAST_MODIFIED");
        public final static Property IsSynced = new Property(8, boolean.class, "isSynced", false, "IS_SYNCED");
    }


    public TipDao(DaoConfig config) {
        super(config);
    }
    
    public TipDao(DaoConfig config, DaoSession daoSession) {
        // The session goes to the base class only; this DAO keeps no copy of it.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is a nullable INTEGER PRIMARY KEY, so inserting NULL there makes SQLite choose the
        // id; every other column except NAME and HTML_CONTENT_STRING is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TIP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"HTML_CONTENT_STRING\" TEXT," + // 2: htmlContentString
                "\"PUBLISHED_DATE\" INTEGER NOT NULL ," + // 3: publishedDate
                "\"READING_TIME_SECONDS\" INTEGER NOT NULL ," + // 4: readingTimeSeconds
                "\"POINTS\" INTEGER NOT NULL ," + // 5: points
                "\"ORDER_NUMBER\" INTEGER NOT NULL ," + // 6: orderNumber
                "\"LAST_MODIFIED\" INTEGER NOT NULL ," + // 7: lastModified
                "\"IS_SYNCED\" INTEGER NOT NULL );"); // 8: isSynced
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Tip entity) {
        // Resets every slot to NULL first, so an unset name or content on this tip cannot reuse
        // text bound for the previous tip.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String htmlContentString = entity.getHtmlContentString();
        if (htmlContentString != null) {
            stmt.bindString(3, htmlContentString);
        }
        // Primitive fields are always bound; isSynced, at position 8, is stored in slot 9 as 1 or
        // 0.
        stmt.bindLong(4, entity.getPublishedDate());
        stmt.bindLong(5, entity.getReadingTimeSeconds());
        stmt.bindLong(6, entity.getPoints());
        stmt.bindLong(7, entity.getOrderNumber());
        stmt.bindLong(8, entity.getLastModified());
        stmt.bindLong(9, entity.getIsSynced() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Tip entity) {
        // Same bindings for plain Android statements; keep both versions alike.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String htmlContentString = entity.getHtmlContentString();
        if (htmlContentString != null) {
            stmt.bindString(3, htmlContentString);
        }
        stmt.bindLong(4, entity.getPublishedDate());
        stmt.bindLong(5, entity.getReadingTimeSeconds());
        stmt.bindLong(6, entity.getPoints());
        stmt.bindLong(7, entity.getOrderNumber());
        stmt.bindLong(8, entity.getLastModified());
        stmt.bindLong(9, entity.getIsSynced() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL "_id" gives a null key, matching the boxed Long id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Tip readEntity(Cursor cursor, int offset) {
        // Only id, name and htmlContentString can be NULL, so only they are checked with isNull.
        Tip entity = new Tip( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // htmlContentString
            cursor.getLong(offset + 3), // publishedDate
            cursor.getLong(offset + 4), // readingTimeSeconds
            cursor.getInt(offset + 5), // points
            cursor.getInt(offset + 6), // orderNumber
            cursor.getLong(offset + 7), // lastModified
            cursor.getShort(offset + 8) != 0 // isSynced
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Tip entity, int offset) {
        // Overwrites all nine fields of an existing Tip in place; isEntityUpdateable returning
        // true allows greenDAO to use this.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHtmlContentString(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPublishedDate(cursor.getLong(offset + 3));
        entity.setReadingTimeSeconds(cursor.getLong(offset + 4));
        entity.setPoints(cursor.getInt(offset + 5));
        entity.setOrderNumber(cursor.getInt(offset + 6));
        entity.setLastModified(cursor.getLong(offset + 7));
        entity.setIsSynced(cursor.getShort(offset + 8) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Tip entity, long rowId) {
        // rowId is the id SQLite chose for the new row, e.g. usually 1 for the first tip in an
        // empty table; storing it gives the object its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Tip entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Tip entity) {
        // A new tip with a null id gives false; the entity must not be null here, unlike in
        // getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
