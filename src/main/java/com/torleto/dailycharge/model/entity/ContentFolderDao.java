/*
 * Maps ContentFolder objects to the CONTENT_FOLDER table with greenDAO, binding id, name and
 * lastModified in column order for writes and rebuilding folders from cursor rows for reads.
 * Unlike the file DAO, it keeps the DaoSession it is created with and hands it to each folder it
 * attaches. That session is what lets a folder later load its files, or delete, refresh or update
 * itself.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "CONTENT_FOLDER".
*/
public class ContentFolderDao extends AbstractDao<ContentFolder, Long> {

    public static final String TABLENAME = "CONTENT_FOLDER";

    /**
     * Properties of entity ContentFolder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property LastModified = new Property(2, long.class, "lastModified", false, "LAST_MODIFIED");
    }

    /**
     * Stays null when the one-argument constructor is used; folders attached through such a DAO
     * then throw DaoException from getFiles, delete, refresh and update.
     */
    private DaoSession daoSession;


    public ContentFolderDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ContentFolderDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept for attachEntity, which passes this session on to each folder.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Files are not stored in this table; they live in CONTENT_FILE and are found by their
        // FOLDER_ID.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTENT_FOLDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LAST_MODIFIED\" INTEGER NOT NULL );"); // 2: lastModified
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTENT_FOLDER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContentFolder entity) {
        // Clearing first keeps a null name from inheriting the previous row's binding, so it is
        // written as SQL NULL.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // lastModified has ordinal 2 and so binds at one-based index 3.
        stmt.bindLong(3, entity.getLastModified());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContentFolder entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getLastModified());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ContentFolder entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ContentFolder entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public ContentFolder readEntity(Cursor cursor, int offset) {
        // Reads columns at offset plus ordinal; with offset 0, id is column 0, name column 1 and
        // lastModified column 2. The files list is left unresolved here.
        ContentFolder entity = new ContentFolder( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2) // lastModified
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContentFolder entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastModified(cursor.getLong(offset + 2));
     }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContentFolder entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the row id is the key, and writing it back lets
        // later update or delete calls find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    protected final void attachEntity(ContentFolder entity) {
        // After the superclass step, the folder receives the session so that getFiles can reach
        // ContentFileDao.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

}
