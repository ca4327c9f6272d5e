/*
 * Maps ContentFile objects to rows of the CONTENT_FILE table through greenDAO's AbstractDao.
 * AbstractDao calls bindValues to fill insert and update statements and readEntity to rebuild
 * objects from cursor rows, and both use the column order fixed by Properties and createTable.
 * After an insert, updateKeyAfterInsert copies the new row id into the entity.
 * _queryContentFolder_Files serves ContentFolder.getFiles, selecting the file rows whose FOLDER_ID
 * matches a folder id through one lazily built query reused across calls.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/** 
 * DAO for table "CONTENT_FILE".
*/
public class ContentFileDao extends AbstractDao<ContentFile, Long> {

    public static final String TABLENAME = "CONTENT_FILE";

    /**
     * Properties of entity ContentFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are zero-based cursor columns, while statement parameters are one-based,
         * so Name with ordinal 2 binds at index 3.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property FolderId = new org.greenrobot.greendao.Property(1, long.class, "folderId", false, "FOLDER_ID");
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(2, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(3, String.class, "type", false, "TYPE");
        public final static org.greenrobot.greendao.Property LastModified = new org.greenrobot.greendao.Property(4, long.class, "lastModified", false, "LAST_MODIFIED");
    }

    /**
     * Built once on first use and then reused; its creation is guarded by synchronizing on this
     * DAO.
     */
    private Query<ContentFile> contentFolder_FilesQuery;

    public ContentFileDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public ContentFileDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTENT_FILE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"FOLDER_ID\" INTEGER NOT NULL ," + // 1: folderId
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" TEXT," + // 3: type
                "\"LAST_MODIFIED\" INTEGER NOT NULL );"); // 4: lastModified
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTENT_FILE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContentFile entity) {
        // Statements are reused between rows, so bindings are cleared first; a null name or type
        // is then left unbound and stored as SQL NULL instead of keeping the previous row's value.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFolderId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        stmt.bindLong(5, entity.getLastModified());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContentFile entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's database wrapper; both must
        // follow the same column order.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFolderId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        stmt.bindLong(5, entity.getLastModified());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ContentFile entity) {
        // The id is a primitive long, so any non-null entity yields a key, including 0 for an
        // entity whose id was never set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ContentFile entity) {
        // Any call throws, so this DAO cannot report whether an entity already has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public ContentFile readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so a row can be read from a cursor whose file
        // columns start later; with offset 3, name comes from column 5 and lastModified from
        // column 7. NULL text becomes null, while NOT NULL columns are read directly.
        ContentFile entity = new ContentFile( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // folderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.getLong(offset + 4) // lastModified
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContentFile entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setFolderId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLastModified(cursor.getLong(offset + 4));
     }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContentFile entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, the row id SQLite returns is the _id value,
        // so the entity now carries its stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Internal query to resolve the "files" to-many relationship of ContentFolder. */
    public List<ContentFile> _queryContentFolder_Files(long folderId) {
        // Locking only around the lazy build keeps two threads from building the query twice;
        // running it needs no lock.
        synchronized (this) {
            if (contentFolder_FilesQuery == null) {
                QueryBuilder<ContentFile> queryBuilder = queryBuilder();
                // The null is a placeholder parameter, replaced on every call by setParameter
                // below.
                queryBuilder.where(Properties.FolderId.eq((Object) null), new WhereCondition[0]);
                contentFolder_FilesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setting the parameter here
        // does not disturb a query running on another thread.
        Query<ContentFile> query = contentFolder_FilesQuery.forCurrentThread();
        query.setParameter(0, Long.valueOf(folderId));
        return query.list();
    }

}
