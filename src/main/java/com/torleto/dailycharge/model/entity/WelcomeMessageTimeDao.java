/*
 * Maps WelcomeMessageTime entities to rows of a five-column SQLite table through greenDAO's
 * AbstractDao, keyed by a primitive long id. Properties fixes each field's position, and
 * createTable lays out the columns in that same order. bindValues writes the fields to statement
 * slots one higher than that position, because SQL bindings count from 1, and both readEntity
 * overloads read cursor columns at offset plus that position. Changing one column therefore means
 * changing the property index, the DDL, both binders and both readers together.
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
 * DAO for table "WELCOME_MESSAGE_TIME".
*/
public class WelcomeMessageTimeDao extends AbstractDao<WelcomeMessageTime, Long> {

    public static final String TABLENAME = "WELCOME_MESSAGE_TIME";

    /**
     * Properties of entity WelcomeMessageTime.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used by the readers and binders; true marks
         * this property as the primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property HoursFrom = new Property(1, int.class, "hoursFrom", false, "HOURS_FROM");
        public final static Property MinutesFrom = new Property(2, int.class, "minutesFrom", false, "MINUTES_FROM");
        public final static Property HoursTo = new Property(3, int.class, "hoursTo", false, "HOURS_TO");
        public final static Property MinutesTo = new Property(4, int.class, "minutesTo", false, "MINUTES_TO");
    }


    public WelcomeMessageTimeDao(DaoConfig config) {
        super(config);
    }

    public WelcomeMessageTimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WELCOME_MESSAGE_TIME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"HOURS_FROM\" INTEGER NOT NULL ," + // 1: hoursFrom
                "\"MINUTES_FROM\" INTEGER NOT NULL ," + // 2: minutesFrom
                "\"HOURS_TO\" INTEGER NOT NULL ," + // 3: hoursTo
                "\"MINUTES_TO\" INTEGER NOT NULL );"); // 4: minutesTo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WELCOME_MESSAGE_TIME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WelcomeMessageTime entity) {
        // Clearing first drops any values left from a previous entity on a reused statement. Every
        // slot is then rebound, from 1 for id up to 5 for minutesTo.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getHoursFrom());
        stmt.bindLong(3, entity.getMinutesFrom());
        stmt.bindLong(4, entity.getHoursTo());
        stmt.bindLong(5, entity.getMinutesTo());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WelcomeMessageTime entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's statement wrapper; the two
        // overloads must stay in step.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getHoursFrom());
        stmt.bindLong(3, entity.getMinutesFrom());
        stmt.bindLong(4, entity.getHoursTo());
        stmt.bindLong(5, entity.getMinutesTo());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block of columns, hence offset plus 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WelcomeMessageTime readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus the property index. For example, with offset 3 the id
        // comes from column 3 and minutesTo from column 7.
        WelcomeMessageTime entity = new WelcomeMessageTime( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // hoursFrom
            cursor.getInt(offset + 2), // minutesFrom
            cursor.getInt(offset + 3), // hoursTo
            cursor.getInt(offset + 4) // minutesTo
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WelcomeMessageTime entity, int offset) {
        // Overwrites every field of the given entity in place, using the same column positions as
        // the constructing overload.
        entity.setId(cursor.getLong(offset + 0));
        entity.setHoursFrom(cursor.getInt(offset + 1));
        entity.setMinutesFrom(cursor.getInt(offset + 2));
        entity.setHoursTo(cursor.getInt(offset + 3));
        entity.setMinutesTo(cursor.getInt(offset + 4));
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WelcomeMessageTime entity, long rowId) {
        // After an insert, the SQLite row id becomes the entity's id and is also returned as its
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WelcomeMessageTime entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(WelcomeMessageTime entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on these entities by their key.
        return true;
    }
    
}
