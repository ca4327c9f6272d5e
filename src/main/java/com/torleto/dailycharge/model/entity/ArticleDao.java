/*
 * Maps Article objects to rows of the SQLite table ARTICLE through greenDAO's AbstractDao, which
 * calls the hooks defined here. bindValues copies an entity's fields into 14 statement slots,
 * readEntity and readKey turn a cursor row back into an Article or its key, and
 * updateKeyAfterInsert writes the new row id into the entity. Column positions are a shared
 * contract: the Properties ordinals, the CREATE TABLE column order, the bind indexes (ordinal plus
 * one) and the cursor offsets must all agree. _queryTopic_Articles lists one topic's articles in
 * order, reusing a single built query cached on this DAO.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "ARTICLE".
*/
public class ArticleDao extends AbstractDao<Article, Long> {

    public static final String TABLENAME = "ARTICLE";

    

    /**
     * Properties of entity Article.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column's position in a cursor row. Id maps to the _id column and is
         * marked as the primary key; its type is primitive long, so an Article can never lack a
         * key value.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property TopicId = new Property(1, long.class, "topicId", false, "TOPIC_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Teaser = new Property(3, String.class, "teaser", false, "TEASER");
        public final static Property LastModified = new Property(4, long.class, "lastModified", false, "LAST_MODIFIED");
        public final static Property OrderNumber = new Property(5, int.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property DateOfReading = new Property(6, Long.class, "dateOfReading", false, "DATE_OF_READING");
        public final static Property ReadingCompleted = new Property(7, boolean.class, "readingCompleted", false, "READING_COMPLETED");
        public final static Property Minutes = new Property(8, int.class, "minutes", false, "MINUTES");
        public final static Property Points = new Property(9, int.class, "points", false, "POINTS");
        public final static Property IsLiked = new Property(10, boolean.class, "isLiked", false, "IS_LIKED");
        public final static Property Likes = new Property(11, int.class, "likes", false, "LIKES");
        public final static Property DateOfLiking = new Property(12, Long.class, "dateOfLiking", false, "DATE_OF_LIKING");
        public final static Property DocumentLikeId = new Property(13, String.class, "documentLikeId", false, "DOCUMENT_LIKE_ID");
    };

    /**
     * Built lazily on the first call to _queryTopic_Articles, then reused for every topic id.
     * Creation is guarded by this DAO's monitor.
     */
    private Query<Article> topic_ArticlesQuery;

    public ArticleDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ArticleDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Keep this column order in step with the Properties ordinals and with the bind and read
        // indexes. NOT NULL columns hold primitives, while NAME, TEASER, DATE_OF_READING,
        // DATE_OF_LIKING and DOCUMENT_LIKE_ID may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"TOPIC_ID\" INTEGER NOT NULL ," + // 1: topicId
                "\"NAME\" TEXT," + // 2: name
                "\"TEASER\" TEXT," + // 3: teaser
                "\"LAST_MODIFIED\" INTEGER NOT NULL ," + // 4: lastModified
                "\"ORDER_NUMBER\" INTEGER NOT NULL ," + // 5: orderNumber
                "\"DATE_OF_READING\" INTEGER," + // 6: dateOfReading
                "\"READING_COMPLETED\" INTEGER NOT NULL ," + // 7: readingCompleted
                "\"MINUTES\" INTEGER NOT NULL ," + // 8: minutes
                "\"POINTS\" INTEGER NOT NULL ," + // 9: points
                "\"IS_LIKED\" INTEGER NOT NULL ," + // 10: isLiked
                "\"LIKES\" INTEGER NOT NULL ," + // 11: likes
                "\"DATE_OF_LIKING\" INTEGER," + // 12: dateOfLiking
                "\"DOCUMENT_LIKE_ID\" TEXT);"); // 13: documentLikeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Article entity) {
        // Clearing comes first because a null field is skipped below. Without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
        // Slots are 1-based, one more than the Property ordinal. The id goes in slot 1, so an
        // insert carries the entity's own id.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTopicId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String teaser = entity.getTeaser();
        if (teaser != null) {
            stmt.bindString(4, teaser);
        }
        stmt.bindLong(5, entity.getLastModified());
        stmt.bindLong(6, entity.getOrderNumber());
 
        Long dateOfReading = entity.getDateOfReading();
        if (dateOfReading != null) {
            stmt.bindLong(7, dateOfReading);
        }
        // Booleans are stored as 1 or 0, and readEntity reads any nonzero value back as true.
        stmt.bindLong(8, entity.getReadingCompleted() ? 1L: 0L);
        stmt.bindLong(9, entity.getMinutes());
        stmt.bindLong(10, entity.getPoints());
        stmt.bindLong(11, entity.getIsLiked() ? 1L: 0L);
        stmt.bindLong(12, entity.getLikes());
 
        Long dateOfLiking = entity.getDateOfLiking();
        if (dateOfLiking != null) {
            stmt.bindLong(13, dateOfLiking);
        }
 
        String documentLikeId = entity.getDocumentLikeId();
        if (documentLikeId != null) {
            stmt.bindString(14, documentLikeId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Article entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper;
        // the two must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getTopicId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String teaser = entity.getTeaser();
        if (teaser != null) {
            stmt.bindString(4, teaser);
        }
        stmt.bindLong(5, entity.getLastModified());
        stmt.bindLong(6, entity.getOrderNumber());
 
        Long dateOfReading = entity.getDateOfReading();
        if (dateOfReading != null) {
            stmt.bindLong(7, dateOfReading);
        }
        stmt.bindLong(8, entity.getReadingCompleted() ? 1L: 0L);
        stmt.bindLong(9, entity.getMinutes());
        stmt.bindLong(10, entity.getPoints());
        stmt.bindLong(11, entity.getIsLiked() ? 1L: 0L);
        stmt.bindLong(12, entity.getLikes());
 
        Long dateOfLiking = entity.getDateOfLiking();
        if (dateOfLiking != null) {
            stmt.bindLong(13, dateOfLiking);
        }
 
        String documentLikeId = entity.getDocumentLikeId();
        if (documentLikeId != null) {
            stmt.bindString(14, documentLikeId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Article entity) {
        // Returns the primitive id boxed, so any non-null entity yields a key, including 0 for an
        // Article that was never given an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Article entity) {
        // Always throws, so nothing may call hasKey for Article.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Article readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's columns begin in the cursor row, so the same code can read
        // a row that carries other columns first; with offset 3, name comes from column 5.
        // Nullable columns are checked with isNull, so a NULL there becomes null.
        Article entity = new Article( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // topicId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // teaser
            cursor.getLong(offset + 4), // lastModified
            cursor.getInt(offset + 5), // orderNumber
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // dateOfReading
            cursor.getShort(offset + 7) != 0, // readingCompleted
            cursor.getInt(offset + 8), // minutes
            cursor.getInt(offset + 9), // points
            cursor.getShort(offset + 10) != 0, // isLiked
            cursor.getInt(offset + 11), // likes
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // dateOfLiking
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // documentLikeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Article entity, int offset) {
        // Fills an existing Article in place, using the same column mapping as the
        // constructor-based readEntity; keep both in sync.
        entity.setId(cursor.getLong(offset + 0));
        entity.setTopicId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTeaser(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastModified(cursor.getLong(offset + 4));
        entity.setOrderNumber(cursor.getInt(offset + 5));
        entity.setDateOfReading(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setReadingCompleted(cursor.getShort(offset + 7) != 0);
        entity.setMinutes(cursor.getInt(offset + 8));
        entity.setPoints(cursor.getInt(offset + 9));
        entity.setIsLiked(cursor.getShort(offset + 10) != 0);
        entity.setLikes(cursor.getInt(offset + 11));
        entity.setDateOfLiking(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDocumentLikeId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Article entity, long rowId) {
        // Copies the SQLite row id into the entity. Because _id is an INTEGER PRIMARY KEY, it is
        // the row id, so this value equals the id that was bound.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    
    
    /** Internal query to resolve the "articles" to-many relationship of Topic. */
    public List<Article> _queryTopic_Articles(long topicId) {
        // Builds the shared query at most once even when threads race, because both the check and
        // the build sit inside the lock.
        synchronized (this) {
            if (topic_ArticlesQuery == null) {
                QueryBuilder<Article> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real topic id is set on each call below.
                queryBuilder.where(Properties.TopicId.eq(null));
                // T is the alias the query builder gives this table. Articles come back ordered by
                // ORDER_NUMBER, smallest first.
                queryBuilder.orderRaw("T.'ORDER_NUMBER' ASC");
                topic_ArticlesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not disturb another thread using the same cached query.
        Query<Article> query = topic_ArticlesQuery.forCurrentThread();
        query.setParameter(0, topicId);
        // Returns all matching articles at once, or an empty list when the topic has none.
        return query.list();
    }

}
