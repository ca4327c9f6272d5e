/*
 * Maps ArticleReadEvent objects to rows of the ARTICLE_READ_EVENT table for greenDAO's
 * AbstractDao, which calls these hooks while it inserts, loads and updates. The Properties
 * ordinals, the column order in createTable, the 1-based bind indices and the cursor offsets all
 * follow one order: id, article id, topic id, reading date. A column that is added or moved must
 * change in all four places together. Id is the only nullable column, and the other three are NOT
 * NULL integers.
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
 * DAO for table "ARTICLE_READ_EVENT".
*/
public class ArticleReadEventDao extends AbstractDao<ArticleReadEvent, Long> {

    public static final String TABLENAME = "ARTICLE_READ_EVENT";

    /**
     * Properties of entity ArticleReadEvent.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark id as the primary key, which is stored in the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ArticleId = new Property(1, long.class, "articleId", false, "ARTICLE_ID");
        public final static Property TopicId = new Property(2, long.class, "topicId", false, "TOPIC_ID");
        public final static Property DateOfReading = new Property(3, long.class, "dateOfReading", false, "DATE_OF_READING");
    }


    public ArticleReadEventDao(DaoConfig config) {
        super(config);
    }
    
    public ArticleReadEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_READ_EVENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ARTICLE_ID\" INTEGER NOT NULL ," + // 1: articleId
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 2: topicId
                "\"DATE_OF_READING\" INTEGER NOT NULL );"); // 3: dateOfReading
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_READ_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleReadEvent entity) {
        // Clearing first keeps a reused statement from holding the previous entity's id at index 1
        // when this entity has none.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 unbound, which SQLite treats as NULL. An INTEGER PRIMARY KEY
        // given NULL takes a fresh rowid, and updateKeyAfterInsert then copies that rowid back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getArticleId());
        stmt.bindLong(3, entity.getTopicId());
        stmt.bindLong(4, entity.getDateOfReading());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleReadEvent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getArticleId());
        stmt.bindLong(3, entity.getTopicId());
        stmt.bindLong(4, entity.getDateOfReading());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset + 0 because id is the first column; offset lets the columns
        // start partway into a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ArticleReadEvent readEntity(Cursor cursor, int offset) {
        ArticleReadEvent entity = new ArticleReadEvent(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // articleId
            cursor.getLong(offset + 2), // topicId
            cursor.getLong(offset + 3) // dateOfReading
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ArticleReadEvent entity, int offset) {
        // Refills an existing object in place, using the same column mapping as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticleId(cursor.getLong(offset + 1));
        entity.setTopicId(cursor.getLong(offset + 2));
        entity.setDateOfReading(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ArticleReadEvent entity, long rowId) {
        // Writes the new rowid into the entity so a later update or delete through this DAO can
        // find the row. For an INTEGER PRIMARY KEY the rowid and _id hold the same value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ArticleReadEvent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArticleReadEvent entity) {
        // Unlike getKey, this calls a method on entity without a null check, so the argument must
        // not be null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao's update methods run for this entity type.
        return true;
    }
    
}
