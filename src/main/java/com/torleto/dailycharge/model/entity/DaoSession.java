/*
 * Builds one data-access session over a single database: for each of 34 entity types it takes that
 * type's DAO configuration from the supplied map, makes a private copy with its own identity
 * scope, creates the DAO from that copy, and registers the DAO under its entity class. The
 * constructor does all the wiring in a fixed order: configs first, then DAOs that need them, then
 * registration of those DAOs. After construction the session only hands out the same DAO instances
 * through its getters. clear() drops every cached entity across all 34 identity scopes at once
 * without touching stored rows.
 */
package com.torleto.dailycharge.model.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DAO configurations, one per entity type. Each holds that type's
     * identity scope, so entity caching belongs to this session and not to the shared map passed
     * to the constructor. clear() works through these fields, not through the DAOs.
     */
    private final DaoConfig refillReminderDaoConfig;
    private final DaoConfig pillTrackDaoConfig;
    private final DaoConfig articleLikeEventDaoConfig;
    private final DaoConfig salutationDaoConfig;
    private final DaoConfig pointsEarnEventDaoConfig;
    private final DaoConfig charityCompanyDaoConfig;
    private final DaoConfig articleReadEventDaoConfig;
    private final DaoConfig contentFolderDaoConfig;
    private final DaoConfig surveyQuizAnswerDaoConfig;
    private final DaoConfig tipDaoConfig;
    private final DaoConfig articleDaoConfig;
    private final DaoConfig sessionEventsDaoConfig;
    private final DaoConfig refillTrackDaoConfig;
    private final DaoConfig reminderDaoConfig;
    private final DaoConfig welcomeMessageTimeDaoConfig;
    private final DaoConfig surveyQuizQuestionDaoConfig;
    private final DaoConfig ruleParameterDaoConfig;
    private final DaoConfig credentialsDataDaoConfig;
    private final DaoConfig surveyQuizDaoConfig;
    private final DaoConfig ruleEventDaoConfig;
    private final DaoConfig labResultDaoConfig;
    private final DaoConfig tipReadEventDaoConfig;
    private final DaoConfig charityDonationDaoConfig;
    private final DaoConfig badgeEventDaoConfig;
    private final DaoConfig topicDaoConfig;
    private final DaoConfig pillPastDaoConfig;
    private final DaoConfig celebrationEventDaoConfig;
    private final DaoConfig loginDaysEventDaoConfig;
    private final DaoConfig levelUpdateEventDaoConfig;
    private final DaoConfig contentFileDaoConfig;
    private final DaoConfig brandedContentEventDaoConfig;
    private final DaoConfig levelDaoConfig;
    private final DaoConfig ruleDaoConfig;
    private final DaoConfig ruleConditionDaoConfig;

    /**
     * One DAO per entity type, each built from the config field of the same name and holding a
     * reference back to this session. They are created once in the constructor and never replaced,
     * so every getter call returns the same object for the life of the session.
     */
    private final RefillReminderDao refillReminderDao;
    private final PillTrackDao pillTrackDao;
    private final ArticleLikeEventDao articleLikeEventDao;
    private final SalutationDao salutationDao;
    private final PointsEarnEventDao pointsEarnEventDao;
    private final CharityCompanyDao charityCompanyDao;
    private final ArticleReadEventDao articleReadEventDao;
    private final ContentFolderDao contentFolderDao;
    private final SurveyQuizAnswerDao surveyQuizAnswerDao;
    private final TipDao tipDao;
    private final ArticleDao articleDao;
    private final SessionEventsDao sessionEventsDao;
    private final RefillTrackDao refillTrackDao;
    private final ReminderDao reminderDao;
    private final WelcomeMessageTimeDao welcomeMessageTimeDao;
    private final SurveyQuizQuestionDao surveyQuizQuestionDao;
    private final RuleParameterDao ruleParameterDao;
    private final CredentialsDataDao credentialsDataDao;
    private final SurveyQuizDao surveyQuizDao;
    private final RuleEventDao ruleEventDao;
    private final LabResultDao labResultDao;
    private final TipReadEventDao tipReadEventDao;
    private final CharityDonationDao charityDonationDao;
    private final BadgeEventDao badgeEventDao;
    private final TopicDao topicDao;
    private final PillPastDao pillPastDao;
    private final CelebrationEventDao celebrationEventDao;
    private final LoginDaysEventDao loginDaysEventDao;
    private final LevelUpdateEventDao levelUpdateEventDao;
    private final ContentFileDao contentFileDao;
    private final BrandedContentEventDao brandedContentEventDao;
    private final LevelDao levelDao;
    private final RuleDao ruleDao;
    private final RuleConditionDao ruleConditionDao;

    /**
     * The map must contain an entry for each of the 34 DAO classes used below. A missing entry
     * makes configMap.get return null, and the clone call then throws a NullPointerException, so
     * no session is built. The type argument decides caching for every DAO alike.
     * IdentityScopeType.Session keeps loaded entities by key, so loading the same key twice in
     * this session yields the same object. IdentityScopeType.None keeps nothing, so each load
     * builds a fresh object.
     */
    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configMap) {
        // Hands the database to the base session, which the DAOs and the generic entity methods of
        // AbstractDaoSession then use for all reads and writes.
        super(db);

        // Cloning matters because the map's configs can be shared by several sessions. If this
        // session used them directly, sessions built from the same map would share one identity
        // scope. Example: two sessions made with IdentityScopeType.Session each load key 7 of the
        // same table and get two distinct objects, because each clone carries its own cache.
        refillReminderDaoConfig = configMap.get(RefillReminderDao.class).clone();
        // The scope must be set up on the clone before the DAO is built from it in the block
        // further down. Every other entity type below repeats this clone-then-init pair.
        refillReminderDaoConfig.initIdentityScope(type);

        pillTrackDaoConfig = configMap.get(PillTrackDao.class).clone();
        pillTrackDaoConfig.initIdentityScope(type);

        articleLikeEventDaoConfig = configMap.get(ArticleLikeEventDao.class).clone();
        articleLikeEventDaoConfig.initIdentityScope(type);

        salutationDaoConfig = configMap.get(SalutationDao.class).clone();
        salutationDaoConfig.initIdentityScope(type);

        pointsEarnEventDaoConfig = configMap.get(PointsEarnEventDao.class).clone();
        pointsEarnEventDaoConfig.initIdentityScope(type);

        charityCompanyDaoConfig = configMap.get(CharityCompanyDao.class).clone();
        charityCompanyDaoConfig.initIdentityScope(type);

        articleReadEventDaoConfig = configMap.get(ArticleReadEventDao.class).clone();
        articleReadEventDaoConfig.initIdentityScope(type);

        contentFolderDaoConfig = configMap.get(ContentFolderDao.class).clone();
        contentFolderDaoConfig.initIdentityScope(type);

        surveyQuizAnswerDaoConfig = configMap.get(SurveyQuizAnswerDao.class).clone();
        surveyQuizAnswerDaoConfig.initIdentityScope(type);

        tipDaoConfig = configMap.get(TipDao.class).clone();
        tipDaoConfig.initIdentityScope(type);

        articleDaoConfig = configMap.get(ArticleDao.class).clone();
        articleDaoConfig.initIdentityScope(type);

        sessionEventsDaoConfig = configMap.get(SessionEventsDao.class).clone();
        sessionEventsDaoConfig.initIdentityScope(type);

        refillTrackDaoConfig = configMap.get(RefillTrackDao.class).clone();
        refillTrackDaoConfig.initIdentityScope(type);

        reminderDaoConfig = configMap.get(ReminderDao.class).clone();
        reminderDaoConfig.initIdentityScope(type);

        welcomeMessageTimeDaoConfig = configMap.get(WelcomeMessageTimeDao.class).clone();
        welcomeMessageTimeDaoConfig.initIdentityScope(type);

        surveyQuizQuestionDaoConfig = configMap.get(SurveyQuizQuestionDao.class).clone();
        surveyQuizQuestionDaoConfig.initIdentityScope(type);

        ruleParameterDaoConfig = configMap.get(RuleParameterDao.class).clone();
        ruleParameterDaoConfig.initIdentityScope(type);

        credentialsDataDaoConfig = configMap.get(CredentialsDataDao.class).clone();
        credentialsDataDaoConfig.initIdentityScope(type);

        surveyQuizDaoConfig = configMap.get(SurveyQuizDao.class).clone();
        surveyQuizDaoConfig.initIdentityScope(type);

        ruleEventDaoConfig = configMap.get(RuleEventDao.class).clone();
        ruleEventDaoConfig.initIdentityScope(type);

        labResultDaoConfig = configMap.get(LabResultDao.class).clone();
        labResultDaoConfig.initIdentityScope(type);

        tipReadEventDaoConfig = configMap.get(TipReadEventDao.class).clone();
        tipReadEventDaoConfig.initIdentityScope(type);

        charityDonationDaoConfig = configMap.get(CharityDonationDao.class).clone();
        charityDonationDaoConfig.initIdentityScope(type);

        badgeEventDaoConfig = configMap.get(BadgeEventDao.class).clone();
        badgeEventDaoConfig.initIdentityScope(type);

        topicDaoConfig = configMap.get(TopicDao.class).clone();
        topicDaoConfig.initIdentityScope(type);

        pillPastDaoConfig = configMap.get(PillPastDao.class).clone();
        pillPastDaoConfig.initIdentityScope(type);

        celebrationEventDaoConfig = configMap.get(CelebrationEventDao.class).clone();
        celebrationEventDaoConfig.initIdentityScope(type);

        loginDaysEventDaoConfig = configMap.get(LoginDaysEventDao.class).clone();
        loginDaysEventDaoConfig.initIdentityScope(type);

        levelUpdateEventDaoConfig = configMap.get(LevelUpdateEventDao.class).clone();
        levelUpdateEventDaoConfig.initIdentityScope(type);

        contentFileDaoConfig = configMap.get(ContentFileDao.class).clone();
        contentFileDaoConfig.initIdentityScope(type);

        brandedContentEventDaoConfig = configMap.get(BrandedContentEventDao.class).clone();
        brandedContentEventDaoConfig.initIdentityScope(type);

        levelDaoConfig = configMap.get(LevelDao.class).clone();
        levelDaoConfig.initIdentityScope(type);

        ruleDaoConfig = configMap.get(RuleDao.class).clone();
        ruleDaoConfig.initIdentityScope(type);

        ruleConditionDaoConfig = configMap.get(RuleConditionDao.class).clone();
        ruleConditionDaoConfig.initIdentityScope(type);

        // The DAOs are created only after all configs are ready, because each constructor receives
        // its finished config. Passing this gives every DAO a link back to the session and so to
        // the other DAOs it holds.
        refillReminderDao = new RefillReminderDao(refillReminderDaoConfig, this);
        pillTrackDao = new PillTrackDao(pillTrackDaoConfig, this);
        articleLikeEventDao = new ArticleLikeEventDao(articleLikeEventDaoConfig, this);
        salutationDao = new SalutationDao(salutationDaoConfig, this);
        pointsEarnEventDao = new PointsEarnEventDao(pointsEarnEventDaoConfig, this);
        charityCompanyDao = new CharityCompanyDao(charityCompanyDaoConfig, this);
        articleReadEventDao = new ArticleReadEventDao(articleReadEventDaoConfig, this);
        contentFolderDao = new ContentFolderDao(contentFolderDaoConfig, this);
        surveyQuizAnswerDao = new SurveyQuizAnswerDao(surveyQuizAnswerDaoConfig, this);
        tipDao = new TipDao(tipDaoConfig, this);
        articleDao = new ArticleDao(articleDaoConfig, this);
        sessionEventsDao = new SessionEventsDao(sessionEventsDaoConfig, this);
        refillTrackDao = new RefillTrackDao(refillTrackDaoConfig, this);
        reminderDao = new ReminderDao(reminderDaoConfig, this);
        welcomeMessageTimeDao = new WelcomeMessageTimeDao(welcomeMessageTimeDaoConfig, this);
        surveyQuizQuestionDao = new SurveyQuizQuestionDao(surveyQuizQuestionDaoConfig, this);
        ruleParameterDao = new RuleParameterDao(ruleParameterDaoConfig, this);
        credentialsDataDao = new CredentialsDataDao(credentialsDataDaoConfig, this);
        surveyQuizDao = new SurveyQuizDao(surveyQuizDaoConfig, this);
        ruleEventDao = new RuleEventDao(ruleEventDaoConfig, this);
        labResultDao = new LabResultDao(labResultDaoConfig, this);
        tipReadEventDao = new TipReadEventDao(tipReadEventDaoConfig, this);
        charityDonationDao = new CharityDonationDao(charityDonationDaoConfig, this);
        badgeEventDao = new BadgeEventDao(badgeEventDaoConfig, this);
        topicDao = new TopicDao(topicDaoConfig, this);
        pillPastDao = new PillPastDao(pillPastDaoConfig, this);
        celebrationEventDao = new CelebrationEventDao(celebrationEventDaoConfig, this);
        loginDaysEventDao = new LoginDaysEventDao(loginDaysEventDaoConfig, this);
        levelUpdateEventDao = new LevelUpdateEventDao(levelUpdateEventDaoConfig, this);
        contentFileDao = new ContentFileDao(contentFileDaoConfig, this);
        brandedContentEventDao = new BrandedContentEventDao(brandedContentEventDaoConfig, this);
        levelDao = new LevelDao(levelDaoConfig, this);
        ruleDao = new RuleDao(ruleDaoConfig, this);
        ruleConditionDao = new RuleConditionDao(ruleConditionDaoConfig, this);

        // Registering maps each entity class to its DAO, so the base session's class-driven
        // operations, such as insert or load given an entity or its class, are routed to the right
        // DAO. An entity class left out here could still be handled through its getter but not
        // through those generic methods. Each class appears once.
        registerDao(RefillReminder.class, refillReminderDao);
        registerDao(PillTrack.class, pillTrackDao);
        registerDao(ArticleLikeEvent.class, articleLikeEventDao);
        registerDao(Salutation.class, salutationDao);
        registerDao(PointsEarnEvent.class, pointsEarnEventDao);
        registerDao(CharityCompany.class, charityCompanyDao);
        registerDao(ArticleReadEvent.class, articleReadEventDao);
        registerDao(ContentFolder.class, contentFolderDao);
        registerDao(SurveyQuizAnswer.class, surveyQuizAnswerDao);
        registerDao(Tip.class, tipDao);
        registerDao(Article.class, articleDao);
        registerDao(SessionEvents.class, sessionEventsDao);
        registerDao(RefillTrack.class, refillTrackDao);
        registerDao(Reminder.class, reminderDao);
        registerDao(WelcomeMessageTime.class, welcomeMessageTimeDao);
        registerDao(SurveyQuizQuestion.class, surveyQuizQuestionDao);
        registerDao(RuleParameter.class, ruleParameterDao);
        registerDao(CredentialsData.class, credentialsDataDao);
        registerDao(SurveyQuiz.class, surveyQuizDao);
        registerDao(RuleEvent.class, ruleEventDao);
        registerDao(LabResult.class, labResultDao);
        registerDao(TipReadEvent.class, tipReadEventDao);
        registerDao(CharityDonation.class, charityDonationDao);
        registerDao(BadgeEvent.class, badgeEventDao);
        registerDao(Topic.class, topicDao);
        registerDao(PillPast.class, pillPastDao);
        registerDao(CelebrationEvent.class, celebrationEventDao);
        registerDao(LoginDaysEvent.class, loginDaysEventDao);
        registerDao(LevelUpdateEvent.class, levelUpdateEventDao);
        registerDao(ContentFile.class, contentFileDao);
        registerDao(BrandedContentEvent.class, brandedContentEventDao);
        registerDao(Level.class, levelDao);
        registerDao(Rule.class, ruleDao);
        registerDao(RuleCondition.class, ruleConditionDao);
    }
    
    /**
     * Empties the identity scope of each of the 34 configs, so objects already handed out are no
     * longer returned by later loads. The next load of the same key reads the row again and builds
     * a new object. Table contents are not changed, and the DAOs stay usable afterwards.
     */
    public void clear() {
        refillReminderDaoConfig.clearIdentityScope();
        pillTrackDaoConfig.clearIdentityScope();
        articleLikeEventDaoConfig.clearIdentityScope();
        salutationDaoConfig.clearIdentityScope();
        pointsEarnEventDaoConfig.clearIdentityScope();
        charityCompanyDaoConfig.clearIdentityScope();
        articleReadEventDaoConfig.clearIdentityScope();
        contentFolderDaoConfig.clearIdentityScope();
        surveyQuizAnswerDaoConfig.clearIdentityScope();
        tipDaoConfig.clearIdentityScope();
        articleDaoConfig.clearIdentityScope();
        sessionEventsDaoConfig.clearIdentityScope();
        refillTrackDaoConfig.clearIdentityScope();
        reminderDaoConfig.clearIdentityScope();
        welcomeMessageTimeDaoConfig.clearIdentityScope();
        surveyQuizQuestionDaoConfig.clearIdentityScope();
        ruleParameterDaoConfig.clearIdentityScope();
        credentialsDataDaoConfig.clearIdentityScope();
        surveyQuizDaoConfig.clearIdentityScope();
        ruleEventDaoConfig.clearIdentityScope();
        labResultDaoConfig.clearIdentityScope();
        tipReadEventDaoConfig.clearIdentityScope();
        charityDonationDaoConfig.clearIdentityScope();
        badgeEventDaoConfig.clearIdentityScope();
        topicDaoConfig.clearIdentityScope();
        pillPastDaoConfig.clearIdentityScope();
        celebrationEventDaoConfig.clearIdentityScope();
        loginDaysEventDaoConfig.clearIdentityScope();
        levelUpdateEventDaoConfig.clearIdentityScope();
        contentFileDaoConfig.clearIdentityScope();
        brandedContentEventDaoConfig.clearIdentityScope();
        levelDaoConfig.clearIdentityScope();
        ruleDaoConfig.clearIdentityScope();
        ruleConditionDaoConfig.clearIdentityScope();
    }

    /**
     * The getters, in alphabetical order, return the DAO fields set in the constructor. None of
     * them creates anything or can return a different instance later.
     */
    public ArticleDao getArticleDao() {
        return articleDao;
    }

    public ArticleLikeEventDao getArticleLikeEventDao() {
        return articleLikeEventDao;
    }

    public ArticleReadEventDao getArticleReadEventDao() {
        return articleReadEventDao;
    }

    public BadgeEventDao getBadgeEventDao() {
        return badgeEventDao;
    }

    public BrandedContentEventDao getBrandedContentEventDao() {
        return brandedContentEventDao;
    }

    public CelebrationEventDao getCelebrationEventDao() {
        return celebrationEventDao;
    }

    public CharityCompanyDao getCharityCompanyDao() {
        return charityCompanyDao;
    }

    public CharityDonationDao getCharityDonationDao() {
        return charityDonationDao;
    }

    public ContentFileDao getContentFileDao() {
        return contentFileDao;
    }

    public ContentFolderDao getContentFolderDao() {
        return contentFolderDao;
    }

    public CredentialsDataDao getCredentialsDataDao() {
        return credentialsDataDao;
    }

    public LabResultDao getLabResultDao() {
        return labResultDao;
    }

    public LevelDao getLevelDao() {
        return levelDao;
    }

    public LevelUpdateEventDao getLevelUpdateEventDao() {
        return levelUpdateEventDao;
    }

    public LoginDaysEventDao getLoginDaysEventDao() {
        return loginDaysEventDao;
    }

    public PillPastDao getPillPastDao() {
        return pillPastDao;
    }

    public PillTrackDao getPillTrackDao() {
        return pillTrackDao;
    }

    public PointsEarnEventDao getPointsEarnEventDao() {
        return pointsEarnEventDao;
    }

    public RefillReminderDao getRefillReminderDao() {
        return refillReminderDao;
    }

    public RefillTrackDao getRefillTrackDao() {
        return refillTrackDao;
    }

    public ReminderDao getReminderDao() {
        return reminderDao;
    }

    public RuleConditionDao getRuleConditionDao() {
        return ruleConditionDao;
    }

    public RuleDao getRuleDao() {
        return ruleDao;
    }

    public RuleEventDao getRuleEventDao() {
        return ruleEventDao;
    }

    public RuleParameterDao getRuleParameterDao() {
        return ruleParameterDao;
    }

    public SalutationDao getSalutationDao() {
        return salutationDao;
    }

    public SessionEventsDao getSessionEventsDao() {
        return sessionEventsDao;
    }

    public SurveyQuizAnswerDao getSurveyQuizAnswerDao() {
        return surveyQuizAnswerDao;
    }

    public SurveyQuizDao getSurveyQuizDao() {
        return surveyQuizDao;
    }

    public SurveyQuizQuestionDao getSurveyQuizQuestionDao() {
        return surveyQuizQuestionDao;
    }

    public TipDao getTipDao() {
        return tipDao;
    }

    public TipReadEventDao getTipReadEventDao() {
        return tipReadEventDao;
    }

    public TopicDao getTopicDao() {
        return topicDao;
    }

    public WelcomeMessageTimeDao getWelcomeMessageTimeDao() {
        return welcomeMessageTimeDao;
    }
}
