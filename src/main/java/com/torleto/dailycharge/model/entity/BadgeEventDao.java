/*
 * Maps BadgeEvent objects to rows of the BADGE_EVENT table for greenDAO's AbstractDao. Unlike the
 * other event tables here, the key column _id comes second, after BADGE_NAME. So the key is
 * property ordinal 1, bind index 2 and cursor offset + 1. Booleans are stored as INTEGER 0 or 1
 * and read back by comparing with zero, and name, id and achievement timestamp are the nullable
 * columns. The primary key holds the badge id itself, so the table holds at most one row per badge
 * id.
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
 * DAO for table "BADGE_EVENT".
*/
public class BadgeEventDao extends AbstractDao<BadgeEvent, Long> {

    public static final String TABLENAME = "BADGE_EVENT";

    /**
     * Properties of entity BadgeEvent.
     */
    public static class Properties {
        public final static Property BadgeName = new Property(0, String.class, "badgeName", false, "BADGE_NAME");
        /**
         * badgeId is the primary key, stored in _id, even though it is the second property rather
         * than the first.
         */
        public final static Property BadgeId = new Property(1, Long.class, "badgeId", true, "_id");
        public final static Property IsAchieved = new Property(2, boolean.class, "isAchieved", false, "IS_ACHIEVED");
        public final static Property AchievementTimestamp = new Property(3, Long.class, "achievementTimestamp", false, "ACHIEVEMENT_TIMESTAMP");
        public final static Property IsNotificationShown = new Property(4, boolean.class, "isNotificationShown", false, "IS_NOTIFICATION_SHOWN");
        public final static Property IsSynced = new Property(5, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property IsInSync = new Property(6, boolean.class, "isInSync", false, "IS_IN_SYNC");
        public final static Property IsDeleted = new Property(7, boolean.class, "isDeleted", false, "IS_DELETED");
    }


    public BadgeEventDao(DaoConfig config) {
        super(config);
    }
    
    public BadgeEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order sets the ordinals, bind indices and cursor offsets used below. Moving
        // _id would mean changing readKey, both bindValues methods and both readEntity methods.
        db.execSQL("CREATE TABLE " + constraint + "\"BADGE_EVENT\" (" +
                "\"BADGE_NAME\" TEXT," + // 0: badgeName
                "\"_id\" INTEGER PRIMARY KEY ," + // 1: badgeId
                "\"IS_ACHIEVED\" INTEGER NOT NULL ," + // 2: isAchieved
                "\"ACHIEVEMENT_TIMESTAMP\" INTEGER," + // 3: achievementTimestamp
                "\"IS_NOTIFICATION_SHOWN\" INTEGER NOT NULL ," + // 4: isNotificationShown
                "\"IS_SYNCED\" INTEGER NOT NULL ," + // 5: isSynced
                "\"IS_IN_SYNC\" INTEGER NOT NULL ," + // 6: isInSync
                "\"IS_DELETED\" INTEGER NOT NULL );"); // 7: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BADGE_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BadgeEvent entity) {
        // Clearing first keeps a reused statement from carrying over the previous entity's name,
        // id or timestamp when this entity has null there.
        stmt.clearBindings();
 
        String badgeName = entity.getBadgeName();
        if (badgeName != null) {
            stmt.bindString(1, badgeName);
        }
 
        Long badgeId = entity.getBadgeId();
        // A null badge id leaves _id as NULL, so SQLite picks a rowid. A non-null id, for example
        // 7 for Badge.LAB_RESULTS, becomes the row's key directly. A plain insert with an id
        // already in the table fails on the primary key constraint.
        if (badgeId != null) {
            stmt.bindLong(2, badgeId);
        }
        // Each boolean binds 1L for true and 0L for false, so its NOT NULL column always gets a
        // value.
        stmt.bindLong(3, entity.getIsAchieved() ? 1L: 0L);
 
        Long achievementTimestamp = entity.getAchievementTimestamp();
        if (achievementTimestamp != null) {
            stmt.bindLong(4, achievementTimestamp);
        }
        stmt.bindLong(5, entity.getIsNotificationShown() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsInSync() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsDeleted() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BadgeEvent entity) {
        // Same bindings as the SQLiteStatement overload above, made through greenDAO's
        // DatabaseStatement type.
        stmt.clearBindings();
 
        String badgeName = entity.getBadgeName();
        if (badgeName != null) {
            stmt.bindString(1, badgeName);
        }
 
        Long badgeId = entity.getBadgeId();
        if (badgeId != null) {
            stmt.bindLong(2, badgeId);
        }
        stmt.bindLong(3, entity.getIsAchieved() ? 1L: 0L);
 
        Long achievementTimestamp = entity.getAchievementTimestamp();
        if (achievementTimestamp != null) {
            stmt.bindLong(4, achievementTimestamp);
        }
        stmt.bindLong(5, entity.getIsNotificationShown() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsInSync() ? 1L: 0L);
        stmt.bindLong(8, entity.getIsDeleted() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from offset + 1 because _id is the second column.
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    @Override
    public BadgeEvent readEntity(Cursor cursor, int offset) {
        // The comparison getShort(...) != 0 turns any nonzero stored value into true, so 1 reads
        // as true and 0 as false.
        BadgeEvent entity = new BadgeEvent(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // badgeName
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // badgeId
            cursor.getShort(offset + 2) != 0, // isAchieved
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // achievementTimestamp
            cursor.getShort(offset + 4) != 0, // isNotificationShown
            cursor.getShort(offset + 5) != 0, // isSynced
            cursor.getShort(offset + 6) != 0, // isInSync
            cursor.getShort(offset + 7) != 0 // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BadgeEvent entity, int offset) {
        entity.setBadgeName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBadgeId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIsAchieved(cursor.getShort(offset + 2) != 0);
        entity.setAchievementTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIsNotificationShown(cursor.getShort(offset + 4) != 0);
        entity.setIsSynced(cursor.getShort(offset + 5) != 0);
        entity.setIsInSync(cursor.getShort(offset + 6) != 0);
        entity.setIsDeleted(cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BadgeEvent entity, long rowId) {
        // Stores the rowid as badgeId. When a badge id was bound, SQLite reports that same value
        // as the rowid, so the entity's id is unchanged.
        entity.setBadgeId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BadgeEvent entity) {
        if(entity != null) {
            return entity.getBadgeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BadgeEvent entity) {
        // Needs a non-null entity, unlike getKey, which returns null for a null argument.
        return entity.getBadgeId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
