/*
 * Sets up the app's greenDAO database schema: it creates, drops and registers the same list of
 * entity DAOs, in the same order, in all three places. An open helper creates the tables on a
 * fresh database at SCHEMA_VERSION. The development helper handles a version change by dropping
 * every table and building them again. A DaoMaster built on an open database records each DAO's
 * configuration, and newSession hands those configurations to a DaoSession. A new entity therefore
 * needs a line in createAllTables, dropAllTables and the constructor.
 */
package com.torleto.dailycharge.model.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 6): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers pass this number to Android, which compares it with the version stored in
     * the database file. Raising it makes existing installs go through onUpgrade, which with
     * DevOpenHelper wipes all data. Any change to a table definition has to come with a higher
     * number, or existing databases keep the old layout.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, greenDAO adds IF NOT EXISTS to each CREATE TABLE, so a table that
        // is already there is skipped. With false, a table that already exists makes the statement
        // fail.
        RefillReminderDao.createTable(db, ifNotExists);
        PillTrackDao.createTable(db, ifNotExists);
        ArticleLikeEventDao.createTable(db, ifNotExists);
        SalutationDao.createTable(db, ifNotExists);
        PointsEarnEventDao.createTable(db, ifNotExists);
        CharityCompanyDao.createTable(db, ifNotExists);
        ArticleReadEventDao.createTable(db, ifNotExists);
        ContentFolderDao.createTable(db, ifNotExists);
        SurveyQuizAnswerDao.createTable(db, ifNotExists);
        TipDao.createTable(db, ifNotExists);
        ArticleDao.createTable(db, ifNotExists);
        SessionEventsDao.createTable(db, ifNotExists);
        RefillTrackDao.createTable(db, ifNotExists);
        ReminderDao.createTable(db, ifNotExists);
        WelcomeMessageTimeDao.createTable(db, ifNotExists);
        SurveyQuizQuestionDao.createTable(db, ifNotExists);
        RuleParameterDao.createTable(db, ifNotExists);
        CredentialsDataDao.createTable(db, ifNotExists);
        SurveyQuizDao.createTable(db, ifNotExists);
        RuleEventDao.createTable(db, ifNotExists);
        LabResultDao.createTable(db, ifNotExists);
        TipReadEventDao.createTable(db, ifNotExists);
        CharityDonationDao.createTable(db, ifNotExists);
        BadgeEventDao.createTable(db, ifNotExists);
        TopicDao.createTable(db, ifNotExists);
        PillPastDao.createTable(db, ifNotExists);
        CelebrationEventDao.createTable(db, ifNotExists);
        LoginDaysEventDao.createTable(db, ifNotExists);
        LevelUpdateEventDao.createTable(db, ifNotExists);
        ContentFileDao.createTable(db, ifNotExists);
        BrandedContentEventDao.createTable(db, ifNotExists);
        LevelDao.createTable(db, ifNotExists);
        RuleDao.createTable(db, ifNotExists);
        RuleConditionDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, a missing table is skipped instead of failing. The upgrade path
        // relies on this, because an older database may lack tables that were added later.
        RefillReminderDao.dropTable(db, ifExists);
        PillTrackDao.dropTable(db, ifExists);
        ArticleLikeEventDao.dropTable(db, ifExists);
        SalutationDao.dropTable(db, ifExists);
        PointsEarnEventDao.dropTable(db, ifExists);
        CharityCompanyDao.dropTable(db, ifExists);
        ArticleReadEventDao.dropTable(db, ifExists);
        ContentFolderDao.dropTable(db, ifExists);
        SurveyQuizAnswerDao.dropTable(db, ifExists);
        TipDao.dropTable(db, ifExists);
        ArticleDao.dropTable(db, ifExists);
        SessionEventsDao.dropTable(db, ifExists);
        RefillTrackDao.dropTable(db, ifExists);
        ReminderDao.dropTable(db, ifExists);
        WelcomeMessageTimeDao.dropTable(db, ifExists);
        SurveyQuizQuestionDao.dropTable(db, ifExists);
        RuleParameterDao.dropTable(db, ifExists);
        CredentialsDataDao.dropTable(db, ifExists);
        SurveyQuizDao.dropTable(db, ifExists);
        RuleEventDao.dropTable(db, ifExists);
        LabResultDao.dropTable(db, ifExists);
        TipReadEventDao.dropTable(db, ifExists);
        CharityDonationDao.dropTable(db, ifExists);
        BadgeEventDao.dropTable(db, ifExists);
        TopicDao.dropTable(db, ifExists);
        PillPastDao.dropTable(db, ifExists);
        CelebrationEventDao.dropTable(db, ifExists);
        LoginDaysEventDao.dropTable(db, ifExists);
        LevelUpdateEventDao.dropTable(db, ifExists);
        ContentFileDao.dropTable(db, ifExists);
        BrandedContentEventDao.dropTable(db, ifExists);
        LevelDao.dropTable(db, ifExists);
        RuleDao.dropTable(db, ifExists);
        RuleConditionDao.dropTable(db, ifExists);
    }
    
    /**
     * Only table creation is defined here. Upgrade behaviour comes from subclasses such as
     * DevOpenHelper.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Each constructor fixes the version at SCHEMA_VERSION, so callers cannot open the
            // database at a different version.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // This runs only when the database file is new and has no tables, so false is safe
            // here: there are no existing tables to collide with.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and recreates them. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            // Every row in every table is lost here, whatever the old version was. For example,
            // going from 5 to 6 leaves all tables present but empty.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // True is passed so that tables missing from the old schema do not abort the upgrade
            // partway through.
            dropAllTables(db, true);
            // Reusing onCreate rebuilds the schema exactly as a fresh install would, at the
            // current version.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so that both constructors
        // share one setup path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        // Each registerDaoClass call builds that DAO's configuration into daoConfigMap. A DAO left
        // out here has a table but cannot be reached through sessions.
        super(db, SCHEMA_VERSION);
        registerDaoClass(RefillReminderDao.class);
        registerDaoClass(PillTrackDao.class);
        registerDaoClass(ArticleLikeEventDao.class);
        registerDaoClass(SalutationDao.class);
        registerDaoClass(PointsEarnEventDao.class);
        registerDaoClass(CharityCompanyDao.class);
        registerDaoClass(ArticleReadEventDao.class);
        registerDaoClass(ContentFolderDao.class);
        registerDaoClass(SurveyQuizAnswerDao.class);
        registerDaoClass(TipDao.class);
        registerDaoClass(ArticleDao.class);
        registerDaoClass(SessionEventsDao.class);
        registerDaoClass(RefillTrackDao.class);
        registerDaoClass(ReminderDao.class);
        registerDaoClass(WelcomeMessageTimeDao.class);
        registerDaoClass(SurveyQuizQuestionDao.class);
        registerDaoClass(RuleParameterDao.class);
        registerDaoClass(CredentialsDataDao.class);
        registerDaoClass(SurveyQuizDao.class);
        registerDaoClass(RuleEventDao.class);
        registerDaoClass(LabResultDao.class);
        registerDaoClass(TipReadEventDao.class);
        registerDaoClass(CharityDonationDao.class);
        registerDaoClass(BadgeEventDao.class);
        registerDaoClass(TopicDao.class);
        registerDaoClass(PillPastDao.class);
        registerDaoClass(CelebrationEventDao.class);
        registerDaoClass(LoginDaysEventDao.class);
        registerDaoClass(LevelUpdateEventDao.class);
        registerDaoClass(ContentFileDao.class);
        registerDaoClass(BrandedContentEventDao.class);
        registerDaoClass(LevelDao.class);
        registerDaoClass(RuleDao.class);
        registerDaoClass(RuleConditionDao.class);
    }

    /** Opens a writable database through a {@link DevOpenHelper} and returns a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, and may run onCreate or onUpgrade (which drops
        // everything) before returning.
        org.greenrobot.greendao.database.Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // A new DaoMaster is built on every call, so repeated calls each get their own session.
        return daoMaster.newSession();
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches entities per session, so loading the same row twice returns the
        // same object within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the identity scope. IdentityScopeType.None, for example, turns off
        // caching, and each load then builds a new object.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
