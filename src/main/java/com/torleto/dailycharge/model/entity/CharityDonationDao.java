/*
 * Maps CharityDonation objects to and from the CHARITY_DONATION table for greenDAO's AbstractDao.
 * bindValues writes the four fields into statement slots 1 to 4, and readEntity reads them back
 * from cursor columns offset to offset + 3, both in the order of the Properties ordinals. The _id
 * column is an INTEGER PRIMARY KEY, so an insert with a null id takes the SQLite row id, which
 * updateKeyAfterInsert stores back on the entity. Only the id can be NULL; the other three columns
 * are NOT NULL and are always bound.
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
 * DAO for table "CHARITY_DONATION".
*/
public class CharityDonationDao extends AbstractDao<CharityDonation, Long> {

    public static final String TABLENAME = "CHARITY_DONATION";

    /**
     * Properties of entity CharityDonation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal is its cursor column relative to offset and is one less than its
         * bind slot. For example, Points has ordinal 2, is read from offset + 2 and is bound at
         * slot 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CharityCompanyId = new Property(1, long.class, "charityCompanyId", false, "CHARITY_COMPANY_ID");
        public final static Property Points = new Property(2, int.class, "points", false, "POINTS");
        public final static Property Timestamp = new Property(3, long.class, "timestamp", false, "TIMESTAMP");
    }


    public CharityDonationDao(DaoConfig config) {
        super(config);
    }
    
    public CharityDonationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id may be NULL. The three primitive fields map to NOT NULL INTEGER columns, so a
        // Java default of 0 is stored as 0, never as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHARITY_DONATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHARITY_COMPANY_ID\" INTEGER NOT NULL ," + // 1: charityCompanyId
                "\"POINTS\" INTEGER NOT NULL ," + // 2: points
                "\"TIMESTAMP\" INTEGER NOT NULL );"); // 3: timestamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHARITY_DONATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CharityDonation entity) {
        // The statement is reused between entities. Clearing makes sure a null id is sent as NULL
        // instead of carrying over the previous entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Slot 1 is bound only for a non-null id. Otherwise it stays NULL and SQLite assigns the
        // row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCharityCompanyId());
        // The int points value widens to long for bindLong, so any int, negative ones included, is
        // stored exactly.
        stmt.bindLong(3, entity.getPoints());
        stmt.bindLong(4, entity.getTimestamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CharityDonation entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCharityCompanyId());
        stmt.bindLong(3, entity.getPoints());
        stmt.bindLong(4, entity.getTimestamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Checks isNull first because getLong cannot distinguish NULL from 0, and the key must
        // come back as null when absent.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CharityDonation readEntity(Cursor cursor, int offset) {
        // Argument order follows the CharityDonation constructor and the column ordinals. With
        // offset 0, id comes from column 0, charityCompanyId from 1, points from 2 and timestamp
        // from 3.
        CharityDonation entity = new CharityDonation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // charityCompanyId
            cursor.getInt(offset + 2), // points
            cursor.getLong(offset + 3) // timestamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CharityDonation entity, int offset) {
        // Refills an existing entity with the same column layout as the constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCharityCompanyId(cursor.getLong(offset + 1));
        entity.setPoints(cursor.getInt(offset + 2));
        entity.setTimestamp(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CharityDonation entity, long rowId) {
        // Stores the row id SQLite generated on the entity. An insert that got row id 12 leaves
        // getId() at 12 and returns 12 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CharityDonation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CharityDonation entity) {
        // True as soon as an id is set, whether by the caller, by Gson from dmsId, or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing CHARITY_DONATION rows in place.
        return true;
    }
    
}
