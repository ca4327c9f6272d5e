/*
 * Maps PointsEarnEvent to the POINTS_EARN_EVENT table through greenDAO. There are four long-valued
 * columns, and three places use the same order for them. Each bindValues binds them at indices 1
 * to 4, each readEntity reads them at cursor offset plus 0 to 3, and the ordinals in Properties
 * match. The primitive id is stored in the _id column. After an insert, the row id SQLite returns
 * is written back into the entity.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PointsEarnEventDao extends AbstractDao<PointsEarnEvent, Long> {

    /**
     * createTable and dropTable write the same quoted table name as literals, so renaming the
     * table means changing all three.
     */
    public static final String TABLENAME = "POINTS_EARN_EVENT";

    public PointsEarnEventDao(DaoConfig config) {
        super(config);
    }

    public PointsEarnEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PointsEarnEvent entity) {
        // Clearing first keeps a reused statement from holding values bound for an earlier entity.
        // Indices 1 to 4 follow the column order _id, POINTS, TYPE, TIMESTAMP.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPoints());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getTimestamp());
    }

    /**
     * Same binding as the SQLiteStatement overload, done for greenDAO's statement wrapper; the two
     * must stay in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PointsEarnEvent entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPoints());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getTimestamp());
    }

    @Override
    public Long getKey(PointsEarnEvent entity) {
        // The id is a primitive, so an event whose id was never set yields 0 here rather than
        // null; only a null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PointsEarnEvent entity) {
        // Any call to hasKey throws, so callers must not rely on it for this entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public PointsEarnEvent readEntity(Cursor cursor, int offset) {
        // The offset lets the cursor carry other columns before this entity's four; for example,
        // at offset 2 the id is read from column 2 and the timestamp from column 5.
        PointsEarnEvent entity = new PointsEarnEvent( //
                cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // points
                cursor.getInt(offset + 2), // type
                cursor.getLong(offset + 3) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PointsEarnEvent entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setPoints(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTimestamp(cursor.getLong(offset + 3));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, the same column readEntity reads into id.
        return cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(PointsEarnEvent entity, long rowId) {
        // The insert binds the entity's id into _id, which is declared INTEGER PRIMARY KEY. SQLite
        // therefore returns that same value as the row id, and it is stored back and returned as
        // the key.
        entity.setId(rowId);
        return rowId;
    }

    /** Properties of entity PointsEarnEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor offsets used in readEntity. Id is flagged as the primary
         * key and maps to the column _id, not ID.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Points = new Property(1, int.class, "points", false, "POINTS");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Timestamp = new Property(3, long.class, "timestamp", false, "TIMESTAMP");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "POINTS_EARN_EVENT"
        // (...). Calling it while the table already exists then raises no SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"POINTS_EARN_EVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"POINTS\" INTEGER NOT NULL ," + // 1: points
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"TIMESTAMP\" INTEGER NOT NULL );"); // 3: timestamp
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this runs DROP TABLE "POINTS_EARN_EVENT", which raises an SQL error
        // if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POINTS_EARN_EVENT\"";
        db.execSQL(sql);
    }

}
