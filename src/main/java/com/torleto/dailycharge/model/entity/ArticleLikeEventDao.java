/*
 * Maps ArticleLikeEvent objects to the SQLite table ARTICLE_LIKE_EVENT through greenDAO's
 * AbstractDao. greenDAO calls bindValues to fill statements, readEntity and readKey to rebuild
 * events from cursor rows, and updateKeyAfterInsert to hand back the key the database assigned.
 * Unlike Article, the key here may be missing. An event with a null id is inserted without one,
 * SQLite picks the row id, and the DAO writes that id into the entity.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "ARTICLE_LIKE_EVENT".
*/
public class ArticleLikeEventDao extends AbstractDao<ArticleLikeEvent, Long> {

    public static final String TABLENAME = "ARTICLE_LIKE_EVENT";

    

    /**
     * Properties of entity ArticleLikeEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is a boxed Long so it can be null before the first insert. Each ordinal gives the
         * column's cursor position and is one less than its bind slot.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ArticleId = new Property(1, long.class, "articleId", false, "ARTICLE_ID");
        public final static Property Deleted = new Property(2, boolean.class, "deleted", false, "DELETED");
        public final static Property DocumentLikeId = new Property(3, String.class, "documentLikeId", false, "DOCUMENT_LIKE_ID");
        public final static Property DateOfLiking = new Property(4, long.class, "dateOfLiking", false, "DATE_OF_LIKING");
    };


    public ArticleLikeEventDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ArticleLikeEventDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_LIKE_EVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ARTICLE_ID\" INTEGER NOT NULL ," + // 1: articleId
                "\"DELETED\" INTEGER NOT NULL ," + // 2: deleted
                "\"DOCUMENT_LIKE_ID\" TEXT," + // 3: documentLikeId
                "\"DATE_OF_LIKING\" INTEGER NOT NULL );"); // 4: dateOfLiking
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_LIKE_EVENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleLikeEvent entity) {
        // Clearing matters because a null id or documentLikeId is skipped below. Without it, a
        // reused statement would keep the previous event's values in those slots.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so an insert gets a new row id; a set id makes the row use
        // that key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getArticleId());
        stmt.bindLong(3, entity.getDeleted() ? 1L: 0L);
 
        String documentLikeId = entity.getDocumentLikeId();
        if (documentLikeId != null) {
            stmt.bindString(4, documentLikeId);
        }
        stmt.bindLong(5, entity.getDateOfLiking());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleLikeEvent entity) {
        // Same binding as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getArticleId());
        stmt.bindLong(3, entity.getDeleted() ? 1L: 0L);
 
        String documentLikeId = entity.getDocumentLikeId();
        if (documentLikeId != null) {
            stmt.bindString(4, documentLikeId);
        }
        stmt.bindLong(5, entity.getDateOfLiking());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ArticleLikeEvent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ArticleLikeEvent entity) {
        // False for a new event whose id is still null, true once a row key has been set or
        // assigned.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public ArticleLikeEvent readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the row; with offset 0, DELETED is column
        // 2, and any nonzero value there reads as true.
        ArticleLikeEvent entity = new ArticleLikeEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // articleId
            cursor.getShort(offset + 2) != 0, // deleted
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // documentLikeId
            cursor.getLong(offset + 4) // dateOfLiking
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ArticleLikeEvent entity, int offset) {
        // The conditional has type Long, so a NULL key sets id to null through setId(Long) rather
        // than being unboxed.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticleId(cursor.getLong(offset + 1));
        entity.setDeleted(cursor.getShort(offset + 2) != 0);
        entity.setDocumentLikeId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDateOfLiking(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ArticleLikeEvent entity, long rowId) {
        // Example: if an event with a null id is inserted and SQLite assigns row id 7, the event's
        // id becomes 7 and 7 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    

}
