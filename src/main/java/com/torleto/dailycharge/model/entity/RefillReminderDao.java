/*
 * Maps RefillReminder to the REFILL_REMINDER table through greenDAO, with a text reminderId as the
 * primary key. Column order is shared by four places: the Properties ordinals, the createTable
 * column list, the 1-based bind indices and the 0-based cursor offsets. A change to any one of
 * them needs the same change in the others. When a reminder is loaded or inserted, attachEntity
 * gives it the DaoSession, which its relation and update methods depend on.
 */
package com.torleto.dailycharge.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RefillReminderDao extends AbstractDao<RefillReminder, String> {

    public static final String TABLENAME = "REFILL_REMINDER";

    /** Properties of entity RefillReminder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals that field's cursor offset and is one less than its bind index. For
         * example, IsSynced has ordinal 7, is read at offset plus 7 and is bound at index 8.
         */
        public final static Property ReminderId = new Property(0, String.class, "reminderId", true, "REMINDER_ID");
        public final static Property Medication = new Property(1, String.class, "medication", false, "MEDICATION");
        public final static Property TimeToFireTimestamp = new Property(2, long.class, "timeToFireTimestamp", false, "TIME_TO_FIRE_TIMESTAMP");
        public final static Property RepeatInterval = new Property(3, int.class, "repeatInterval", false, "REPEAT_INTERVAL");
        public final static Property NotificationEnabled = new Property(4, boolean.class, "notificationEnabled", false, "NOTIFICATION_ENABLED");
        public final static Property NotificationMessage = new Property(5, String.class, "notificationMessage", false, "NOTIFICATION_MESSAGE");
        public final static Property Timestamp = new Property(6, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property IsSynced = new Property(7, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property IsInSync =  new Property(8, boolean.class, "isInSync", false, "IS_IN_SYNC");
        public final static Property IsDeleted = new Property(9, boolean.class, "isDeleted", false, "IS_DELETED");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor this stays null,
     * and attachEntity then leaves entities detached.
     */
    private DaoSession daoSession;

    public RefillReminderDao(DaoConfig config) {
        super(config);
    }

    public RefillReminderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder sqlBuilder = new StringBuilder();
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "REFILL_REMINDER"
        // (.
        sqlBuilder.append("CREATE TABLE ").append(constraint).append("\"").append(TABLENAME).append("\" (");
        sqlBuilder.append("\"REMINDER_ID\" TEXT PRIMARY KEY NOT NULL ,");// 0: reminderId
        // MEDICATION and NOTIFICATION_MESSAGE are the only columns without NOT NULL, matching the
        // null checks in bindValues. The four boolean fields are stored as INTEGER 0 or 1.
        sqlBuilder.append("\"MEDICATION\" TEXT,");// 1: medication
        sqlBuilder.append("\"TIME_TO_FIRE_TIMESTAMP\" INTEGER NOT NULL ,");// 2: timeToFireTimestamp
        sqlBuilder.append("\"REPEAT_INTERVAL\" INTEGER NOT NULL ,");// 3: repeatInterval
        sqlBuilder.append("\"NOTIFICATION_ENABLED\" INTEGER NOT NULL ,");// 4: notificationEnabled
        sqlBuilder.append("\"NOTIFICATION_MESSAGE\" TEXT,");// 5: notificationMessage
        sqlBuilder.append("\"TIMESTAMP\" INTEGER NOT NULL ,");// 6: timestamp
        sqlBuilder.append("\"IS_SYNCED\" INTEGER NOT NULL ,");// 7: isSynced
        sqlBuilder.append("\"IS_IN_SYNC\" INTEGER NOT NULL ,");// 8: isInSync
        sqlBuilder.append("\"IS_DELETED\" INTEGER NOT NULL );"); // 9: isDeleted
        db.execSQL(sqlBuilder.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "REFILL_REMINDER".
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RefillReminder entity) {
        // Clearing matters here because null strings are skipped rather than bound. A skipped
        // index then reads as SQL NULL instead of keeping the value from the previous entity.
        stmt.clearBindings();

        String reminderId = entity.getReminderId();
        // A null reminderId leaves index 1 unbound, so the insert hits the NOT NULL constraint on
        // REMINDER_ID and fails.
        if (reminderId != null) {
            stmt.bindString(1, reminderId);
        }

        String medication = entity.getMedication();
        if (medication != null) {
            stmt.bindString(2, medication);
        }
        stmt.bindLong(3, entity.getTimeToFireTimestamp());
        stmt.bindLong(4, entity.getRepeatInterval());
        // Booleans become 1 or 0; readEntity turns them back with getShort != 0, so any non-zero
        // stored value reads as true.
        stmt.bindLong(5, entity.getNotificationEnabled() ? 1L : 0L);

        String notificationMessage = entity.getNotificationMessage();
        if (notificationMessage != null) {
            stmt.bindString(6, notificationMessage);
        }

        stmt.bindLong(7, entity.getTimestamp());
        stmt.bindLong(8, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsInSync() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsDeleted() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RefillReminder entity) {
        stmt.clearBindings();

        String reminderId = entity.getReminderId();
        if (reminderId != null) {
            stmt.bindString(1, reminderId);
        }

        String medication = entity.getMedication();
        if (medication != null) {
            stmt.bindString(2, medication);
        }
        stmt.bindLong(3, entity.getTimeToFireTimestamp());
        stmt.bindLong(4, entity.getRepeatInterval());
        stmt.bindLong(5, entity.getNotificationEnabled() ? 1L : 0L);

        String notificationMessage = entity.getNotificationMessage();
        if (notificationMessage != null) {
            stmt.bindString(6, notificationMessage);
        }
        stmt.bindLong(7, entity.getTimestamp());
        stmt.bindLong(8, entity.getIsSynced() ? 1L : 0L);
        stmt.bindLong(9, entity.getIsInSync() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsDeleted() ? 1L : 0L);
    }

    @Override
    protected final void attachEntity(RefillReminder entity) {
        // Handing the session to the entity lets its getRefilltracks, delete, update and refresh
        // reach the DAOs. A null daoSession here detaches the entity instead.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from the first column; a NULL there gives a null key instead of an error.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public RefillReminder readEntity(Cursor cursor, int offset) {
        // The constructor takes its arguments in column order, offset plus 0 through 9, so a new
        // column must be inserted at the same position in both.
        RefillReminder entity = new RefillReminder( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // reminderId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // medication
                cursor.getLong(offset + 2), // timeToFireTimestamp
                cursor.getInt(offset + 3), // repeatInterval
                cursor.getShort(offset + 4) != 0, // notificationEnabled
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // notificationMessage
                cursor.getLong(offset + 6), // timestamp
                cursor.getShort(offset + 7) != 0, // isSynced
                cursor.getShort(offset + 8) != 0, // isInSync
                cursor.getShort(offset + 9) != 0 // isDeleted
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RefillReminder entity, int offset) {
        // Overwrites every field of an existing instance in place, in the same column order as the
        // constructor-based readEntity.
        entity.setReminderId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMedication(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeToFireTimestamp(cursor.getLong(offset + 2));
        entity.setRepeatInterval(cursor.getInt(offset + 3));
        entity.setNotificationEnabled(cursor.getShort(offset + 4) != 0);
        entity.setNotificationMessage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimestamp(cursor.getLong(offset + 6)); 
        entity.setIsSynced(cursor.getShort(offset + 7) != 0);
        entity.setIsInSync(cursor.getShort(offset + 8) != 0);
        entity.setIsDeleted(cursor.getShort(offset + 9) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(RefillReminder entity, long rowId) {
        // The row id is ignored, because the key is the text reminderId the entity already holds
        // rather than anything SQLite assigns.
        return entity.getReminderId();
    }

    @Override
    public String getKey(RefillReminder entity) {
        if (entity != null) {
            return entity.getReminderId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RefillReminder entity) {
        // True for any reminder made with the default constructor, since that constructor always
        // assigns a UUID.
        return entity.getReminderId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
