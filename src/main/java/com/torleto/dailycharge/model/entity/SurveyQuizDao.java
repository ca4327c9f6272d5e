/*
 * Maps SurveyQuiz objects to rows of the SURVEY_QUIZ table through greenDAO. Properties gives each
 * field a column position and name, and createTable builds the columns in that same order. The two
 * bindValues methods write position n into statement slot n+1, and readKey and both readEntity
 * methods read the same positions back from a cursor at an offset. A null id is left unbound, so
 * the database assigns the row id and updateKeyAfterInsert copies it into the entity. Entities
 * also receive this DAO's session through attachEntity.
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
 * DAO for table "SURVEY_QUIZ".
*/
public class SurveyQuizDao extends AbstractDao<SurveyQuiz, Long> {

    public static final String TABLENAME = "SURVEY_QUIZ";

    /**
     * Properties of entity SurveyQuiz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals must match the column order in createTable and the offsets in readEntity, so
         * adding a column means changing all three together; Id is a boxed Long and the primary
         * key, in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property OrderNumber = new Property(2, int.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property Minutes = new Property(3, int.class, "minutes", false, "MINUTES");
        public final static Property Points = new Property(4, int.class, "points", false, "POINTS");
        public final static Property LastModified = new Property(5, long.class, "lastModified", false, "LAST_MODIFIED");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property NumberOfPoints = new Property(7, int.class, "numberOfPoints", false, "NUMBER_OF_POINTS");
        public final static Property Completed = new Property(8, boolean.class, "completed", false, "COMPLETED");
        public final static Property Version = new Property(9, String.class, "version", false, "VERSION");
        public final static Property CompletedTimestamp = new Property(10, Long.class, "completedTimestamp", false, "COMPLETED_TIMESTAMP");
        public final static Property Started = new Property(11, boolean.class, "started", false, "STARTED");
        public final static Property IsSynced = new Property(12, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property IsInSync = new Property(13, boolean.class, "isInSync", false, "IS_IN_SYNC");
    }

    private DaoSession daoSession;


    public SurveyQuizDao(DaoConfig config) {
        super(config);
    }
    
    public SurveyQuizDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads "CREATE TABLE IF NOT EXISTS", so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY without NOT NULL, making it SQLite's row id, so a row
        // inserted with NULL there gets the next id chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"SURVEY_QUIZ\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"ORDER_NUMBER\" INTEGER NOT NULL ," + // 2: orderNumber
                "\"MINUTES\" INTEGER NOT NULL ," + // 3: minutes
                "\"POINTS\" INTEGER NOT NULL ," + // 4: points
                "\"LAST_MODIFIED\" INTEGER NOT NULL ," + // 5: lastModified
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"NUMBER_OF_POINTS\" INTEGER NOT NULL ," + // 7: numberOfPoints
                "\"COMPLETED\" INTEGER NOT NULL ," + // 8: completed
                "\"VERSION\" TEXT," + // 9: version
                "\"COMPLETED_TIMESTAMP\" INTEGER," + // 10: completedTimestamp
                "\"STARTED\" INTEGER NOT NULL ," + // 11: started
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 12: isSynced
                "\"IS_IN_SYNC\" INTEGER NOT NULL );"); // 13: isInSync
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURVEY_QUIZ\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyQuiz entity) {
        // Statements are reused and nullable fields are bound only when set, so clearing first
        // turns every skipped slot into NULL; without it, a quiz with no version inserted after
        // one with version "2" would store "2".
        stmt.clearBindings();
 
        // Slot numbers are column position plus one, so id goes to slot 1 and isInSync, at
        // position 13, goes to slot 14.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getOrderNumber());
        stmt.bindLong(4, entity.getMinutes());
        stmt.bindLong(5, entity.getPoints());
        stmt.bindLong(6, entity.getLastModified());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getNumberOfPoints());
        // Booleans are stored as 1 or 0, and readEntity turns any nonzero value back into true.
        stmt.bindLong(9, entity.getCompleted() ? 1L: 0L);
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(10, version);
        }
 
        // completedTimestamp is a boxed Long, so a quiz with no completion time keeps a NULL
        // column rather than 0.
        Long completedTimestamp = entity.getCompletedTimestamp();
        if (completedTimestamp != null) {
            stmt.bindLong(11, completedTimestamp);
        }
        stmt.bindLong(12, entity.getStarted() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsInSync() ? 1L: 0L);
    }

    /**
     * Same bindings for plain Android statements; the two versions must stay identical or rows
     * would differ by statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyQuiz entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getOrderNumber());
        stmt.bindLong(4, entity.getMinutes());
        stmt.bindLong(5, entity.getPoints());
        stmt.bindLong(6, entity.getLastModified());
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getNumberOfPoints());
        stmt.bindLong(9, entity.getCompleted() ? 1L: 0L);
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(10, version);
        }
 
        Long completedTimestamp = entity.getCompletedTimestamp();
        if (completedTimestamp != null) {
            stmt.bindLong(11, completedTimestamp);
        }
        stmt.bindLong(12, entity.getStarted() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsInSync() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(SurveyQuiz entity) {
        // After the base class registers the entity, it is handed the session this DAO was built
        // with; with the one-argument constructor that session is null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain query,
        // larger when other selected columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SurveyQuiz readEntity(Cursor cursor, int offset) {
        // Nullable columns (id, name, version, completedTimestamp) are checked with isNull so a
        // NULL becomes a Java null; NOT NULL columns are read straight into primitives.
        SurveyQuiz entity = new SurveyQuiz( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // orderNumber
            cursor.getInt(offset + 3), // minutes
            cursor.getInt(offset + 4), // points
            cursor.getLong(offset + 5), // lastModified
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7), // numberOfPoints
            cursor.getShort(offset + 8) != 0, // completed
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // version
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // completedTimestamp
            cursor.getShort(offset + 11) != 0, // started
            cursor.getShort(offset + 12) != 0, // isSynced
            cursor.getShort(offset + 13) != 0 // isInSync
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SurveyQuiz entity, int offset) {
        // Overwrites all fields of an existing object in place from the same column layout, so
        // greenDAO can refresh an entity it already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderNumber(cursor.getInt(offset + 2));
        entity.setMinutes(cursor.getInt(offset + 3));
        entity.setPoints(cursor.getInt(offset + 4));
        entity.setLastModified(cursor.getLong(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setNumberOfPoints(cursor.getInt(offset + 7));
        entity.setCompleted(cursor.getShort(offset + 8) != 0);
        entity.setVersion(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCompletedTimestamp(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setStarted(cursor.getShort(offset + 11) != 0);
        entity.setIsSynced(cursor.getShort(offset + 12) != 0);
        entity.setIsInSync(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SurveyQuiz entity, long rowId) {
        // rowId is the id SQLite gave the new row; writing it back means a quiz inserted with a
        // null id has its key afterwards, e.g. the first quiz in an empty table normally gets 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SurveyQuiz entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SurveyQuiz entity) {
        // A quiz counts as keyed only once its id is set; a new quiz with a null id gives false,
        // and the entity itself must not be null here.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update objects in place through the three-argument
        // readEntity.
        return true;
    }
    
}
