/*
 * Opens the encrypted greenDAO database and hands out the DAOs of its session. provideDaoSession
 * takes the key from EncryptionKeyProvider, opens the database file through DatabaseUpgradeHelper,
 * and wraps the result in a DaoMaster session. Every other method returns one DAO from the session
 * passed in. Each provideDaoSession call opens a new helper and session, so whether a single
 * session is shared depends on how callers scope it.
 */
package com.torleto.dailycharge.model.database;

import android.app.Application;

import com.torleto.dailycharge.common.EncryptionKeyProvider;
import com.torleto.dailycharge.model.entity.ArticleDao;
import com.torleto.dailycharge.model.entity.ArticleLikeEventDao;
import com.torleto.dailycharge.model.entity.ArticleReadEventDao;
import com.torleto.dailycharge.model.entity.BadgeEventDao;
import com.torleto.dailycharge.model.entity.BrandedContentEventDao;
import com.torleto.dailycharge.model.entity.CelebrationEventDao;
import com.torleto.dailycharge.model.entity.CharityCompanyDao;
import com.torleto.dailycharge.model.entity.CharityDonationDao;
import com.torleto.dailycharge.model.entity.ContentFileDao;
import com.torleto.dailycharge.model.entity.ContentFolderDao;
import com.torleto.dailycharge.model.entity.CredentialsDataDao;
import com.torleto.dailycharge.model.entity.DaoMaster;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LabResultDao;
import com.torleto.dailycharge.model.entity.LevelDao;
import com.torleto.dailycharge.model.entity.LevelUpdateEventDao;
import com.torleto.dailycharge.model.entity.LoginDaysEventDao;
import com.torleto.dailycharge.model.entity.PillPastDao;
import com.torleto.dailycharge.model.entity.PillTrackDao;
import com.torleto.dailycharge.model.entity.PointsEarnEventDao;
import com.torleto.dailycharge.model.entity.RefillReminderDao;
import com.torleto.dailycharge.model.entity.RefillTrackDao;
import com.torleto.dailycharge.model.entity.ReminderDao;
import com.torleto.dailycharge.model.entity.RuleConditionDao;
import com.torleto.dailycharge.model.entity.RuleDao;
import com.torleto.dailycharge.model.entity.RuleEventDao;
import com.torleto.dailycharge.model.entity.RuleParameterDao;
import com.torleto.dailycharge.model.entity.SalutationDao;
import com.torleto.dailycharge.model.entity.SessionEventsDao;
import com.torleto.dailycharge.model.entity.SurveyQuizAnswerDao;
import com.torleto.dailycharge.model.entity.SurveyQuizDao;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestionDao;
import com.torleto.dailycharge.model.entity.TipDao;
import com.torleto.dailycharge.model.entity.TipReadEventDao;
import com.torleto.dailycharge.model.entity.TopicDao;
import com.torleto.dailycharge.model.entity.WelcomeMessageTimeDao;

import org.greenrobot.greendao.database.Database;

public class DatabaseModule {

    /**
     * Each DAO method takes the session as a parameter and returns one of its DAOs unchanged. All
     * DAOs obtained from one session therefore act on the same encrypted database.
     */
    RuleConditionDao provideRuleConditionDao(DaoSession daoSession) {
        return daoSession.getRuleConditionDao();
    }

    RuleParameterDao getRuleParameterDao(DaoSession daoSession) {
        return daoSession.getRuleParameterDao();
    }

    RuleEventDao getRuleEventDao(DaoSession daoSession) {
        return daoSession.getRuleEventDao();
    }

    BrandedContentEventDao provideBrandedContentEventDao(DaoSession daoSession) {
        return daoSession.getBrandedContentEventDao();
    }

    /**
     * Credential records live in the same encrypted database as every other entity, under the key
     * from EncryptionKeyProvider.
     */
    CredentialsDataDao provideCredentialsDataDao(DaoSession daoSession) {
        return daoSession.getCredentialsDataDao();
    }

    SalutationDao getSalutationDao(DaoSession daoSession) {
        return daoSession.getSalutationDao();
    }

    RefillReminderDao provideRefillReminderDao(DaoSession daoSession) {
        return daoSession.getRefillReminderDao();
    }

    RefillTrackDao provideRefillTrackDao(DaoSession daoSession) {
        return daoSession.getRefillTrackDao();
    }

    ArticleDao provideArticleDao(DaoSession daoSession) {
        return daoSession.getArticleDao();
    }

    /**
     * Builds a new helper, database handle, DaoMaster and session on each call; nothing here
     * caches them.
     */
    DaoSession provideDaoSession(Application context,
                                EncryptionKeyProvider keyProvider) {
        DatabaseUpgradeHelper openHelper;
        Database db;

        // The file name determines which database on disk is opened; a different name would open a
        // separate file without the existing data.
        openHelper = new DatabaseUpgradeHelper(context, "dailycharge.db");
        // On first run getKey generates and stores a key. Later runs must get back that same
        // stored key, or the existing encrypted database cannot be opened.
        db = openHelper.getEncryptedWritableDb(keyProvider.getKey());
        // DaoMaster wraps the opened database, and newSession creates the session that every DAO
        // below is taken from.
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        return daoSession;
    }

    /**
     * The topic, article and event DAOs that follow use the same pattern; a provide or get prefix
     * makes no difference to behaviour.
     */
    TopicDao getTopicDao(DaoSession daoSession) {
        return daoSession.getTopicDao();
    }

    ArticleReadEventDao provideArticleReadEventDao(DaoSession daoSession) {
        return daoSession.getArticleReadEventDao();
    }

    ArticleLikeEventDao provideArticleLikeEventDao(DaoSession daoSession) {
        return daoSession.getArticleLikeEventDao();
    }

    ContentFileDao provideContentFileDao(DaoSession daoSession) {
        return daoSession.getContentFileDao();
    }

    ContentFolderDao provideContentFolderDao(DaoSession daoSession) {
        return daoSession.getContentFolderDao();
    }

    LabResultDao provideLabResultDao(DaoSession daoSession) {
        return daoSession.getLabResultDao();
    }

    ReminderDao provideReminderDao(DaoSession daoSession) {
        return daoSession.getReminderDao();
    }

    PillTrackDao providePillTrackDao(DaoSession daoSession) {
        return daoSession.getPillTrackDao();
    }


    PillPastDao providePillPastDao(DaoSession daoSession) {

        return daoSession.getPillPastDao();
    }

    CelebrationEventDao provideCelebrationEventDao(DaoSession daoSession) {
        return daoSession.getCelebrationEventDao();
    }

    /**
     * Tip DAOs and the tip-read event DAO are separate providers but come from the same session.
     */
    TipDao getTipDao(DaoSession daoSession) {
        return daoSession.getTipDao();
    }

    TipReadEventDao getTipReadEventDao(DaoSession daoSession) {
        return daoSession.getTipReadEventDao();
    }

    LevelDao provideLevelDao(DaoSession daoSession) {
        return daoSession.getLevelDao();
    }

    LevelUpdateEventDao provideLevelUpdateEventDao(DaoSession daoSession) {
        return daoSession.getLevelUpdateEventDao();
    }

    PointsEarnEventDao providePointsEarnEventDao(DaoSession daoSession) {
        return daoSession.getPointsEarnEventDao();
    }

    BadgeEventDao provideBadgeEventDao(DaoSession daoSession) {
        return daoSession.getBadgeEventDao();
    }

    /**
     * Survey quiz, question and answer each have their own DAO, all taken from the session passed
     * in.
     */
    SurveyQuizDao getSurveyQuizDao(DaoSession daoSession) {
        return daoSession.getSurveyQuizDao();
    }

    SurveyQuizQuestionDao getSurveyQuizQuestionDao(DaoSession daoSession) {
        return daoSession.getSurveyQuizQuestionDao();
    }

    SurveyQuizAnswerDao getSurveyQuizAnswerDao(DaoSession daoSession) {
        return daoSession.getSurveyQuizAnswerDao();
    }

    SessionEventsDao getSessionEventsDao(DaoSession daoSession) {

        return daoSession.getSessionEventsDao();
    }

    WelcomeMessageTimeDao getWelcomeMessageTimeDao(DaoSession daoSession) {

        return daoSession.getWelcomeMessageTimeDao();
    }

    CharityCompanyDao provideCharityCompanyDao(DaoSession daoSession) {
        return daoSession.getCharityCompanyDao();
    }

    CharityDonationDao provideCharityDonationDao(DaoSession daoSession) {
        return daoSession.getCharityDonationDao();
    }

    LoginDaysEventDao provideLoginDaysEventDao(DaoSession daoSession) {
        return daoSession.getLoginDaysEventDao();
    }

    /**
     * Returns the rule DAO; rule conditions, parameters and events have their own providers at the
     * top of this class.
     */
    RuleDao getRuleDao(DaoSession daoSession) {
        return daoSession.getRuleDao();
    }

}
