/*
 * greenDAO access object that maps Topic to table TOPIC, whose key is a primitive long supplied by
 * the entity instead of one generated on insert. Besides table creation, statement binding and
 * cursor reading, it keeps the DaoSession and gives it to every Topic it attaches. This lets
 * Topic.getArticles later query ArticleDao for that topic's articles. readingPercentage and
 * articles have no column, so they are never stored or loaded. Column positions must match across
 * Properties, CREATE TABLE, bindValues and readEntity.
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
 * DAO for table "TOPIC".
*/
public class TopicDao extends AbstractDao<Topic, Long> {

    public static final String TABLENAME = "TOPIC";

    /**
     * Properties of entity Topic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * A primitive long id means _id can never be NULL; it is always bound from the entity.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property OrderNumber = new Property(2, int.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property LastModified = new Property(3, long.class, "lastModified", false, "LAST_MODIFIED");
    }

    /**
     * Null when the one-argument constructor was used; attachEntity then hands topics a null
     * session, and Topic.getArticles throws DaoException for them.
     */
    private DaoSession daoSession;


    public TopicDao(DaoConfig config) {
        super(config);
    }
    
    public TopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is NOT NULL because the key always comes from the entity, never from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"TOPIC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ORDER_NUMBER\" INTEGER NOT NULL ," + // 2: orderNumber
                "\"LAST_MODIFIED\" INTEGER NOT NULL );"); // 3: lastModified
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Topic entity) {
        stmt.clearBindings();
        // Bound without a null check: a Topic whose id was never set is written with key 0.
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        // A null name is stored as SQL NULL; NAME is the only nullable column.
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getOrderNumber());
        stmt.bindLong(4, entity.getLastModified());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Topic entity) {
        // Same binding as the DatabaseStatement overload; change both together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getOrderNumber());
        stmt.bindLong(4, entity.getLastModified());
    }

    @Override
    protected final void attachEntity(Topic entity) {
        // The base class registers the entity first; the session is then set so lazy article
        // loading works on every attached topic.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed because _id is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public Topic readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 3 give id, name, orderNumber and lastModified; a joined
        // query passes a higher offset.
        Topic entity = new Topic( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // orderNumber
            cursor.getLong(offset + 3) // lastModified
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Topic entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderNumber(cursor.getInt(offset + 2));
        entity.setLastModified(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Topic entity, long rowId) {
        // For an INTEGER PRIMARY KEY the rowId equals the bound id, so this normally leaves the id
        // unchanged.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Topic entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Topic entity) {
        // Throws for every topic, because a primitive id cannot express "no key yet".
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
