/*
 * Assembles the application's object graph. Builder collects an AppModule and falls back to
 * default instances of every other module. build() passes the builder to the private constructor,
 * and initialize() assigns about three hundred Provider and MembersInjector fields from the
 * modules and from one another. The public accessors then expose those fields through small
 * single-method interfaces, so nothing in the graph is created until a caller invokes get() or
 * injectMembers() on what an accessor returned. The fields are written only in initialize() and
 * only read afterwards. Each assignment passes the current values of earlier fields, so the order
 * of assignments is what connects the graph.
 */
package com.torleto.dailycharge;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import androidx.core.app.NotificationManagerCompat;
import com.arellomobile.mvp.MvpPresenter;
import com.google.gson.Gson;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.async.TaskRunnerFactory;
import com.torleto.dailycharge.async.TaskRunnerModule;
import com.torleto.dailycharge.broadcastreceiver.BootReceiver;
import com.torleto.dailycharge.broadcastreceiver.BootReceiverInjector;
import com.torleto.dailycharge.broadcastreceiver.BootReceiverMembersInjector;
import com.torleto.dailycharge.common.EncryptionKeyProvider;
import com.torleto.dailycharge.common.EncryptionKeyProviderFactory;
import com.torleto.dailycharge.common.eventbus.EventBusModule;
import com.torleto.dailycharge.common.eventbus.EventBusModuleFactory;
import com.torleto.dailycharge.model.database.ArticleDaoProvider;
import com.torleto.dailycharge.model.database.ArticleLikeEventDaoProvider;
import com.torleto.dailycharge.model.database.ArticleReadEventDaoProvider;
import com.torleto.dailycharge.model.database.BadgeEventDaoProvider;
import com.torleto.dailycharge.model.database.BrandedContentEventDaoProvider;
import com.torleto.dailycharge.model.database.CelebrationEventDaoProvider;
import com.torleto.dailycharge.model.database.CharityCompanyDaoProvider;
import com.torleto.dailycharge.model.database.CharityDonationDaoProvider;
import com.torleto.dailycharge.model.database.ContentFileDaoProvider;
import com.torleto.dailycharge.model.database.ContentFolderDaoProvider;
import com.torleto.dailycharge.model.database.CredentialsDataDaoProvider;
import com.torleto.dailycharge.model.database.DaoSessionProvider;
import com.torleto.dailycharge.model.database.DatabaseModule;
import com.torleto.dailycharge.model.database.LabResultDaoProvider;
import com.torleto.dailycharge.model.database.LevelDaoProvider;
import com.torleto.dailycharge.model.database.LevelUpdateEventDaoProvider;
import com.torleto.dailycharge.model.database.LoginDaysEventDaoProvider;
import com.torleto.dailycharge.model.database.PillPastDaoProvider;
import com.torleto.dailycharge.model.database.PillTrackDaoProvider;
import com.torleto.dailycharge.model.database.PointsEarnEventDaoProvider;
import com.torleto.dailycharge.model.database.RefillReminderDaoProvider;
import com.torleto.dailycharge.model.database.RefillTrackDaoProvider;
import com.torleto.dailycharge.model.database.ReminderDaoProvider;
import com.torleto.dailycharge.model.database.RuleConditionDaoProvider;
import com.torleto.dailycharge.model.database.RuleDaoFactory;
import com.torleto.dailycharge.model.database.RuleEventDaoFactory;
import com.torleto.dailycharge.model.database.RuleParameterDaoFactory;
import com.torleto.dailycharge.model.database.SalutationDaoFactory;
import com.torleto.dailycharge.model.database.SessionEventsDaoFactory;
import com.torleto.dailycharge.model.database.SurveyQuizAnswerDaoFactory;
import com.torleto.dailycharge.model.database.SurveyQuizDaoFactory;
import com.torleto.dailycharge.model.database.SurveyQuizQuestionDaoFactory;
import com.torleto.dailycharge.model.database.TipDaoFactory;
import com.torleto.dailycharge.model.database.TipReadEventDaoFactory;
import com.torleto.dailycharge.model.database.TopicDaoFactory;
import com.torleto.dailycharge.model.database.WelcomeMessageTimeDaoFactory;
import com.torleto.dailycharge.model.entity.ArticleDao;
import com.torleto.dailycharge.model.entity.ArticleLikeEventDao;
import com.torleto.dailycharge.model.entity.ArticleReadEventDao;
import com.torleto.dailycharge.model.entity.BadgeEvent;
import com.torleto.dailycharge.model.entity.BadgeEventDao;
import com.torleto.dailycharge.model.entity.BrandedContentEventDao;
import com.torleto.dailycharge.model.entity.CelebrationEventDao;
import com.torleto.dailycharge.model.entity.CharityCompanyDao;
import com.torleto.dailycharge.model.entity.CharityDonationDao;
import com.torleto.dailycharge.model.entity.ContentFileDao;
import com.torleto.dailycharge.model.entity.ContentFolderDao;
import com.torleto.dailycharge.model.entity.CredentialsDataDao;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LabResult;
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
import com.torleto.dailycharge.model.events.BooleanPresenter;
import com.torleto.dailycharge.model.events.CelebrationPresenter2;
import com.torleto.dailycharge.model.events.CelebrationPresenterFactory;
import com.torleto.dailycharge.model.events.ChargePresenterFactory;
import com.torleto.dailycharge.model.events.ClearAllNotifier;
import com.torleto.dailycharge.model.events.ClearAllNotifierFactory;
import com.torleto.dailycharge.model.events.LongPresenter;
import com.torleto.dailycharge.model.events.LongPresenterFactory;
import com.torleto.dailycharge.model.events.LongValuePresenter;
import com.torleto.dailycharge.model.events.LongValuePresenterFactory;
import com.torleto.dailycharge.model.events.NameChangeNotifier;
import com.torleto.dailycharge.model.events.NameChangeNotifierFactory;
import com.torleto.dailycharge.model.events.NoteChangeNotifier;
import com.torleto.dailycharge.model.events.NoteChangeNotifierFactory;
import com.torleto.dailycharge.model.events.PingPresenter;
import com.torleto.dailycharge.model.events.PingPresenterFactory;
import com.torleto.dailycharge.model.events.ReceiverFactory;
import com.torleto.dailycharge.model.events.RefreshNotifier;
import com.torleto.dailycharge.model.events.RefreshNotifierFactory;
import com.torleto.dailycharge.model.events.ResetNotifier;
import com.torleto.dailycharge.model.events.SignalPresenter;
import com.torleto.dailycharge.model.events.SignalPresenterFactory;
import com.torleto.dailycharge.model.events.StringPresenter;
import com.torleto.dailycharge.model.events.StringPresenterFactory;
import com.torleto.dailycharge.model.events.TagChangeNotifier;
import com.torleto.dailycharge.model.events.TagChangeNotifierFactory;
import com.torleto.dailycharge.model.events.TextChangeNotifier;
import com.torleto.dailycharge.model.events.TextChangeNotifierFactory;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.model.repository.BadgeEventRepositoryFactory;
import com.torleto.dailycharge.model.repository.BaseRepository;
import com.torleto.dailycharge.model.repository.BrandedContentRepository;
import com.torleto.dailycharge.model.repository.BrandedContentRepositoryFactory;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.CelebrationRepositoryFactory;
import com.torleto.dailycharge.model.repository.CharityRepository;
import com.torleto.dailycharge.model.repository.CharityRepositoryFactory;
import com.torleto.dailycharge.model.repository.ContentFolderRepository;
import com.torleto.dailycharge.model.repository.ContentFolderRepositoryFactory;
import com.torleto.dailycharge.model.repository.CredentialsRepository;
import com.torleto.dailycharge.model.repository.CredentialsRepositoryFactory;
import com.torleto.dailycharge.model.repository.LabResultRepository;
import com.torleto.dailycharge.model.repository.LabResultRepositoryFactory;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.model.repository.LevelRepositoryFactory;
import com.torleto.dailycharge.model.repository.LoginDaysRepository;
import com.torleto.dailycharge.model.repository.LoginDaysRepositoryFactory;
import com.torleto.dailycharge.model.repository.PillPastRepository;
import com.torleto.dailycharge.model.repository.PillPastRepositoryFactory;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.repository.PillTrackRepositoryFactory;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.model.repository.PointsRepositoryFactory;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.RefillReminderRepositoryFactory;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;
import com.torleto.dailycharge.model.repository.RefillTrackRepositoryFactory;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.model.repository.ReminderRepositoryFactory;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.RuleEventStoreFactory;
import com.torleto.dailycharge.model.repository.RuleStore;
import com.torleto.dailycharge.model.repository.RuleStoreFactory;
import com.torleto.dailycharge.model.repository.SalutationStore;
import com.torleto.dailycharge.model.repository.SalutationStoreFactory;
import com.torleto.dailycharge.model.repository.SessionEventsStore;
import com.torleto.dailycharge.model.repository.SessionEventsStoreFactory;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.model.repository.SurveyQuizRepositoryFactory;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.model.repository.TipRepositoryFactory;
import com.torleto.dailycharge.model.repository.TopicRepositoryFactory;
import com.torleto.dailycharge.model.repository.WelcomeMessageTimeRepository;
import com.torleto.dailycharge.model.repository.WelcomeMessageTimeRepositoryFactory;
import com.torleto.dailycharge.presenter.AppOpenTracker;
import com.torleto.dailycharge.presenter.AppOpenTrackerFactory;
import com.torleto.dailycharge.presenter.AppOpenTrackerMembersInjector;
import com.torleto.dailycharge.presenter.AppStartPresenter;
import com.torleto.dailycharge.presenter.AppStartPresenterFactory;
import com.torleto.dailycharge.presenter.CelebrationPresenterMembersInjector;
import com.torleto.dailycharge.presenter.WhatsNewChecker;
import com.torleto.dailycharge.presenter.WhatsNewCheckerFactory;
import com.torleto.dailycharge.presenter.account.AccountComponent;
import com.torleto.dailycharge.presenter.account.AccountComponentFactory;
import com.torleto.dailycharge.presenter.account.AccountInfoPresenter;
import com.torleto.dailycharge.presenter.account.AccountInfoPresenterFactory;
import com.torleto.dailycharge.presenter.account.AccountInfoPresenterProvider;
import com.torleto.dailycharge.presenter.account.AccountPresenter;
import com.torleto.dailycharge.presenter.account.AccountPresenterFactory;
import com.torleto.dailycharge.presenter.account.AccountPresenterProvider;
import com.torleto.dailycharge.presenter.account.ChangePasswordPresenter;
import com.torleto.dailycharge.presenter.account.ChangePasswordPresenterFactory;
import com.torleto.dailycharge.presenter.account.ChangePasswordPresenterProvider;
import com.torleto.dailycharge.presenter.account.EditAccountPresenter;
import com.torleto.dailycharge.presenter.account.EditAccountPresenterFactory;
import com.torleto.dailycharge.presenter.account.EditAccountPresenterProvider;
import com.torleto.dailycharge.presenter.account.EmailAddressPresenter;
import com.torleto.dailycharge.presenter.account.EmailAddressPresenterFactory;
import com.torleto.dailycharge.presenter.account.EmailAddressPresenterProvider;
import com.torleto.dailycharge.presenter.account.LoginPresenter;
import com.torleto.dailycharge.presenter.account.LoginPresenterFactory;
import com.torleto.dailycharge.presenter.account.LoginPresenterProvider;
import com.torleto.dailycharge.presenter.account.NewPasswordPresenter;
import com.torleto.dailycharge.presenter.account.NewPasswordPresenterFactory;
import com.torleto.dailycharge.presenter.account.NewPasswordPresenterProvider;
import com.torleto.dailycharge.presenter.account.RegisterStepOnePresenter;
import com.torleto.dailycharge.presenter.account.RegisterStepOnePresenterFactory;
import com.torleto.dailycharge.presenter.account.RegisterStepOnePresenterProvider;
import com.torleto.dailycharge.presenter.account.RegisterStepTwoPresenter;
import com.torleto.dailycharge.presenter.account.RegisterStepTwoPresenterFactory;
import com.torleto.dailycharge.presenter.account.RegisterStepTwoPresenterProvider;
import com.torleto.dailycharge.presenter.account.RegistrationPresenter;
import com.torleto.dailycharge.presenter.account.RegistrationPresenterFactory;
import com.torleto.dailycharge.presenter.account.RegistrationPresenterSupplier;
import com.torleto.dailycharge.presenter.account.SecurityQuestionsPresenter;
import com.torleto.dailycharge.presenter.account.SecurityQuestionsPresenterFactory;
import com.torleto.dailycharge.presenter.account.SecurityQuestionsPresenterSupplier;
import com.torleto.dailycharge.presenter.analytics.AnalyticsProvider;
import com.torleto.dailycharge.presenter.analytics.AnalyticsTracker;
import com.torleto.dailycharge.presenter.analytics.AnalyticsTrackerFactory;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.bundle.ApiServiceFactory;
import com.torleto.dailycharge.presenter.bundle.BundleInitializer;
import com.torleto.dailycharge.presenter.bundle.BundleInitializerFactory;
import com.torleto.dailycharge.presenter.bundle.BundleInitializerMembersInjector;
import com.torleto.dailycharge.presenter.bundle.BundleLoadTask;
import com.torleto.dailycharge.presenter.bundle.ContentFilesPopulator;
import com.torleto.dailycharge.presenter.bundle.ContentFilesPopulatorFactory;
import com.torleto.dailycharge.presenter.bundle.ContentFilesPopulatorMembersInjector;
import com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenter;
import com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenterFactory;
import com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenterProviderFactory;
import com.torleto.dailycharge.presenter.learn.ArticlePresenter;
import com.torleto.dailycharge.presenter.learn.ArticlePresenterFactory;
import com.torleto.dailycharge.presenter.learn.ArticlePresenterMembersInjector;
import com.torleto.dailycharge.presenter.learn.ArticlePresenterProvider;
import com.torleto.dailycharge.presenter.learn.ArticlesPresenter;
import com.torleto.dailycharge.presenter.learn.ArticlesPresenterFactory;
import com.torleto.dailycharge.presenter.learn.ArticlesPresenterProvider;
import com.torleto.dailycharge.presenter.learn.CopayEnrollmentPresenter;
import com.torleto.dailycharge.presenter.learn.CopayEnrollmentPresenterFactory;
import com.torleto.dailycharge.presenter.learn.CopayEnrollmentPresenterProvider;
import com.torleto.dailycharge.presenter.learn.LearnPresenter;
import com.torleto.dailycharge.presenter.learn.LearnPresenterFactory;
import com.torleto.dailycharge.presenter.learn.LearnPresenterProvider;
import com.torleto.dailycharge.presenter.learn.PdfPresenter;
import com.torleto.dailycharge.presenter.learn.PdfPresenterInjection;
import com.torleto.dailycharge.presenter.learn.PdfPresenterMembersInjector;
import com.torleto.dailycharge.presenter.learn.TipPresenter;
import com.torleto.dailycharge.presenter.learn.TipPresenterFactory;
import com.torleto.dailycharge.presenter.learn.TipPresenterProvider;
import com.torleto.dailycharge.presenter.learn.TipsPresenter;
import com.torleto.dailycharge.presenter.learn.TipsPresenterFactory;
import com.torleto.dailycharge.presenter.learn.TipsPresenterProvider;
import com.torleto.dailycharge.presenter.learn.TopicsPresenter;
import com.torleto.dailycharge.presenter.learn.TopicsPresenterFactory;
import com.torleto.dailycharge.presenter.learn.TopicsPresenterProvider;
import com.torleto.dailycharge.presenter.learn.TreatmentPresenter;
import com.torleto.dailycharge.presenter.learn.TreatmentPresenterFactory;
import com.torleto.dailycharge.presenter.learn.TreatmentPresenterProvider;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizCompletePresenter;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizCompletePresenterFactory;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizCompletePresenterProvider;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizPresenter;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizPresenterFactory;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizPresenterProvider;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizQuestionPresenter;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizQuestionPresenterFactory;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizQuestionPresenterProvider;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveysQuizzesPresenter;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveysQuizzesPresenterFactory;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveysQuizzesPresenterProvider;
import com.torleto.dailycharge.presenter.legal.AcceptTermsOfUsePresenter;
import com.torleto.dailycharge.presenter.legal.AcceptTermsOfUsePresenterFactory;
import com.torleto.dailycharge.presenter.legal.LegalArticlePresenter;
import com.torleto.dailycharge.presenter.legal.LegalArticlePresenterFactory;
import com.torleto.dailycharge.presenter.legal.LegalPresenterProvider;
import com.torleto.dailycharge.presenter.loader.ArticleLoader;
import com.torleto.dailycharge.presenter.loader.ArticleLoaderFactory;
import com.torleto.dailycharge.presenter.loader.ContentLoader;
import com.torleto.dailycharge.presenter.loader.FolderLoader;
import com.torleto.dailycharge.presenter.loader.FolderLoaderFactory;
import com.torleto.dailycharge.presenter.loader.QuizLoader;
import com.torleto.dailycharge.presenter.loader.QuizLoaderFactory;
import com.torleto.dailycharge.presenter.loader.ResetPresenter;
import com.torleto.dailycharge.presenter.loader.ResetPresenterFactory;
import com.torleto.dailycharge.presenter.loader.RulesMatrixLoader;
import com.torleto.dailycharge.presenter.loader.RulesMatrixLoaderFactory;
import com.torleto.dailycharge.presenter.loader.RulesMatrixLoaderMembersInjector;
import com.torleto.dailycharge.presenter.loader.SalutationLoader;
import com.torleto.dailycharge.presenter.loader.SalutationLoaderFactory;
import com.torleto.dailycharge.presenter.loader.SurveyLoader;
import com.torleto.dailycharge.presenter.loader.SurveyLoaderFactory;
import com.torleto.dailycharge.presenter.loader.TipLoader;
import com.torleto.dailycharge.presenter.loader.TipLoaderFactory;
import com.torleto.dailycharge.presenter.loader.TopicListCall;
import com.torleto.dailycharge.presenter.loader.TopicListCallFactory;
import com.torleto.dailycharge.presenter.main.MainPresenter;
import com.torleto.dailycharge.presenter.main.MainPresenterComponent;
import com.torleto.dailycharge.presenter.main.MainPresenterFactory;
import com.torleto.dailycharge.presenter.network.ConfiguredOkHttpClientFactory;
import com.torleto.dailycharge.presenter.network.ConnectivityModule;
import com.torleto.dailycharge.presenter.network.DailyChargeService;
import com.torleto.dailycharge.presenter.network.EndpointConfig;
import com.torleto.dailycharge.presenter.network.EndpointConfigFactory;
import com.torleto.dailycharge.presenter.network.GsonFactory;
import com.torleto.dailycharge.presenter.network.NetworkConnectivity;
import com.torleto.dailycharge.presenter.network.NetworkConnectivityFactory;
import com.torleto.dailycharge.presenter.network.NetworkModule;
import com.torleto.dailycharge.presenter.network.OkHttpClientFactory;
import com.torleto.dailycharge.presenter.network.RetrofitFactory;
import com.torleto.dailycharge.presenter.network.ServiceFactory;
import com.torleto.dailycharge.presenter.network.ServiceModule;
import com.torleto.dailycharge.presenter.network.auth.RequestSigner;
import com.torleto.dailycharge.presenter.network.auth.RequestSignerFactory;
import com.torleto.dailycharge.presenter.network.auth.RequestSignerModule;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.auth.SessionManagerFactory;
import com.torleto.dailycharge.presenter.network.call.body.RulesMatrixResponseBody;
import com.torleto.dailycharge.presenter.network.call.fetch.ArticleCall;
import com.torleto.dailycharge.presenter.network.call.fetch.ArticleCallFactory;
import com.torleto.dailycharge.presenter.network.call.fetch.ContentFoldersCall;
import com.torleto.dailycharge.presenter.network.call.fetch.ContentFoldersCallFactory;
import com.torleto.dailycharge.presenter.network.call.fetch.RulesMatrixCall;
import com.torleto.dailycharge.presenter.network.call.fetch.RulesMatrixCallFactory;
import com.torleto.dailycharge.presenter.network.call.fetch.SalutationsCall;
import com.torleto.dailycharge.presenter.network.call.fetch.SalutationsCallFactory;
import com.torleto.dailycharge.presenter.network.call.fetch.SurveyQuizzesCall;
import com.torleto.dailycharge.presenter.network.call.fetch.SurveyQuizzesCallFactory;
import com.torleto.dailycharge.presenter.network.call.fetch.TipsCall;
import com.torleto.dailycharge.presenter.network.call.fetch.TipsCallFactory;
import com.torleto.dailycharge.presenter.network.call.fetch.TopicsCall;
import com.torleto.dailycharge.presenter.network.call.fetch.TopicsCallFactory;
import com.torleto.dailycharge.presenter.network.download.Fetcher;
import com.torleto.dailycharge.presenter.network.download.FetcherMembersInjector;
import com.torleto.dailycharge.presenter.network.download.FetcherProvider;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicService;
import com.torleto.dailycharge.presenter.network.endpoint.ArticleTopicServiceFactory;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.network.endpoint.AuthServiceFactory;
import com.torleto.dailycharge.presenter.network.endpoint.BadgeService;
import com.torleto.dailycharge.presenter.network.endpoint.BadgeServiceFactory;
import com.torleto.dailycharge.presenter.network.endpoint.BaseServiceMembersInjector;
import com.torleto.dailycharge.presenter.network.endpoint.BrandedContentService;
import com.torleto.dailycharge.presenter.network.endpoint.BrandedContentServiceFactory;
import com.torleto.dailycharge.presenter.network.endpoint.CharityService;
import com.torleto.dailycharge.presenter.network.endpoint.CharityServiceFactory;
import com.torleto.dailycharge.presenter.network.endpoint.ContentFolderService;
import com.torleto.dailycharge.presenter.network.endpoint.ContentFolderServiceFactory;
import com.torleto.dailycharge.presenter.network.endpoint.LabResultService;
import com.torleto.dailycharge.presenter.network.endpoint.LevelUpdateSender;
import com.torleto.dailycharge.presenter.network.endpoint.LevelUpdateSenderFactory;
import com.torleto.dailycharge.presenter.network.endpoint.LoginDaysSender;
import com.torleto.dailycharge.presenter.network.endpoint.LoginDaysSenderFactory;
import com.torleto.dailycharge.presenter.network.endpoint.MediaService;
import com.torleto.dailycharge.presenter.network.endpoint.MediaServiceFactory;
import com.torleto.dailycharge.presenter.network.endpoint.PillPastSync;
import com.torleto.dailycharge.presenter.network.endpoint.PillPastSyncFactory;
import com.torleto.dailycharge.presenter.network.endpoint.PillTrackSync;
import com.torleto.dailycharge.presenter.network.endpoint.PillTrackSyncFactory;
import com.torleto.dailycharge.presenter.network.endpoint.PointsDataSync;
import com.torleto.dailycharge.presenter.network.endpoint.PointsDataSyncFactory;
import com.torleto.dailycharge.presenter.network.endpoint.RefillReminderSync;
import com.torleto.dailycharge.presenter.network.endpoint.RefillReminderSyncFactory;
import com.torleto.dailycharge.presenter.network.endpoint.RefillTrackSync;
import com.torleto.dailycharge.presenter.network.endpoint.RefillTrackSyncFactory;
import com.torleto.dailycharge.presenter.network.endpoint.ReminderSync;
import com.torleto.dailycharge.presenter.network.endpoint.ReminderSyncFactory;
import com.torleto.dailycharge.presenter.network.endpoint.RuleSync;
import com.torleto.dailycharge.presenter.network.endpoint.RuleSyncFactory;
import com.torleto.dailycharge.presenter.network.endpoint.SalutationFetcher;
import com.torleto.dailycharge.presenter.network.endpoint.SalutationFetcherFactory;
import com.torleto.dailycharge.presenter.network.endpoint.SessionEventsSender;
import com.torleto.dailycharge.presenter.network.endpoint.SessionEventsSenderFactory;
import com.torleto.dailycharge.presenter.network.endpoint.SurveyQuizBulkSync;
import com.torleto.dailycharge.presenter.network.endpoint.SurveyQuizBulkSyncFactory;
import com.torleto.dailycharge.presenter.network.endpoint.SurveyQuizSync;
import com.torleto.dailycharge.presenter.network.endpoint.SurveyQuizSyncFactory;
import com.torleto.dailycharge.presenter.network.endpoint.TipSync;
import com.torleto.dailycharge.presenter.network.endpoint.TipSyncFactory;
import com.torleto.dailycharge.presenter.network.security.KeyCache;
import com.torleto.dailycharge.presenter.network.security.KeyCacheAccessor;
import com.torleto.dailycharge.presenter.network.security.KeyCacheFactory;
import com.torleto.dailycharge.presenter.pilltrack.PillCalendarPresenter;
import com.torleto.dailycharge.presenter.pilltrack.PillCalendarPresenterFactory;
import com.torleto.dailycharge.presenter.pilltrack.PillCalendarPresenterProvider;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackItemPresenter;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackItemPresenterFactory;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackItemPresenterProvider;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackerPresenter;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackerPresenterFactory;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackerPresenterProvider;
import com.torleto.dailycharge.presenter.pilltrack.generator.PillPastGenerator;
import com.torleto.dailycharge.presenter.pilltrack.generator.PillPastGeneratorFactory;
import com.torleto.dailycharge.presenter.pilltrack.generator.PillTrackCreator;
import com.torleto.dailycharge.presenter.pilltrack.generator.PillTrackCreatorFactory;
import com.torleto.dailycharge.presenter.pilltrack.generator.VirtualPillPastBuilder;
import com.torleto.dailycharge.presenter.pilltrack.generator.VirtualPillPastBuilderFactory;
import com.torleto.dailycharge.presenter.preferences.CryptoHelper;
import com.torleto.dailycharge.presenter.preferences.CryptoHelperFactory;
import com.torleto.dailycharge.presenter.preferences.EncryptedPreferences;
import com.torleto.dailycharge.presenter.preferences.EncryptedPreferencesFactory;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.presenter.preferences.PlainPreferencesFactory;
import com.torleto.dailycharge.presenter.preferences.PreferencesModule;
import com.torleto.dailycharge.presenter.progress.MyPointsPresenter;
import com.torleto.dailycharge.presenter.progress.MyPointsPresenterFactory;
import com.torleto.dailycharge.presenter.progress.MyPointsPresenterProvider;
import com.torleto.dailycharge.presenter.progress.PointsPresenter;
import com.torleto.dailycharge.presenter.progress.PointsPresenterFactory;
import com.torleto.dailycharge.presenter.progress.PointsPresenterProvider;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenterFactory;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenterMembersInjector;
import com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenter;
import com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenterComponent;
import com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenterFactory;
import com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenterMembersInjector;
import com.torleto.dailycharge.presenter.progress.badges.BadgesPresenter;
import com.torleto.dailycharge.presenter.progress.badges.BadgesPresenterComponent;
import com.torleto.dailycharge.presenter.progress.badges.BadgesPresenterFactory;
import com.torleto.dailycharge.presenter.progress.badges.BadgesPresenterMembersInjector;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenter;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenterFactory;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenterProvider;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsItemPresenter;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsItemPresenterFactory;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsItemPresenterProvider;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsPresenter;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsPresenterFactory;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsPresenterProvider;
import com.torleto.dailycharge.presenter.refilltrack.RefillTrackerPresenter;
import com.torleto.dailycharge.presenter.refilltrack.RefillTrackerPresenterFactory;
import com.torleto.dailycharge.presenter.refilltrack.RefillTrackerPresenterProvider;
import com.torleto.dailycharge.presenter.refilltrack.tracking.RefillTrackCreator;
import com.torleto.dailycharge.presenter.refilltrack.tracking.RefillTrackCreatorProvider;
import com.torleto.dailycharge.presenter.reminders.RefillReminderPresenter;
import com.torleto.dailycharge.presenter.reminders.RefillReminderPresenterFactory;
import com.torleto.dailycharge.presenter.reminders.ReminderMessagesComponent;
import com.torleto.dailycharge.presenter.reminders.ReminderMessagesPresenter;
import com.torleto.dailycharge.presenter.reminders.ReminderMessagesPresenterFactory;
import com.torleto.dailycharge.presenter.reminders.ReminderPresenter;
import com.torleto.dailycharge.presenter.reminders.ReminderPresenterFactory;
import com.torleto.dailycharge.presenter.reminders.ReminderPresenterFactory2;
import com.torleto.dailycharge.presenter.reminders.RemindersListComponent;
import com.torleto.dailycharge.presenter.reminders.RemindersListPresenter;
import com.torleto.dailycharge.presenter.reminders.RemindersListPresenterFactory;
import com.torleto.dailycharge.presenter.rule.AlwaysFalseRule;
import com.torleto.dailycharge.presenter.rule.AlwaysFalseRuleFactory;
import com.torleto.dailycharge.presenter.rule.AlwaysTrueRule;
import com.torleto.dailycharge.presenter.rule.AlwaysTrueRuleFactory;
import com.torleto.dailycharge.presenter.rule.ArticleClearedRule;
import com.torleto.dailycharge.presenter.rule.ArticleClearedRuleFactory;
import com.torleto.dailycharge.presenter.rule.ArticleRule;
import com.torleto.dailycharge.presenter.rule.ArticleRuleFactory;
import com.torleto.dailycharge.presenter.rule.DaysSinceDisplayRule;
import com.torleto.dailycharge.presenter.rule.DaysSinceDisplayRuleFactory;
import com.torleto.dailycharge.presenter.rule.DisplayTrackerFactory;
import com.torleto.dailycharge.presenter.rule.DisplayedDaysRule;
import com.torleto.dailycharge.presenter.rule.DisplayedDaysRuleFactory;
import com.torleto.dailycharge.presenter.rule.EventPresenterFactory;
import com.torleto.dailycharge.presenter.rule.QuizCompletedRule;
import com.torleto.dailycharge.presenter.rule.QuizCompletedRuleFactory;
import com.torleto.dailycharge.presenter.rule.QuizDaysSinceLoginCondition;
import com.torleto.dailycharge.presenter.rule.QuizDaysSinceLoginConditionFactory;
import com.torleto.dailycharge.presenter.rule.QuizzesDisplayedRule;
import com.torleto.dailycharge.presenter.rule.QuizzesDisplayedRuleFactory;
import com.torleto.dailycharge.presenter.rule.SurveyDaysSinceLoginCondition;
import com.torleto.dailycharge.presenter.rule.SurveyDaysSinceLoginConditionFactory;
import com.torleto.dailycharge.presenter.rule.TopicArticlesReadCondition;
import com.torleto.dailycharge.presenter.rule.TopicDaysSinceLoginCondition;
import com.torleto.dailycharge.presenter.rule.TopicDaysSinceLoginConditionFactory;
import com.torleto.dailycharge.presenter.rule.WeekdayDisplayedCondition;
import com.torleto.dailycharge.presenter.rule.WeekdayDisplayedConditionFactory;
import com.torleto.dailycharge.presenter.rule.WeekdayDisplayedRule;
import com.torleto.dailycharge.presenter.rule.WeekdayDisplayedRuleFactory;
import com.torleto.dailycharge.presenter.rule.WeekdayQuizDisplayedCondition;
import com.torleto.dailycharge.presenter.rule.WeekdayQuizDisplayedConditionFactory;
import com.torleto.dailycharge.presenter.rule.WeekdayTopicDisplayedCondition;
import com.torleto.dailycharge.presenter.rule.WeekdayTopicDisplayedConditionFactory;
import com.torleto.dailycharge.presenter.rule.WeekdayWaitingCondition;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefsFactory;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorderFactory;
import com.torleto.dailycharge.presenter.rules.RuleHandlerSelector;
import com.torleto.dailycharge.presenter.rules.RuleHandlerSelectorFactory;
import com.torleto.dailycharge.presenter.rules.RuleHandlers;
import com.torleto.dailycharge.presenter.rules.rule.ArticleCountRule;
import com.torleto.dailycharge.presenter.rules.rule.ArticleCountRuleFactory;
import com.torleto.dailycharge.presenter.rules.rule.SalutationRule;
import com.torleto.dailycharge.presenter.rules.rule.SalutationRuleFactory;
import com.torleto.dailycharge.presenter.rules.rule.SurveyDaysRule;
import com.torleto.dailycharge.presenter.rules.rule.SurveyDaysRuleFactory;
import com.torleto.dailycharge.presenter.rules.rule.TipDaysRule;
import com.torleto.dailycharge.presenter.rules.rule.TipDaysRuleFactory;
import com.torleto.dailycharge.presenter.rules2.ArticleRuleTask;
import com.torleto.dailycharge.presenter.rules2.ArticleRuleTaskFactory;
import com.torleto.dailycharge.presenter.rules2.DailyTipRuleTask;
import com.torleto.dailycharge.presenter.rules2.DailyTipRuleTaskFactory;
import com.torleto.dailycharge.presenter.rules2.NotesRuleTask;
import com.torleto.dailycharge.presenter.rules2.NotesRuleTaskFactory;
import com.torleto.dailycharge.presenter.rules2.QuizRuleTask;
import com.torleto.dailycharge.presenter.rules2.QuizRuleTaskFactory;
import com.torleto.dailycharge.presenter.rules2.RuleEventSubmitTask;
import com.torleto.dailycharge.presenter.rules2.RuleEventSubmitTaskFactory;
import com.torleto.dailycharge.presenter.rules2.RuleTask;
import com.torleto.dailycharge.presenter.rules2.RulesMatrixSyncTask;
import com.torleto.dailycharge.presenter.rules2.RulesMatrixSyncTaskFactory;
import com.torleto.dailycharge.presenter.rules2.RulesMatrixSyncTaskMembersInjector;
import com.torleto.dailycharge.presenter.rules2.SurveyRuleTask;
import com.torleto.dailycharge.presenter.rules2.SurveyRuleTaskFactory;
import com.torleto.dailycharge.presenter.rules2.TaskNotificationRuleTask;
import com.torleto.dailycharge.presenter.rules2.TaskNotificationRuleTaskFactory;
import com.torleto.dailycharge.presenter.rules2.WelcomeMessageRuleTask;
import com.torleto.dailycharge.presenter.rules2.WelcomeMessageRuleTaskFactory;
import com.torleto.dailycharge.presenter.rules2.WelcomeMessageRuleTaskMembersInjector;
import com.torleto.dailycharge.presenter.session.SessionModule;
import com.torleto.dailycharge.presenter.session.SessionProvider;
import com.torleto.dailycharge.presenter.session.UserSession;
import com.torleto.dailycharge.presenter.session.UserSessionFactory;
import com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsComponent;
import com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsPresenter;
import com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsPresenterFactory;
import com.torleto.dailycharge.presenter.settings.SettingsComponent;
import com.torleto.dailycharge.presenter.settings.SettingsListComponent;
import com.torleto.dailycharge.presenter.settings.SettingsListPresenter;
import com.torleto.dailycharge.presenter.settings.SettingsListPresenterFactory;
import com.torleto.dailycharge.presenter.settings.SettingsPresenter;
import com.torleto.dailycharge.presenter.settings.SettingsPresenterFactory;
import com.torleto.dailycharge.presenter.splash.SplashPresenter;
import com.torleto.dailycharge.presenter.splash.SplashPresenterFactory;
import com.torleto.dailycharge.presenter.splash.SplashPresenterSubcomponent;
import com.torleto.dailycharge.presenter.support.SupportArticleComponent;
import com.torleto.dailycharge.presenter.support.SupportArticlePresenter;
import com.torleto.dailycharge.presenter.support.SupportArticlePresenterMembersInjector;
import com.torleto.dailycharge.presenter.sync.AlarmSyncFactory;
import com.torleto.dailycharge.presenter.sync.ArticleLikesSync;
import com.torleto.dailycharge.presenter.sync.ArticleLikesSyncFactory;
import com.torleto.dailycharge.presenter.sync.ArticleStatisticsSync;
import com.torleto.dailycharge.presenter.sync.ArticleStatisticsSyncFactory;
import com.torleto.dailycharge.presenter.sync.ArticleSyncTask;
import com.torleto.dailycharge.presenter.sync.ArticleSyncTaskFactory;
import com.torleto.dailycharge.presenter.sync.BadgeSync;
import com.torleto.dailycharge.presenter.sync.BadgeSyncFactory;
import com.torleto.dailycharge.presenter.sync.BadgeSyncMembersInjector;
import com.torleto.dailycharge.presenter.sync.BrandedContentSync;
import com.torleto.dailycharge.presenter.sync.BrandedContentSyncFactory;
import com.torleto.dailycharge.presenter.sync.CharityDonationSyncTask;
import com.torleto.dailycharge.presenter.sync.CharityDonationSyncTaskFactory;
import com.torleto.dailycharge.presenter.sync.CompletionWatcherFactory;
import com.torleto.dailycharge.presenter.sync.ContentFileStore;
import com.torleto.dailycharge.presenter.sync.ContentFileStoreFactory;
import com.torleto.dailycharge.presenter.sync.ContentFileStoreMembersInjector;
import com.torleto.dailycharge.presenter.sync.ContentFileSyncTask;
import com.torleto.dailycharge.presenter.sync.ContentFileSyncTaskFactory;
import com.torleto.dailycharge.presenter.sync.ContentFileSyncTaskMembersInjector;
import com.torleto.dailycharge.presenter.sync.ContentTask;
import com.torleto.dailycharge.presenter.sync.ContentTaskMembersInjector;
import com.torleto.dailycharge.presenter.sync.EntitySyncJob;
import com.torleto.dailycharge.presenter.sync.LabResultSync;
import com.torleto.dailycharge.presenter.sync.LabResultSyncMembersInjector;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJobFactory;
import com.torleto.dailycharge.presenter.sync.LoginDaysSyncJob;
import com.torleto.dailycharge.presenter.sync.LoginDaysSyncJobFactory;
import com.torleto.dailycharge.presenter.sync.PillPastSyncJob;
import com.torleto.dailycharge.presenter.sync.PillPastSyncJobFactory;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncJob;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncJobFactory;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTaskFactory;
import com.torleto.dailycharge.presenter.sync.PointsSyncJob;
import com.torleto.dailycharge.presenter.sync.PointsSyncJobFactory;
import com.torleto.dailycharge.presenter.sync.QuizSyncJob;
import com.torleto.dailycharge.presenter.sync.QuizSyncJobFactory;
import com.torleto.dailycharge.presenter.sync.RefillReminderAlarmTask;
import com.torleto.dailycharge.presenter.sync.RefillReminderSyncJob;
import com.torleto.dailycharge.presenter.sync.RefillReminderSyncJobFactory;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncJob;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncJobFactory;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncTask;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncTaskFactory;
import com.torleto.dailycharge.presenter.sync.ReminderAlarmTask;
import com.torleto.dailycharge.presenter.sync.ReminderAlarmTaskFactory;
import com.torleto.dailycharge.presenter.sync.ReminderSyncJob;
import com.torleto.dailycharge.presenter.sync.ReminderSyncJobFactory;
import com.torleto.dailycharge.presenter.sync.SalutationSyncTask;
import com.torleto.dailycharge.presenter.sync.SalutationSyncTaskFactory;
import com.torleto.dailycharge.presenter.sync.SessionUpdateTask;
import com.torleto.dailycharge.presenter.sync.SessionUpdateTaskFactory;
import com.torleto.dailycharge.presenter.sync.SingleArticleSyncTask;
import com.torleto.dailycharge.presenter.sync.SingleArticleSyncTaskFactory;
import com.torleto.dailycharge.presenter.sync.SurveySyncJob;
import com.torleto.dailycharge.presenter.sync.SurveySyncJobFactory;
import com.torleto.dailycharge.presenter.sync.SyncJob;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner.CompletionWatcher;
import com.torleto.dailycharge.presenter.sync.SyncJobRunnerFactory;
import com.torleto.dailycharge.presenter.sync.SyncJobRunnerProvider;
import com.torleto.dailycharge.presenter.sync.SyncManagerMembersInjector;
import com.torleto.dailycharge.presenter.sync.TipReadSyncJob;
import com.torleto.dailycharge.presenter.sync.TipReadSyncJobFactory;
import com.torleto.dailycharge.presenter.sync.TipSyncTask;
import com.torleto.dailycharge.presenter.sync.TipSyncTaskFactory;
import com.torleto.dailycharge.presenter.sync.UserSettingsTask;
import com.torleto.dailycharge.presenter.sync.UserSettingsTaskFactory;
import com.torleto.dailycharge.presenter.today.ArticleScheduler;
import com.torleto.dailycharge.presenter.today.ArticleSchedulerMembersInjector;
import com.torleto.dailycharge.presenter.today.ArticleSchedulerProvider;
import com.torleto.dailycharge.presenter.today.BasePresenter_MembersInjector;
import com.torleto.dailycharge.presenter.today.PillPastProvider;
import com.torleto.dailycharge.presenter.today.PillPastProvider_Factory;
import com.torleto.dailycharge.presenter.today.QuizSurveyPresenter;
import com.torleto.dailycharge.presenter.today.QuizSurveyPresenter_Factory;
import com.torleto.dailycharge.presenter.today.QuizSurveyPresenter_MembersInjector;
import com.torleto.dailycharge.presenter.today.RefillStatusPresenter;
import com.torleto.dailycharge.presenter.today.RefillStatusPresenter_Factory;
import com.torleto.dailycharge.presenter.today.RefillStatusPresenter_MembersInjector;
import com.torleto.dailycharge.presenter.today.RefillTrackProvider;
import com.torleto.dailycharge.presenter.today.RefillTrackProvider_Factory;
import com.torleto.dailycharge.presenter.today.RuleEvaluator;
import com.torleto.dailycharge.presenter.today.SalutationPresenter;
import com.torleto.dailycharge.presenter.today.SalutationPresenter_Factory;
import com.torleto.dailycharge.presenter.today.TipPresenter2;
import com.torleto.dailycharge.presenter.today.TipPresenter_Factory;
import com.torleto.dailycharge.presenter.today.TipPresenter_MembersInjector;
import com.torleto.dailycharge.presenter.today.TodayComponent;
import com.torleto.dailycharge.presenter.today.TodayDataSource;
import com.torleto.dailycharge.presenter.today.TodayDataSource_Factory;
import com.torleto.dailycharge.presenter.today.TodayMessageResolver;
import com.torleto.dailycharge.presenter.today.TodayPresenter;
import com.torleto.dailycharge.presenter.today.TodayPresenterMembersInjector;
import com.torleto.dailycharge.presenter.today.TodayPresenterProvider;
import com.torleto.dailycharge.presenter.today.TodayPresenter_Factory;
import com.torleto.dailycharge.presenter.webbrowser.WebBrowserPresenter;
import com.torleto.dailycharge.presenter.webbrowser.WebBrowserPresenterComponent;
import com.torleto.dailycharge.presenter.webbrowser.WebBrowserPresenterFactory;
import com.torleto.dailycharge.presenter.welcome.WelcomePresenter;
import com.torleto.dailycharge.presenter.welcome.WelcomePresenterComponent;
import com.torleto.dailycharge.presenter.welcome.WelcomePresenterFactory;
import com.torleto.dailycharge.service.NotificationService;
import com.torleto.dailycharge.service.NotificationServiceMembersInjector;
import com.torleto.dailycharge.service.NotificationServiceMembersInjectorImpl;
import com.torleto.dailycharge.view.ViewComponent;
import com.torleto.dailycharge.view.progress.badges.BadgesItemView;
import com.torleto.dailycharge.view.today.TodayView;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;

/**
 * The component Dagger would have generated for {@link AppComponent}: every binding is built from the
 * existing {@code *Factory.create(...)} and {@code *MembersInjector.create(...)} methods, in dependency order.
 * The DaoSession, UserSession, SyncJobRunner, the OkHttp clients, Retrofit and Gson are built once and
 * shared; every other binding is built anew on each get(). No get() runs while the graph is built.
 * Retrofit gets the pinned OkHttpClient, Fetcher the plain one. Types with no members injector of their
 * own get their superclass's, or a no-op one.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent2 implements AppComponent {
  // Every field below is assigned exactly once, in initialize(), and never written again. They
  // cannot be final, because Java lets a final field be assigned only in a constructor or
  // initializer, not in a method such as initialize(). Keeping each provider in a field lets the
  // accessors and every later factory call share the same Provider object.
  private Provider<Application> applicationProvider;
  private Provider<PlainPreferences> plainPreferencesProvider;
  private Provider<EncryptionKeyProvider> encryptionKeyProviderProvider;
  // initialize() wraps this provider in DoubleCheck, so every DAO provider and repository factory
  // handed this field works from the same session instance for the life of this component.
  private Provider<DaoSession> daoSessionProvider;
  private Provider<PillTrackDao> pillTrackDaoProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<NameChangeNotifier> nameChangeNotifierProvider;
  private Provider<PillTrackRepository> pillTrackRepositoryProvider;
  private Provider<TaskRunner> taskRunnerProvider;
  private Provider<RuleHandlerSelector> ruleHandlerSelectorProvider;
  private Provider<RuleDao> ruleDaoProvider;
  private Provider<RuleConditionDao> ruleConditionDaoProvider;
  private Provider<RuleParameterDao> ruleParameterDaoProvider;
  private Provider<RuleStore> ruleStoreProvider;
  private Provider<RuleEventDao> ruleEventDaoProvider;
  private Provider<RuleEventStore> ruleEventStoreProvider;
  private Provider<KeyCache> keyCacheProvider;
  private Provider<CryptoHelper> cryptoHelperProvider;
  private Provider<EncryptedPreferences> encryptedPreferencesProvider;
  private Provider<RuleEventPrefs> ruleEventPrefsProvider;
  private Provider<BooleanPresenter> booleanPresenterProvider;
  private Provider<SignalPresenter> signalPresenterProvider;
  private Provider<CredentialsDataDao> credentialsDataDaoProvider;
  private Provider<CredentialsRepository> credentialsRepositoryProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<RuleEventRecorder> ruleEventRecorderProvider;
  // Although typed for RuleEvaluator, this injector is passed as the parent to the members
  // injectors of TipPresenter2, QuizSurveyPresenter, ArticleScheduler and RefillStatusPresenter. A
  // change to the rule providers it is built from reaches all four.
  private MembersInjector<RuleEvaluator> basePresenter_MembersInjector;
  private Provider<TipDao> tipDaoProvider;
  private Provider<TipReadEventDao> tipReadEventDaoProvider;
  private Provider<CelebrationEventDao> celebrationEventDaoProvider;
  private Provider<PointsEarnEventDao> pointsEarnEventDaoProvider;
  private Provider<LevelDao> levelDaoProvider;
  private Provider<LevelUpdateEventDao> levelUpdateEventDaoProvider;
  private Provider<LevelRepository> levelRepositoryProvider;
  private Provider<ClearAllNotifier> clearAllNotifierProvider;
  private Provider<PointsRepository> pointsRepositoryProvider;
  private Provider<CelebrationPresenter2> celebrationPresenter2Provider;
  private Provider<CelebrationRepository> celebrationRepositoryProvider;
  private Provider<ResetNotifier> resetNotifierProvider;
  private Provider<TipRepository> tipRepositoryProvider;
  private MembersInjector<TipPresenter2> tipPresenter_MembersInjector;
  private Provider<TipPresenter2> tipPresenter2Provider;
  private Provider<PillPastProvider> pillPastProviderProvider;
  private Provider<RefillTrackDao> refillTrackDaoProvider;
  private Provider<TagChangeNotifier> tagChangeNotifierProvider;
  private Provider<RefillTrackRepository> refillTrackRepositoryProvider;
  private Provider<RefillTrackProvider> refillTrackProviderProvider;
  private Provider<SurveyQuizDao> surveyQuizDaoProvider;
  private Provider<SurveyQuizQuestionDao> surveyQuizQuestionDaoProvider;
  private Provider<SurveyQuizAnswerDao> surveyQuizAnswerDaoProvider;
  private Provider<RefreshNotifier> refreshNotifierProvider;
  private Provider<SurveyQuizRepository> surveyQuizRepositoryProvider;
  private MembersInjector<QuizSurveyPresenter> quizSurveyPresenter_MembersInjector;
  private Provider<QuizSurveyPresenter> quizSurveyPresenterProvider;
  private Provider<TopicDao> topicDaoProvider;
  private Provider<ArticleDao> articleDaoProvider;
  private Provider<ArticleReadEventDao> articleReadEventDaoProvider;
  private Provider<ArticleLikeEventDao> articleLikeEventDaoProvider;
  private Provider<LongPresenter> longPresenterProvider;
  private Provider<LongValuePresenter> longValuePresenterProvider;
  private Provider<ArticleRepository> articleRepositoryProvider;
  private MembersInjector<ArticleScheduler> articleSchedulerMembersInjector;
  private Provider<ArticleScheduler> articleSchedulerProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<EndpointConfig> endpointConfigProvider;
  // One of two OkHttpClient providers in this class, and each is a separate DoubleCheck singleton,
  // so two distinct client instances exist. This one feeds retrofitProvider. A change to how it is
  // set up does not reach Fetcher, which uses okHttpClientProvider.
  private Provider<OkHttpClient> configuredOkHttpClientProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<DailyChargeService> dailyChargeServiceProvider;
  private Provider<RequestSigner> requestSignerProvider;
  // Declared raw so that the one injector can be passed to every endpoint factory (RuleSync,
  // BadgeService, ReminderSync, MediaService and the other endpoint classes). With a raw type, the
  // compiler no longer checks that each endpoint class fits what the injector fills in, so a wrong
  // pairing is not caught at compile time.
  private MembersInjector baseServiceMembersInjector;
  private Provider<RuleSync> ruleSyncProvider;
  private Provider<RuleEventSubmitTask> ruleEventSubmitTaskProvider;
  private Provider<Context> contextProvider;
  // TotalSyncJobRcvHandler is not imported, so it resolves from this class's own package or as a
  // member type inherited from AppComponent. The same holds for NotificationPublisher, AppModule
  // and the other unimported names used below.
  private MembersInjector<TotalSyncJobRcvHandler> totalSyncJobRcvHandlerMembersInjector;
  private MembersInjector<AppOpenTracker> appOpenTrackerMembersInjector;
  private Provider<AppOpenTracker> appOpenTrackerProvider;
  private Provider<BadgeEventDao> badgeEventDaoProvider;
  private Provider<BadgeEventRepository> badgeEventRepositoryProvider;
  private Provider<BadgeService> badgeServiceProvider;
  private MembersInjector<BadgeSync> badgeSyncMembersInjector;
  private Provider<BadgeSync> badgeSyncProvider;
  private MembersInjector<BadgeAwardsPresenter> badgeAwardsPresenterMembersInjector;
  private Provider<BadgeAwardsPresenter> badgeAwardsPresenterProvider;
  // Raw for the same reason as baseServiceMembersInjector. This one injector is built from the
  // task runner, celebration repository, badge-awards presenter and level repository providers. It
  // is the parent injector handed to more than twenty presenter factories and injectors, so a
  // change to it touches all of those presenters.
  private MembersInjector celebrationPresenterMembersInjector;
  private Provider<SettingsPresenter> settingsPresenterProvider;
  private Provider<SettingsListPresenter> settingsListPresenterProvider;
  private Provider<WhatsNewChecker> whatsNewCheckerProvider;
  private Provider<RMBackdoorSettingsPresenter> rMBackdoorSettingsPresenterProvider;
  private Provider<PillPastDao> pillPastDaoProvider;
  private Provider<TextChangeNotifier> textChangeNotifierProvider;
  private Provider<PillPastRepository> pillPastRepositoryProvider;
  private Provider<ReminderSync> reminderSyncProvider;
  private Provider<ReminderDao> reminderDaoProvider;
  private Provider<NoteChangeNotifier> noteChangeNotifierProvider;
  private Provider<ReminderRepository> reminderRepositoryProvider;
  private Provider<ReminderSyncJob> reminderSyncJobProvider;
  private Provider<PillTrackSync> pillTrackSyncProvider;
  private Provider<PillTrackSyncJob> pillTrackSyncJobProvider;
  private Provider<PillPastSync> pillPastSyncProvider;
  private Provider<PillPastSyncJob> pillPastSyncJobProvider;
  private Provider<PillTrackCreator> pillTrackCreatorProvider;
  private Provider<PillPastGenerator> pillPastGeneratorProvider;
  private Provider<PillTrackSyncTask> pillTrackSyncTaskProvider;
  private Provider<VirtualPillPastBuilder> virtualPillPastBuilderProvider;
  private Provider<PillTrackItemPresenter> pillTrackItemPresenterProvider;
  // Built from the network module alone, without endpointConfigProvider, so this client does not
  // depend on EndpointConfig the way configuredOkHttpClientProvider does.
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<NetworkConnectivity> networkConnectivityProvider;
  private MembersInjector<Fetcher> fetcherMembersInjector;
  private Provider<Fetcher> fetcherProvider;
  private MembersInjector<PdfPresenter> pdfPresenterMembersInjector;
  private Provider<SurveyQuizBulkSync> surveyQuizBulkSyncProvider;
  private Provider<SurveySyncJob> surveySyncJobProvider;
  private Provider<SurveyQuizSync> surveyQuizSyncProvider;
  private Provider<QuizSyncJob> quizSyncJobProvider;
  private Provider<SurveysQuizzesPresenter> surveysQuizzesPresenterProvider;
  private Provider<PointsPresenter> pointsPresenterProvider;
  private Provider<MediaService> mediaServiceProvider;
  private MembersInjector<ContentFileStore> contentFileStoreMembersInjector;
  private Provider<ContentFileStore> contentFileStoreProvider;
  private MembersInjector<ContentTask> contentTaskMembersInjector;
  private Provider<ContentFolderService> contentFolderServiceProvider;
  private Provider<ContentFolderDao> contentFolderDaoProvider;
  private Provider<ContentFileDao> contentFileDaoProvider;
  private Provider<ContentFolderRepository> contentFolderRepositoryProvider;
  private MembersInjector<ContentFileSyncTask> contentFileSyncTaskMembersInjector;
  private Provider<ContentFileSyncTask> contentFileSyncTaskProvider;
  private Provider<LegalArticlePresenter> legalArticlePresenterProvider;
  private Provider<AcceptTermsOfUsePresenter> acceptTermsOfUsePresenterProvider;
  private Provider<SurveyQuizPresenter> surveyQuizPresenterProvider;
  private Provider<SurveyQuizCompletePresenter> surveyQuizCompletePresenterProvider;
  private Provider<PointsDataSync> pointsDataSyncProvider;
  private Provider<PointsSyncJob> pointsSyncJobProvider;
  private Provider<LevelUpdateSender> levelUpdateSenderProvider;
  private Provider<LevelsSyncJob> levelsSyncJobProvider;
  private Provider<SurveyQuizQuestionPresenter> surveyQuizQuestionPresenterProvider;
  private MembersInjector<BadgesPresenter> badgesPresenterMembersInjector;
  private Provider<BadgesPresenter> badgesPresenterProvider;
  private MembersInjector<BadgesItemPresenter> badgesItemPresenterMembersInjector;
  private Provider<BadgesItemPresenter> badgesItemPresenterProvider;
  private Provider<FullCelebrationPresenter> fullCelebrationPresenterProvider;
  private Provider<SessionEventsDao> sessionEventsDaoProvider;
  private Provider<SessionEventsStore> sessionEventsStoreProvider;
  private Provider<SessionEventsSender> sessionEventsSenderProvider;
  private Provider<SessionUpdateTask> sessionUpdateTaskProvider;
  // DoubleCheck-wrapped, so sessionProvider() hands every caller the same UserSession for the life
  // of this component.
  private Provider<UserSession> userSessionProvider;
  private Provider<AccountPresenter> accountPresenterProvider;
  private Provider<AuthService> authServiceProvider;
  private Provider<UserSettingsTask> userSettingsTaskProvider;
  private Provider<AccountInfoPresenter> accountInfoPresenterProvider;
  private Provider<RegisterStepOnePresenter> registerStepOnePresenterProvider;
  private Provider<LoginDaysSender> loginDaysSenderProvider;
  private Provider<LoginDaysEventDao> loginDaysEventDaoProvider;
  private Provider<LoginDaysRepository> loginDaysRepositoryProvider;
  private Provider<LoginDaysSyncJob> loginDaysSyncJobProvider;
  private Provider<RegisterStepTwoPresenter> registerStepTwoPresenterProvider;
  private Provider<ArticleTopicService> articleTopicServiceProvider;
  private Provider<ArticleSyncTask> articleSyncTaskProvider;
  private Provider<ArticleStatisticsSync> articleStatisticsSyncProvider;
  private Provider<ArticleLikesSync> articleLikesSyncProvider;
  private Provider<LabResultService> labResultServiceProvider;
  private Provider<LabResultDao> labResultDaoProvider;
  private Provider<StringPresenter> stringPresenterProvider;
  private Provider<LabResultRepository> labResultRepositoryProvider;
  private MembersInjector<LabResultSync> labResultSyncMembersInjector;
  private Provider<LabResultSync> labResultSyncProvider;
  private Provider<TipSync> tipSyncProvider;
  private Provider<TipReadSyncJob> tipReadSyncJobProvider;
  private Provider<TipSyncTask> tipSyncTaskProvider;
  private Provider<RefillReminderDao> refillReminderDaoProvider;
  private Provider<RefillReminderRepository> refillReminderRepositoryProvider;
  private Provider<RefillTrackCreator> refillTrackCreatorProvider;
  private Provider<RefillReminderSync> refillReminderSyncProvider;
  private Provider<RefillReminderSyncJob> refillReminderSyncJobProvider;
  private Provider<RefillTrackSync> refillTrackSyncProvider;
  private Provider<RefillTrackSyncJob> refillTrackSyncJobProvider;
  private Provider<RefillTrackSyncTask> refillTrackSyncTaskProvider;
  private Provider<WelcomeMessageTimeDao> welcomeMessageTimeDaoProvider;
  private Provider<WelcomeMessageTimeRepository> welcomeMessageTimeRepositoryProvider;
  private MembersInjector<WelcomeMessageRuleTask> welcomeMessageRuleTaskMembersInjector;
  private Provider<WelcomeMessageRuleTask> welcomeMessageRuleTaskProvider;
  private Provider<ArticleRuleTask> articleRuleTaskProvider;
  private Provider<TaskNotificationRuleTask> taskNotificationRuleTaskProvider;
  private Provider<QuizRuleTask> quizRuleTaskProvider;
  private Provider<SurveyRuleTask> surveyRuleTaskProvider;
  private Provider<DailyTipRuleTask> dailyTipRuleTaskProvider;
  private Provider<NotesRuleTask> notesRuleTaskProvider;
  private MembersInjector<RulesMatrixSyncTask> rulesMatrixSyncTaskMembersInjector;
  private Provider<RulesMatrixSyncTask> rulesMatrixSyncTaskProvider;
  private Provider<SingleArticleSyncTask> singleArticleSyncTaskProvider;
  private Provider<BrandedContentService> brandedContentServiceProvider;
  private Provider<BrandedContentEventDao> brandedContentEventDaoProvider;
  private Provider<BrandedContentRepository> brandedContentRepositoryProvider;
  private Provider<BrandedContentSync> brandedContentSyncProvider;
  private Provider<CharityService> charityServiceProvider;
  private Provider<CharityCompanyDao> charityCompanyDaoProvider;
  private Provider<CharityDonationDao> charityDonationDaoProvider;
  private Provider<PingPresenter> pingPresenterProvider;
  private Provider<CharityRepository> charityRepositoryProvider;
  private Provider<CharityDonationSyncTask> charityDonationSyncTaskProvider;
  private Provider<SalutationFetcher> salutationFetcherProvider;
  private Provider<SalutationDao> salutationDaoProvider;
  private Provider<SalutationStore> salutationStoreProvider;
  private Provider<SalutationSyncTask> salutationSyncTaskProvider;
  private MembersInjector<SyncJobRunner> syncManagerMembersInjector;
  // DoubleCheck-wrapped. LoginPresenter, AppStartPresenter, the NotificationPublisher injector and
  // syncJobRunnerProvider() all receive this same provider, and so share one runner instance.
  private Provider<SyncJobRunner> syncJobRunnerProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<RegistrationPresenter> registrationPresenterProvider;
  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
  private Provider<EditAccountPresenter> editAccountPresenterProvider;
  private Provider<EmailAddressPresenter> emailAddressPresenterProvider;
  private Provider<AccountComponent> accountComponentProvider;
  private Provider<AppStartPresenter> appStartPresenterProvider;
  private Provider<SecurityQuestionsPresenter> securityQuestionsPresenterProvider;
  private Provider<NewPasswordPresenter> newPasswordPresenterProvider;
  private Provider<WebBrowserPresenter> webBrowserPresenterProvider;
  private Provider<TodayMessageResolver> todayMessageResolverProvider;
  private Provider<SalutationPresenter> salutationPresenterProvider;
  private MembersInjector<RefillStatusPresenter> refillStatusPresenter_MembersInjector;
  private Provider<RefillStatusPresenter> refillStatusPresenterProvider;
  private Provider<TodayDataSource> todayDataSourceProvider;
  private MembersInjector<TodayPresenter> todayPresenterMembersInjector;
  // CompletionWatcher is the nested type imported as SyncJobRunner.CompletionWatcher. This
  // provider feeds both TodayPresenter and TotalSyncJobRcvHandler.
  private Provider<CompletionWatcher> completionWatcherProvider;
  private Provider<TodayPresenter> todayPresenterProvider;
  private Provider<ArticleRule> articleRuleProvider;
  private Provider<ArticleCountRule> articleCountRuleProvider;
  private Provider<SalutationRule> salutationRuleProvider;
  private Provider<DisplayedDaysRule> displayedDaysRuleProvider;
  private Provider<SurveyDaysRule> surveyDaysRuleProvider;
  private Provider<ArticleClearedRule> articleClearedRuleProvider;
  private Provider<TipDaysRule> tipDaysRuleProvider;
  private Provider<TopicArticlesReadCondition> topicArticlesReadConditionProvider;
  private Provider<QuizCompletedRule> quizCompletedRuleProvider;
  private Provider<QuizDaysSinceLoginCondition> quizDaysSinceLoginConditionProvider;
  private Provider<WeekdayDisplayedCondition> weekdayDisplayedConditionProvider;
  private Provider<WeekdayQuizDisplayedCondition> weekdayQuizDisplayedConditionProvider;
  private Provider<WeekdayTopicDisplayedCondition> weekdayTopicDisplayedConditionProvider;
  private Provider<WeekdayWaitingCondition> weekdayWaitingConditionProvider;
  private Provider<DaysSinceDisplayRule> daysSinceDisplayRuleProvider;
  private Provider<TopicDaysSinceLoginCondition> topicDaysSinceLoginConditionProvider;
  private Provider<SurveyDaysSinceLoginCondition> surveyDaysSinceLoginConditionProvider;
  private Provider<QuizzesDisplayedRule> quizzesDisplayedRuleProvider;
  private Provider<WeekdayDisplayedRule> weekdayDisplayedRuleProvider;
  private Provider<AlwaysFalseRule> alwaysFalseRuleProvider;
  private Provider<AlwaysTrueRule> alwaysTrueRuleProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private MembersInjector<ContentFilesPopulator> contentFilesPopulatorMembersInjector;
  private Provider<ApiService> apiServiceProvider;
  private Provider<ContentFilesPopulator> contentFilesPopulatorProvider;
  private Provider<TopicsCall> topicsCallProvider;
  private Provider<TopicListCall> topicListCallProvider;
  private Provider<ArticleCall> articleCallProvider;
  private Provider<ArticleLoader> articleLoaderProvider;
  private Provider<TipsCall> tipsCallProvider;
  private Provider<TipLoader> tipLoaderProvider;
  private Provider<ContentFoldersCall> contentFoldersCallProvider;
  private Provider<FolderLoader> folderLoaderProvider;
  private Provider<SurveyQuizzesCall> surveyQuizzesCallProvider;
  private Provider<QuizLoader> quizLoaderProvider;
  private Provider<SurveyLoader> surveyLoaderProvider;
  private MembersInjector<RulesMatrixLoader> rulesMatrixLoaderMembersInjector;
  private Provider<RulesMatrixCall> rulesMatrixCallProvider;
  private Provider<RulesMatrixLoader> rulesMatrixLoaderProvider;
  private Provider<ResetPresenter> resetPresenterProvider;
  private Provider<SalutationsCall> salutationsCallProvider;
  private Provider<SalutationLoader> salutationLoaderProvider;
  private MembersInjector<BundleInitializer> bundleInitializerMembersInjector;
  private Provider<BundleInitializer> bundleInitializerProvider;
  private Provider<SplashPresenter> splashPresenterProvider;
  private Provider<MainPresenter> mainPresenterProvider;
  private Provider<WelcomePresenter> welcomePresenterProvider;
  private Provider<LearnPresenter> learnPresenterProvider;
  private Provider<TopicsPresenter> topicsPresenterProvider;
  private Provider<ArticlesPresenter> articlesPresenterProvider;
  private Provider<AssetManager> assetManagerProvider;
  private MembersInjector<ArticlePresenter> articlePresenterMembersInjector;
  private Provider<ArticlePresenter> articlePresenterProvider;
  private Provider<TreatmentPresenter> treatmentPresenterProvider;
  private Provider<CopayEnrollmentPresenter> copayEnrollmentPresenterProvider;
  private Provider<TipsPresenter> tipsPresenterProvider;
  private Provider<TipPresenter> tipPresenterProvider;
  private Provider<AlarmManager> alarmManagerProvider;
  private Provider<ReminderAlarmTask> reminderAlarmTaskProvider;
  private Provider<RemindersListPresenter> remindersListPresenterProvider;
  private Provider<NotificationManagerCompat> notificationManagerCompatProvider;
  private Provider<ReminderPresenter> reminderPresenterProvider;
  private Provider<RefillReminderAlarmTask> refillReminderAlarmTaskProvider;
  private Provider<RefillReminderPresenter> refillReminderPresenterProvider;
  private Provider<ReminderMessagesPresenter> reminderMessagesPresenterProvider;
  private Provider<PillTrackerPresenter> pillTrackerPresenterProvider;
  private Provider<RefillTrackerPresenter> refillTrackerPresenterProvider;
  private Provider<PillCalendarPresenter> pillCalendarPresenterProvider;
  private MembersInjector<SupportArticlePresenter> supportArticlePresenterMembersInjector;
  private Provider<LabResultsPresenter> labResultsPresenterProvider;
  private Provider<LabResultPresenter> labResultPresenterProvider;
  private Provider<LabResultsItemPresenter> labResultsItemPresenterProvider;
  private Provider<MyPointsPresenter> myPointsPresenterProvider;
  private MembersInjector<BootReceiver> bootReceiverMembersInjector;
  private MembersInjector<NotificationService> notificationServiceMembersInjectorImpl;
  // Assigned near the very end of initialize(), because it needs both the handler's members
  // injector and completionWatcherProvider.
  private Provider<TotalSyncJobRcvHandler> totalSyncJobRcvHandlerProvider;
  // Used only by publisherInjector(). It needs the shared sync runner and the handler provider, so
  // it is the last field assigned.
  private MembersInjector<NotificationPublisher> notificationPublisher_MembersInjector;

  // Private, so a component can only come from Builder.build(). Running initialize() here means
  // every field is set before the new instance becomes visible to any caller.
  private AppComponent2(Builder builder) {
    initialize(builder);
  }

  // Each call returns a fresh Builder, so a module set on one builder never affects another.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns every field in one pass. Java evaluates each create(...) argument at the call, and an
  // unassigned reference field is null. A provider must therefore be assigned above every line
  // that passes it on; moving a line above the assignment of something it uses would hand that
  // factory null. Only Provider and MembersInjector objects are built here.
  private void initialize(final Builder builder) {
    // build() refuses to run without an AppModule, so builder.appModule is never null here. The
    // Resources, Context, AssetManager, AlarmManager and NotificationManagerCompat providers below
    // come from the same module.
    this.applicationProvider = ApplicationFactory.create(builder.appModule);
    // First use of builder.preferencesModule. build() replaces an unset module with a default
    // instance, so none of the module fields read here are null.
    this.plainPreferencesProvider = PlainPreferencesFactory.create(builder.preferencesModule, applicationProvider);
    // Built from plainPreferencesProvider and then passed to the database session, so the session
    // depends on plain preferences.
    this.encryptionKeyProviderProvider = EncryptionKeyProviderFactory.create(plainPreferencesProvider);
    // DoubleCheck builds through DaoSessionProvider on the first get() and returns that same
    // object afterwards. Its locking means two threads asking at the same moment still end up with
    // one session.
    this.daoSessionProvider = DoubleCheck.provider(DaoSessionProvider.create(builder.databaseModule, applicationProvider, encryptionKeyProviderProvider));
    // The first of many DAO providers, each made from databaseModule and the shared session
    // provider. A new DAO needs a line of this shape placed after the session provider.
    this.pillTrackDaoProvider = PillTrackDaoProvider.create(builder.databaseModule, daoSessionProvider);
    // Not wrapped in DoubleCheck here. Whether the notifiers below share one EventBus depends on
    // what EventBusModuleFactory's get() returns.
    this.eventBusProvider = EventBusModuleFactory.create(builder.eventBusModule);
    // The no-op members injector means nothing is field-injected into a NameChangeNotifier after
    // construction; its only input here is the event bus provider. The same shape repeats for the
    // other notifiers and event presenters built from eventBusProvider.
    this.nameChangeNotifierProvider = NameChangeNotifierFactory.create(MembersInjectors.<NameChangeNotifier>noOp(), eventBusProvider);
    // Built from the session, its DAO and the name-change notifier. The pill past, reminder,
    // creator, sync and today bindings and the NotificationService injector all take this
    // provider, so it has to stay above all of them.
    this.pillTrackRepositoryProvider = PillTrackRepositoryFactory.create(MembersInjectors.<PillTrackRepository>noOp(), daoSessionProvider, pillTrackDaoProvider, nameChangeNotifierProvider);
    // Not DoubleCheck-wrapped, so whether presenters share one TaskRunner depends on
    // TaskRunnerModule. Almost every presenter and several injectors below take this provider.
    this.taskRunnerProvider = TaskRunnerFactory.create(builder.taskRunnerModule);
    // create() takes no arguments, so the selector depends on nothing else in this graph and can
    // sit anywhere before basePresenter_MembersInjector.
    this.ruleHandlerSelectorProvider = RuleHandlerSelectorFactory.create();
    this.ruleDaoProvider = RuleDaoFactory.create(builder.databaseModule, daoSessionProvider);
    this.ruleConditionDaoProvider = RuleConditionDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.ruleParameterDaoProvider = RuleParameterDaoFactory.create(builder.databaseModule, daoSessionProvider);
    // Needs the rule, rule-condition and rule-parameter DAO providers, which is why those three
    // are assigned first. ArticleRuleTask and the other rule-task providers read from this store.
    this.ruleStoreProvider = RuleStoreFactory.create(MembersInjectors.<RuleStore>noOp(), daoSessionProvider, ruleDaoProvider, ruleConditionDaoProvider, ruleParameterDaoProvider);
    this.ruleEventDaoProvider = RuleEventDaoFactory.create(builder.databaseModule, daoSessionProvider);
    // The rule event store is passed to the recorder, the base presenter injector and nearly every
    // rule and condition at the end of initialize().
    this.ruleEventStoreProvider = RuleEventStoreFactory.create(MembersInjectors.<RuleEventStore>noOp(), daoSessionProvider, ruleEventDaoProvider);
    // Start of the chain from key cache to crypto helper to encrypted preferences. Each link is
    // built from the one before, so the three lines must keep this order. keyCacheAccessor()
    // exposes the first link directly.
    this.keyCacheProvider = KeyCacheFactory.create(plainPreferencesProvider);
    this.cryptoHelperProvider = CryptoHelperFactory.create(keyCacheProvider);
    this.encryptedPreferencesProvider = EncryptedPreferencesFactory.create(builder.preferencesModule, applicationProvider, cryptoHelperProvider);
    this.ruleEventPrefsProvider = RuleEventPrefsFactory.create(encryptedPreferencesProvider);
    // This BooleanPresenter binding is built by ReceiverFactory, so searching for a
    // BooleanPresenter factory will not find where it is made.
    this.booleanPresenterProvider = ReceiverFactory.create(MembersInjectors.<BooleanPresenter>noOp(), eventBusProvider);
    this.signalPresenterProvider = SignalPresenterFactory.create(MembersInjectors.<SignalPresenter>noOp(), eventBusProvider);
    this.credentialsDataDaoProvider = CredentialsDataDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.credentialsRepositoryProvider = CredentialsRepositoryFactory.create(MembersInjectors.<CredentialsRepository>noOp(), daoSessionProvider, credentialsDataDaoProvider);
    // SessionManager is built from the encrypted preferences, rule-event preferences, boolean and
    // signal presenters, and the credentials repository. It is not wrapped in DoubleCheck. More
    // bindings below take this provider than almost any other, so it has to stay above all of
    // them.
    this.sessionManagerProvider = SessionManagerFactory.create(encryptedPreferencesProvider, ruleEventPrefsProvider, booleanPresenterProvider, signalPresenterProvider, credentialsRepositoryProvider);
    // Built from the rule event store and the session manager. The base presenter injector, the
    // salutation presenter, the survey quiz presenter and the article presenter injector take it.
    this.ruleEventRecorderProvider = RuleEventRecorderFactory.create(ruleEventStoreProvider, sessionManagerProvider);
    // All four inputs are rule-related providers assigned above. This injector is the parent for
    // the four presenter injectors listed at its field.
    this.basePresenter_MembersInjector = BasePresenter_MembersInjector.create(ruleHandlerSelectorProvider, ruleStoreProvider, ruleEventStoreProvider, ruleEventRecorderProvider);
    this.tipDaoProvider = TipDaoFactory.create(builder.databaseModule, daoSessionProvider);
    this.tipReadEventDaoProvider = TipReadEventDaoFactory.create(builder.databaseModule, daoSessionProvider);
    this.celebrationEventDaoProvider = CelebrationEventDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.pointsEarnEventDaoProvider = PointsEarnEventDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.levelDaoProvider = LevelDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.levelUpdateEventDaoProvider = LevelUpdateEventDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.levelRepositoryProvider = LevelRepositoryFactory.create(MembersInjectors.<LevelRepository>noOp(), daoSessionProvider, levelDaoProvider, levelUpdateEventDaoProvider);
    this.clearAllNotifierProvider = ClearAllNotifierFactory.create(MembersInjectors.<ClearAllNotifier>noOp(), eventBusProvider);
    // Takes levelRepositoryProvider, so the level repository and its two DAOs must be assigned
    // first. The clear-all notifier is also passed in.
    this.pointsRepositoryProvider = PointsRepositoryFactory.create(MembersInjectors.<PointsRepository>noOp(), daoSessionProvider, pointsEarnEventDaoProvider, levelRepositoryProvider, encryptedPreferencesProvider, clearAllNotifierProvider);
    this.celebrationPresenter2Provider = CelebrationPresenterFactory.create(MembersInjectors.<CelebrationPresenter2>noOp(), eventBusProvider);
    // Brings together the points repository, CelebrationPresenter2, session manager and plain
    // preferences. The tip, survey-quiz, article, badge-event, login-days and charity-related
    // bindings below depend on it, so it has to stay this high.
    this.celebrationRepositoryProvider = CelebrationRepositoryFactory.create(MembersInjectors.<CelebrationRepository>noOp(), daoSessionProvider, celebrationEventDaoProvider, pointsRepositoryProvider, celebrationPresenter2Provider, sessionManagerProvider, plainPreferencesProvider);
    // This ResetNotifier binding is built by ChargePresenterFactory, not a factory named after
    // ResetNotifier.
    this.resetNotifierProvider = ChargePresenterFactory.create(MembersInjectors.<ResetNotifier>noOp(), eventBusProvider);
    this.tipRepositoryProvider = TipRepositoryFactory.create(MembersInjectors.<TipRepository>noOp(), daoSessionProvider, tipDaoProvider, tipReadEventDaoProvider, celebrationRepositoryProvider, resetNotifierProvider);
    // Chains basePresenter_MembersInjector as the parent, then adds the tip repository, rule
    // store, rule event store and session manager. A TipPresenter2 therefore gets both the base
    // rule fields and its own.
    this.tipPresenter_MembersInjector = TipPresenter_MembersInjector.create(basePresenter_MembersInjector, tipRepositoryProvider, ruleStoreProvider, ruleEventStoreProvider, sessionManagerProvider);
    // TipPresenter_Factory produces TipPresenter2, the field used by the today screen and the sync
    // handler. It is separate from tipPresenterProvider, which TipPresenterFactory builds for
    // presenter.learn.TipPresenter.
    this.tipPresenter2Provider = TipPresenter_Factory.create(tipPresenter_MembersInjector);
    this.pillPastProviderProvider = PillPastProvider_Factory.create(pillTrackRepositoryProvider);
    this.refillTrackDaoProvider = RefillTrackDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.tagChangeNotifierProvider = TagChangeNotifierFactory.create(MembersInjectors.<TagChangeNotifier>noOp(), eventBusProvider);
    this.refillTrackRepositoryProvider = RefillTrackRepositoryFactory.create(MembersInjectors.<RefillTrackRepository>noOp(), daoSessionProvider, refillTrackDaoProvider, tagChangeNotifierProvider);
    // Wraps the refill track repository. TotalSyncJobRcvHandler and TodayPresenter take this
    // provider together with pillPastProviderProvider.
    this.refillTrackProviderProvider = RefillTrackProvider_Factory.create(refillTrackRepositoryProvider);
    this.surveyQuizDaoProvider = SurveyQuizDaoFactory.create(builder.databaseModule, daoSessionProvider);
    this.surveyQuizQuestionDaoProvider = SurveyQuizQuestionDaoFactory.create(builder.databaseModule, daoSessionProvider);
    this.surveyQuizAnswerDaoProvider = SurveyQuizAnswerDaoFactory.create(builder.databaseModule, daoSessionProvider);
    this.refreshNotifierProvider = RefreshNotifierFactory.create(MembersInjectors.<RefreshNotifier>noOp(), eventBusProvider);
    // Built from the session, the three survey-quiz DAOs, the refresh notifier and the celebration
    // repository. The quiz and survey sync jobs, loaders and presenters all take it.
    this.surveyQuizRepositoryProvider = SurveyQuizRepositoryFactory.create(MembersInjectors.<SurveyQuizRepository>noOp(), daoSessionProvider, surveyQuizDaoProvider, surveyQuizQuestionDaoProvider, surveyQuizAnswerDaoProvider, refreshNotifierProvider, celebrationRepositoryProvider);
    // Same parent chaining as the tip injector, adding only the survey-quiz repository.
    this.quizSurveyPresenter_MembersInjector = QuizSurveyPresenter_MembersInjector.create(basePresenter_MembersInjector, surveyQuizRepositoryProvider);
    this.quizSurveyPresenterProvider = QuizSurveyPresenter_Factory.create(quizSurveyPresenter_MembersInjector);
    this.topicDaoProvider = TopicDaoFactory.create(builder.databaseModule, daoSessionProvider);
    this.articleDaoProvider = ArticleDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.articleReadEventDaoProvider = ArticleReadEventDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.articleLikeEventDaoProvider = ArticleLikeEventDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.longPresenterProvider = LongPresenterFactory.create(MembersInjectors.<LongPresenter>noOp(), eventBusProvider);
    this.longValuePresenterProvider = LongValuePresenterFactory.create(MembersInjectors.<LongValuePresenter>noOp(), eventBusProvider);
    // The ArticleRepository binding comes from TopicRepositoryFactory. It needs the topic,
    // article, read-event and like-event DAOs, the celebration repository and both long-value
    // presenters. More than a dozen bindings below take it.
    this.articleRepositoryProvider = TopicRepositoryFactory.create(MembersInjectors.<ArticleRepository>noOp(), daoSessionProvider, topicDaoProvider, articleDaoProvider, articleReadEventDaoProvider, articleLikeEventDaoProvider, celebrationRepositoryProvider, longPresenterProvider, longValuePresenterProvider);
    this.articleSchedulerMembersInjector = ArticleSchedulerMembersInjector.create(basePresenter_MembersInjector, articleRepositoryProvider, sessionManagerProvider);
    // Despite its name, ArticleSchedulerProvider.create works as the factory for ArticleScheduler
    // here. It takes only the injector, so every input arrives through field injection.
    this.articleSchedulerProvider = ArticleSchedulerProvider.create(articleSchedulerMembersInjector);
    this.resourcesProvider = ResourcesFactory.create(builder.appModule);
    // Built from the network module and resourcesProvider. The configured OkHttp client and
    // Retrofit are both built from it.
    this.endpointConfigProvider = EndpointConfigFactory.create(builder.networkModule, resourcesProvider);
    this.configuredOkHttpClientProvider = DoubleCheck.provider(ConfiguredOkHttpClientFactory.create(builder.networkModule, endpointConfigProvider));
    // DoubleCheck gives one Gson per component. That instance reaches the base service injector,
    // Retrofit and every *Call and loader near the end of initialize().
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.networkModule));
    // Built from the endpoint config, the configured client and Gson. Because it is
    // DoubleCheck-wrapped, whatever Retrofit the first get() produces is reused for the life of
    // the component.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, endpointConfigProvider, configuredOkHttpClientProvider, gsonProvider));
    // The service interface is made from the shared Retrofit, so every endpoint that receives it
    // through baseServiceMembersInjector talks through that one Retrofit.
    this.dailyChargeServiceProvider = ServiceFactory.create(builder.serviceModule, retrofitProvider);
    this.requestSignerProvider = RequestSignerFactory.create(builder.requestSignerModule, sessionManagerProvider);
    // Bundles the service, request signer, session manager and Gson into one injector. Every
    // endpoint class below (RuleSync, BadgeService, ReminderSync, MediaService, AuthService and
    // the others) is filled by it.
    this.baseServiceMembersInjector = BaseServiceMembersInjector.create(dailyChargeServiceProvider, requestSignerProvider, sessionManagerProvider, gsonProvider);
    // RuleSync is created only through the shared base-service injector. The rule event submit
    // task and the rules-matrix sync task both take this provider.
    this.ruleSyncProvider = RuleSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    this.ruleEventSubmitTaskProvider = RuleEventSubmitTaskFactory.create(MembersInjectors.<RuleEventSubmitTask>noOp(), ruleSyncProvider, ruleEventStoreProvider);
    // A Context provider separate from applicationProvider, both from AppModule. Of the two,
    // TotalSyncJobRcvHandler's injector receives this one.
    this.contextProvider = ContextFactory.create(builder.appModule);
    // The handler's injector is assembled here, but the handler's own provider comes much later,
    // after completionWatcherProvider exists. serviceInjector() exposes this injector directly, so
    // a handler built outside this graph can still be filled.
    this.totalSyncJobRcvHandlerMembersInjector = TotalSyncJobRcvHandlerMembersInjector.create(pillTrackRepositoryProvider, taskRunnerProvider, tipPresenter2Provider, pillPastProviderProvider, refillTrackProviderProvider, quizSurveyPresenterProvider, articleSchedulerProvider, ruleEventSubmitTaskProvider, contextProvider);
    this.appOpenTrackerMembersInjector = AppOpenTrackerMembersInjector.create(plainPreferencesProvider);
    // AppOpenTracker is built through its injector alone. The badge-awards presenter, the today
    // message resolver and ViewComponent.getProfilePresenter() all use this provider.
    this.appOpenTrackerProvider = AppOpenTrackerFactory.create(appOpenTrackerMembersInjector);
    this.badgeEventDaoProvider = BadgeEventDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.badgeEventRepositoryProvider = BadgeEventRepositoryFactory.create(MembersInjectors.<BadgeEventRepository>noOp(), daoSessionProvider, badgeEventDaoProvider, celebrationRepositoryProvider);
    this.badgeServiceProvider = BadgeServiceFactory.create((MembersInjector) baseServiceMembersInjector);
    // The parent is a no-op injector for EntitySyncJob with these four type arguments, so nothing
    // is injected at that level. Only the badge service and badge event repository are added.
    this.badgeSyncMembersInjector = BadgeSyncMembersInjector.create(MembersInjectors.<EntitySyncJob<BadgeService, BadgeEventRepository, BadgeEvent, Long>>noOp(), badgeServiceProvider, badgeEventRepositoryProvider);
    this.badgeSyncProvider = BadgeSyncFactory.create(badgeSyncMembersInjector);
    // Takes eight providers, including badgeSyncProvider and the article repository. The resulting
    // provider goes into the celebration injector, the article, refill-reminder and lab-result
    // presenters, and getViewComponent().
    this.badgeAwardsPresenterMembersInjector = BadgeAwardsPresenterMembersInjector.create(appOpenTrackerProvider, ruleEventPrefsProvider, sessionManagerProvider, plainPreferencesProvider, badgeEventRepositoryProvider, articleRepositoryProvider, badgeSyncProvider, taskRunnerProvider);
    this.badgeAwardsPresenterProvider = BadgeAwardsPresenterFactory.create(badgeAwardsPresenterMembersInjector);
    // The no-op parent means this is the top of the celebration chain. The task runner,
    // celebration repository, badge-awards presenter and level repository are what every presenter
    // built with it receives.
    this.celebrationPresenterMembersInjector = CelebrationPresenterMembersInjector.create(MembersInjectors.noOp(), taskRunnerProvider, celebrationRepositoryProvider, badgeAwardsPresenterProvider, levelRepositoryProvider);
    // SettingsPresenter gets no constructor arguments, only the celebration injector's fields.
    this.settingsPresenterProvider = SettingsPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector);
    this.settingsListPresenterProvider = SettingsListPresenterFactory.create(MembersInjectors.<SettingsListPresenter>noOp(), sessionManagerProvider);
    this.whatsNewCheckerProvider = WhatsNewCheckerFactory.create(plainPreferencesProvider);
    // Built from the rule-event preferences and the whats-new checker, with nothing
    // field-injected.
    this.rMBackdoorSettingsPresenterProvider = RMBackdoorSettingsPresenterFactory.create(MembersInjectors.<RMBackdoorSettingsPresenter>noOp(), ruleEventPrefsProvider, whatsNewCheckerProvider);
    this.pillPastDaoProvider = PillPastDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.textChangeNotifierProvider = TextChangeNotifierFactory.create(MembersInjectors.<TextChangeNotifier>noOp(), eventBusProvider);
    this.pillPastRepositoryProvider = PillPastRepositoryFactory.create(MembersInjectors.<PillPastRepository>noOp(), daoSessionProvider, pillPastDaoProvider, textChangeNotifierProvider);
    this.reminderSyncProvider = ReminderSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    this.reminderDaoProvider = ReminderDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.noteChangeNotifierProvider = NoteChangeNotifierFactory.create(MembersInjectors.<NoteChangeNotifier>noOp(), eventBusProvider);
    // Takes the pill track repository as well as its own DAO and the note-change notifier. The
    // pill track creator, pill past generator, alarm task and notification injector use this
    // repository.
    this.reminderRepositoryProvider = ReminderRepositoryFactory.create(MembersInjectors.<ReminderRepository>noOp(), daoSessionProvider, reminderDaoProvider, pillTrackRepositoryProvider, noteChangeNotifierProvider);
    this.reminderSyncJobProvider = ReminderSyncJobFactory.create(MembersInjectors.<ReminderSyncJob>noOp(), reminderSyncProvider, reminderRepositoryProvider);
    this.pillTrackSyncProvider = PillTrackSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    this.pillTrackSyncJobProvider = PillTrackSyncJobFactory.create(MembersInjectors.<PillTrackSyncJob>noOp(), pillTrackSyncProvider, pillTrackRepositoryProvider);
    this.pillPastSyncProvider = PillPastSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    this.pillPastSyncJobProvider = PillPastSyncJobFactory.create(MembersInjectors.<PillPastSyncJob>noOp(), pillPastRepositoryProvider, pillPastSyncProvider);
    this.pillTrackCreatorProvider = PillTrackCreatorFactory.create(reminderRepositoryProvider, pillTrackRepositoryProvider);
    this.pillPastGeneratorProvider = PillPastGeneratorFactory.create(reminderRepositoryProvider, pillTrackRepositoryProvider, pillPastRepositoryProvider, sessionManagerProvider);
    // Combines the reminder, pill-track and pill-past sync jobs with the pill track creator and
    // pill past generator, so all five must be assigned above. Several presenters and the sync
    // manager take the resulting task.
    this.pillTrackSyncTaskProvider = PillTrackSyncTaskFactory.create(MembersInjectors.<PillTrackSyncTask>noOp(), reminderSyncJobProvider, pillTrackSyncJobProvider, pillPastSyncJobProvider, pillTrackCreatorProvider, pillPastGeneratorProvider);
    this.virtualPillPastBuilderProvider = VirtualPillPastBuilderFactory.create(pillTrackRepositoryProvider);
    // Takes the pill past and pill track repositories, the sync task and the virtual pill past
    // builder, and the task runner.
    this.pillTrackItemPresenterProvider = PillTrackItemPresenterFactory.create(MembersInjectors.<PillTrackItemPresenter>noOp(), taskRunnerProvider, pillPastRepositoryProvider, pillTrackRepositoryProvider, pillTrackSyncTaskProvider, virtualPillPastBuilderProvider);
    // Its own DoubleCheck singleton, built from the network module only. Fetcher is the binding
    // shown here that receives it.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule));
    this.networkConnectivityProvider = NetworkConnectivityFactory.create(builder.connectivityModule, applicationProvider);
    this.fetcherMembersInjector = FetcherMembersInjector.create(okHttpClientProvider, networkConnectivityProvider);
    // Fetcher gets the plain client and network connectivity through field injection only.
    // PdfPresenter's injector is the binding shown here that receives it.
    this.fetcherProvider = FetcherProvider.create(fetcherMembersInjector);
    // Layers the task runner and Fetcher on top of the celebration injector. No PdfPresenter
    // provider exists here, so a PdfPresenter is never created in this class, only filled through
    // pdfPresenterInjection().
    this.pdfPresenterMembersInjector = PdfPresenterMembersInjector.create(celebrationPresenterMembersInjector, taskRunnerProvider, fetcherProvider);
    this.surveyQuizBulkSyncProvider = SurveyQuizBulkSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    this.surveySyncJobProvider = SurveySyncJobFactory.create(MembersInjectors.<SurveySyncJob>noOp(), surveyQuizBulkSyncProvider, surveyQuizRepositoryProvider);
    this.surveyQuizSyncProvider = SurveyQuizSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    this.quizSyncJobProvider = QuizSyncJobFactory.create(MembersInjectors.<QuizSyncJob>noOp(), surveyQuizSyncProvider, surveyQuizRepositoryProvider);
    // The celebration injector is the parent. The survey and quiz sync jobs, resources, rule event
    // store and rule-event preferences are passed as constructor arguments.
    this.surveysQuizzesPresenterProvider = SurveysQuizzesPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, surveyQuizRepositoryProvider, surveySyncJobProvider, quizSyncJobProvider, resourcesProvider, ruleEventStoreProvider, ruleEventPrefsProvider);
    this.pointsPresenterProvider = PointsPresenterFactory.create(MembersInjectors.<PointsPresenter>noOp(), taskRunnerProvider, levelRepositoryProvider, pointsRepositoryProvider, sessionManagerProvider, celebrationRepositoryProvider);
    this.mediaServiceProvider = MediaServiceFactory.create((MembersInjector) baseServiceMembersInjector);
    this.contentFileStoreMembersInjector = ContentFileStoreMembersInjector.create(applicationProvider);
    // The application provider goes both to the members injector and to the factory itself.
    this.contentFileStoreProvider = ContentFileStoreFactory.create(contentFileStoreMembersInjector, applicationProvider);
    // Injects the media service and content file store into the shared content-task base. It is
    // the parent for the ContentFileSyncTask and ContentFilesPopulator injectors, and is passed
    // raw to the article, single-article and salutation sync task factories.
    this.contentTaskMembersInjector = ContentTaskMembersInjector.create(MembersInjectors.<SyncJob>noOp(), mediaServiceProvider, contentFileStoreProvider);
    this.contentFolderServiceProvider = ContentFolderServiceFactory.create((MembersInjector) baseServiceMembersInjector);
    this.contentFolderDaoProvider = ContentFolderDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.contentFileDaoProvider = ContentFileDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.contentFolderRepositoryProvider = ContentFolderRepositoryFactory.create(MembersInjectors.<ContentFolderRepository>noOp(), daoSessionProvider, contentFolderDaoProvider, contentFileDaoProvider);
    this.contentFileSyncTaskMembersInjector = ContentFileSyncTaskMembersInjector.create(contentTaskMembersInjector, contentFolderServiceProvider, contentFolderRepositoryProvider);
    // Made from its injector only. The legal-article, topics and support-article presenters and
    // the sync manager take this provider.
    this.contentFileSyncTaskProvider = ContentFileSyncTaskFactory.create(contentFileSyncTaskMembersInjector);
    // The celebration injector is the parent. The content file sync task, content file store and
    // task runner are passed as constructor arguments.
    this.legalArticlePresenterProvider = LegalArticlePresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, contentFileSyncTaskProvider, contentFileStoreProvider, taskRunnerProvider);
    this.acceptTermsOfUsePresenterProvider = AcceptTermsOfUsePresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, contentFileStoreProvider);
    this.surveyQuizPresenterProvider = SurveyQuizPresenterFactory.create(MembersInjectors.<SurveyQuizPresenter>noOp(), taskRunnerProvider, surveyQuizRepositoryProvider, ruleEventRecorderProvider, ruleEventStoreProvider);
    this.surveyQuizCompletePresenterProvider = SurveyQuizCompletePresenterFactory.create(MembersInjectors.<SurveyQuizCompletePresenter>noOp(), plainPreferencesProvider, taskRunnerProvider, quizSyncJobProvider, surveySyncJobProvider, surveyQuizRepositoryProvider, sessionManagerProvider);
    this.pointsDataSyncProvider = PointsDataSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    this.pointsSyncJobProvider = PointsSyncJobFactory.create(MembersInjectors.<PointsSyncJob>noOp(), pointsDataSyncProvider, pointsRepositoryProvider, celebrationRepositoryProvider);
    this.levelUpdateSenderProvider = LevelUpdateSenderFactory.create((MembersInjector) baseServiceMembersInjector);
    this.levelsSyncJobProvider = LevelsSyncJobFactory.create(MembersInjectors.<LevelsSyncJob>noOp(), levelRepositoryProvider, levelUpdateSenderProvider);
    // Needs both pointsSyncJobProvider and levelsSyncJobProvider, so it comes after both are
    // assigned.
    this.surveyQuizQuestionPresenterProvider = SurveyQuizQuestionPresenterFactory.create(MembersInjectors.<SurveyQuizQuestionPresenter>noOp(), taskRunnerProvider, surveyQuizRepositoryProvider, pointsSyncJobProvider, levelsSyncJobProvider);
    // Unlike the badges item presenter, BadgesPresenter takes the celebration injector as its
    // parent, so it also receives the celebration fields.
    this.badgesPresenterMembersInjector = BadgesPresenterMembersInjector.create(celebrationPresenterMembersInjector, taskRunnerProvider, badgeEventRepositoryProvider);
    this.badgesPresenterProvider = BadgesPresenterFactory.create(badgesPresenterMembersInjector);
    // The parent is a no-op typed for MvpPresenter<BadgesItemView>, so only the task runner and
    // badge event repository are injected.
    this.badgesItemPresenterMembersInjector = BadgesItemPresenterMembersInjector.create(MembersInjectors.<MvpPresenter<BadgesItemView>>noOp(), taskRunnerProvider, badgeEventRepositoryProvider);
    this.badgesItemPresenterProvider = BadgesItemPresenterFactory.create(badgesItemPresenterMembersInjector);
    // FullCelebrationPresenterProviderFactory builds this binding. The accessor returns it through
    // the FullCelebrationPresenterFactory interface.
    this.fullCelebrationPresenterProvider = FullCelebrationPresenterProviderFactory.create(MembersInjectors.<FullCelebrationPresenter>noOp(), sessionManagerProvider, pointsRepositoryProvider);
    this.sessionEventsDaoProvider = SessionEventsDaoFactory.create(builder.databaseModule, daoSessionProvider);
    this.sessionEventsStoreProvider = SessionEventsStoreFactory.create(MembersInjectors.<SessionEventsStore>noOp(), daoSessionProvider, sessionEventsDaoProvider);
    this.sessionEventsSenderProvider = SessionEventsSenderFactory.create((MembersInjector) baseServiceMembersInjector);
    // Pairs the session events sender and store. It feeds only the UserSession factory.
    this.sessionUpdateTaskProvider = SessionUpdateTaskFactory.create(MembersInjectors.<SessionUpdateTask>noOp(), sessionEventsSenderProvider, sessionEventsStoreProvider);
    // DoubleCheck gives one UserSession. Its factory is built from the session module, the session
    // events store, the update task and the task runner.
    this.userSessionProvider = DoubleCheck.provider(UserSessionFactory.create(builder.sessionModule, sessionEventsStoreProvider, sessionUpdateTaskProvider, taskRunnerProvider));
    this.accountPresenterProvider = AccountPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, sessionManagerProvider, pointsRepositoryProvider, celebrationRepositoryProvider);
    this.authServiceProvider = AuthServiceFactory.create((MembersInjector) baseServiceMembersInjector);
    // Built from the auth service, session manager and celebration repository. The account info,
    // register step two, login and app start bindings take this task.
    this.userSettingsTaskProvider = UserSettingsTaskFactory.create(MembersInjectors.<UserSettingsTask>noOp(), authServiceProvider, sessionManagerProvider, celebrationRepositoryProvider);
    this.accountInfoPresenterProvider = AccountInfoPresenterFactory.create(MembersInjectors.<AccountInfoPresenter>noOp(), sessionManagerProvider, taskRunnerProvider, userSettingsTaskProvider);
    this.registerStepOnePresenterProvider = RegisterStepOnePresenterFactory.create(MembersInjectors.<RegisterStepOnePresenter>noOp(), authServiceProvider, taskRunnerProvider);
    this.loginDaysSenderProvider = LoginDaysSenderFactory.create((MembersInjector) baseServiceMembersInjector);
    this.loginDaysEventDaoProvider = LoginDaysEventDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.loginDaysRepositoryProvider = LoginDaysRepositoryFactory.create(MembersInjectors.<LoginDaysRepository>noOp(), daoSessionProvider, loginDaysEventDaoProvider);
    // Needs six providers, including the auth service and the rule event store. The register step
    // two, login and account component bindings take it.
    this.loginDaysSyncJobProvider = LoginDaysSyncJobFactory.create(MembersInjectors.<LoginDaysSyncJob>noOp(), loginDaysSenderProvider, authServiceProvider, loginDaysRepositoryProvider, celebrationRepositoryProvider, sessionManagerProvider, ruleEventStoreProvider);
    this.registerStepTwoPresenterProvider = RegisterStepTwoPresenterFactory.create(MembersInjectors.<RegisterStepTwoPresenter>noOp(), authServiceProvider, taskRunnerProvider, sessionManagerProvider, pointsRepositoryProvider, celebrationRepositoryProvider, loginDaysSyncJobProvider, userSettingsTaskProvider);
    this.articleTopicServiceProvider = ArticleTopicServiceFactory.create((MembersInjector) baseServiceMembersInjector);
    // Passes the content-task injector raw, so an ArticleSyncTask is filled with the media service
    // and content file store before its own article fields are used.
    this.articleSyncTaskProvider = ArticleSyncTaskFactory.create((MembersInjector) contentTaskMembersInjector, articleTopicServiceProvider, articleRepositoryProvider);
    this.articleStatisticsSyncProvider = ArticleStatisticsSyncFactory.create(MembersInjectors.<ArticleStatisticsSync>noOp(), articleRepositoryProvider, articleTopicServiceProvider);
    this.articleLikesSyncProvider = ArticleLikesSyncFactory.create(MembersInjectors.<ArticleLikesSync>noOp(), articleRepositoryProvider, articleTopicServiceProvider);
    // Written fully qualified because two LabResultSyncFactory classes exist, one in the endpoint
    // package and one in the sync package. This one yields the LabResultService provider; the
    // sync-package one yields labResultSyncProvider.
    this.labResultServiceProvider = com.torleto.dailycharge.presenter.network.endpoint.LabResultSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    this.labResultDaoProvider = LabResultDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.stringPresenterProvider = StringPresenterFactory.create(MembersInjectors.<StringPresenter>noOp(), eventBusProvider);
    this.labResultRepositoryProvider = LabResultRepositoryFactory.create(MembersInjectors.<LabResultRepository>noOp(), daoSessionProvider, labResultDaoProvider, stringPresenterProvider);
    // The parent is a no-op for EntitySyncJob with lab result type arguments. Only the lab result
    // service and repository are injected.
    this.labResultSyncMembersInjector = LabResultSyncMembersInjector.create(MembersInjectors.<EntitySyncJob<LabResultService, LabResultRepository, LabResult, String>>noOp(), labResultServiceProvider, labResultRepositoryProvider);
    this.labResultSyncProvider = com.torleto.dailycharge.presenter.sync.LabResultSyncFactory.create(labResultSyncMembersInjector);
    this.tipSyncProvider = TipSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    // Built from the tip repository and tipSyncProvider. The learn tip presenter and the sync
    // manager take it.
    this.tipReadSyncJobProvider = TipReadSyncJobFactory.create(MembersInjectors.<TipReadSyncJob>noOp(), tipRepositoryProvider, tipSyncProvider);
    this.tipSyncTaskProvider = TipSyncTaskFactory.create(MembersInjectors.<TipSyncTask>noOp(), tipSyncProvider, tipRepositoryProvider);
    this.refillReminderDaoProvider = RefillReminderDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.refillReminderRepositoryProvider = RefillReminderRepositoryFactory.create(MembersInjectors.<RefillReminderRepository>noOp(), daoSessionProvider, refillReminderDaoProvider, noteChangeNotifierProvider);
    // Despite its name, RefillTrackCreatorProvider.create acts as the factory for
    // RefillTrackCreator. It is built from the refill reminder and refill track repositories.
    this.refillTrackCreatorProvider = RefillTrackCreatorProvider.create(refillReminderRepositoryProvider, refillTrackRepositoryProvider);
    this.refillReminderSyncProvider = RefillReminderSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    this.refillReminderSyncJobProvider = RefillReminderSyncJobFactory.create(MembersInjectors.<RefillReminderSyncJob>noOp(), refillReminderSyncProvider, refillReminderRepositoryProvider);
    this.refillTrackSyncProvider = RefillTrackSyncFactory.create((MembersInjector) baseServiceMembersInjector);
    this.refillTrackSyncJobProvider = RefillTrackSyncJobFactory.create(MembersInjectors.<RefillTrackSyncJob>noOp(), refillTrackSyncProvider, refillTrackRepositoryProvider);
    // Combines the refill track creator with the refill-reminder and refill-track sync jobs, so
    // those three providers must be assigned above.
    this.refillTrackSyncTaskProvider = RefillTrackSyncTaskFactory.create(MembersInjectors.<RefillTrackSyncTask>noOp(), refillTrackCreatorProvider, refillReminderSyncJobProvider, refillTrackSyncJobProvider);
    this.welcomeMessageTimeDaoProvider = WelcomeMessageTimeDaoFactory.create(builder.databaseModule, daoSessionProvider);
    this.welcomeMessageTimeRepositoryProvider = WelcomeMessageTimeRepositoryFactory.create(MembersInjectors.<WelcomeMessageTimeRepository>noOp(), daoSessionProvider, welcomeMessageTimeDaoProvider);
    // The parent injector is a no-op typed for RuleTask. Only the welcome message time repository
    // is added.
    this.welcomeMessageRuleTaskMembersInjector = WelcomeMessageRuleTaskMembersInjector.create(MembersInjectors.<RuleTask>noOp(), welcomeMessageTimeRepositoryProvider);
    this.welcomeMessageRuleTaskProvider = WelcomeMessageRuleTaskFactory.create(welcomeMessageRuleTaskMembersInjector);
    // This line and the four after it build rule tasks from ruleStoreProvider alone. The notes
    // rule task after them is built from the whats-new checker instead.
    this.articleRuleTaskProvider = ArticleRuleTaskFactory.create(MembersInjectors.<ArticleRuleTask>noOp(), ruleStoreProvider);
    this.taskNotificationRuleTaskProvider = TaskNotificationRuleTaskFactory.create(MembersInjectors.<TaskNotificationRuleTask>noOp(), ruleStoreProvider);
    this.quizRuleTaskProvider = QuizRuleTaskFactory.create(MembersInjectors.<QuizRuleTask>noOp(), ruleStoreProvider);
    this.surveyRuleTaskProvider = SurveyRuleTaskFactory.create(MembersInjectors.<SurveyRuleTask>noOp(), ruleStoreProvider);
    this.dailyTipRuleTaskProvider = DailyTipRuleTaskFactory.create(MembersInjectors.<DailyTipRuleTask>noOp(), ruleStoreProvider);
    this.notesRuleTaskProvider = NotesRuleTaskFactory.create(MembersInjectors.<NotesRuleTask>noOp(), whatsNewCheckerProvider);
    // Receives ruleSyncProvider and all seven rule-task providers, including the notes task, so it
    // must come after all of them.
    this.rulesMatrixSyncTaskMembersInjector = RulesMatrixSyncTaskMembersInjector.create(MembersInjectors.<SyncJob>noOp(), ruleSyncProvider, welcomeMessageRuleTaskProvider, articleRuleTaskProvider, taskNotificationRuleTaskProvider, quizRuleTaskProvider, surveyRuleTaskProvider, dailyTipRuleTaskProvider, notesRuleTaskProvider);
    this.rulesMatrixSyncTaskProvider = RulesMatrixSyncTaskFactory.create(rulesMatrixSyncTaskMembersInjector);
    this.singleArticleSyncTaskProvider = SingleArticleSyncTaskFactory.create((MembersInjector) contentTaskMembersInjector, articleTopicServiceProvider, articleRepositoryProvider);
    this.brandedContentServiceProvider = BrandedContentServiceFactory.create((MembersInjector) baseServiceMembersInjector);
    this.brandedContentEventDaoProvider = BrandedContentEventDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.brandedContentRepositoryProvider = BrandedContentRepositoryFactory.create(MembersInjectors.<BrandedContentRepository>noOp(), daoSessionProvider, brandedContentEventDaoProvider);
    this.brandedContentSyncProvider = BrandedContentSyncFactory.create(MembersInjectors.<BrandedContentSync>noOp(), brandedContentServiceProvider, brandedContentRepositoryProvider);
    this.charityServiceProvider = CharityServiceFactory.create((MembersInjector) baseServiceMembersInjector);
    this.charityCompanyDaoProvider = CharityCompanyDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.charityDonationDaoProvider = CharityDonationDaoProvider.create(builder.databaseModule, daoSessionProvider);
    this.pingPresenterProvider = PingPresenterFactory.create(MembersInjectors.<PingPresenter>noOp(), eventBusProvider);
    this.charityRepositoryProvider = CharityRepositoryFactory.create(MembersInjectors.<CharityRepository>noOp(), daoSessionProvider, charityCompanyDaoProvider, charityDonationDaoProvider, pingPresenterProvider);
    this.charityDonationSyncTaskProvider = CharityDonationSyncTaskFactory.create(MembersInjectors.<CharityDonationSyncTask>noOp(), charityServiceProvider, charityRepositoryProvider);
    this.salutationFetcherProvider = SalutationFetcherFactory.create((MembersInjector) baseServiceMembersInjector);
    this.salutationDaoProvider = SalutationDaoFactory.create(builder.databaseModule, daoSessionProvider);
    this.salutationStoreProvider = SalutationStoreFactory.create(MembersInjectors.<SalutationStore>noOp(), daoSessionProvider, salutationDaoProvider);
    this.salutationSyncTaskProvider = SalutationSyncTaskFactory.create((MembersInjector) contentTaskMembersInjector, salutationFetcherProvider, salutationStoreProvider);
    // Hands the sync manager the task runner, the event bus and twenty sync jobs and tasks. Each
    // of those providers must be assigned above. A new sync job added to the runner means a new
    // argument here and in SyncManagerMembersInjector.create.
    this.syncManagerMembersInjector = SyncManagerMembersInjector.create(taskRunnerProvider, eventBusProvider, articleSyncTaskProvider, articleStatisticsSyncProvider, articleLikesSyncProvider, badgeSyncProvider, labResultSyncProvider, pointsSyncJobProvider, levelsSyncJobProvider, quizSyncJobProvider, surveySyncJobProvider, tipReadSyncJobProvider, tipSyncTaskProvider, pillTrackSyncTaskProvider, refillTrackSyncTaskProvider, contentFileSyncTaskProvider, rulesMatrixSyncTaskProvider, ruleEventSubmitTaskProvider, singleArticleSyncTaskProvider, brandedContentSyncProvider, charityDonationSyncTaskProvider, salutationSyncTaskProvider);
    // DoubleCheck makes this the single runner shared by every binding and accessor that receives
    // syncJobRunnerProvider.
    this.syncJobRunnerProvider = DoubleCheck.provider(SyncJobRunnerFactory.create(syncManagerMembersInjector));
    // Takes eleven providers, including the shared runner. It must stay after the runner and all
    // the sync jobs it is given.
    this.loginPresenterProvider = LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), authServiceProvider, taskRunnerProvider, sessionManagerProvider, loginDaysSyncJobProvider, userSettingsTaskProvider, levelsSyncJobProvider, pointsRepositoryProvider, levelRepositoryProvider, celebrationRepositoryProvider, syncJobRunnerProvider);
    // The registration presenter and email address presenter factories take nothing beyond a no-op
    // injector.
    this.registrationPresenterProvider = RegistrationPresenterFactory.create(MembersInjectors.<RegistrationPresenter>noOp());
    this.changePasswordPresenterProvider = ChangePasswordPresenterFactory.create(MembersInjectors.<ChangePasswordPresenter>noOp(), sessionManagerProvider, taskRunnerProvider);
    this.editAccountPresenterProvider = EditAccountPresenterFactory.create(MembersInjectors.<EditAccountPresenter>noOp(), authServiceProvider, taskRunnerProvider, sessionManagerProvider);
    this.emailAddressPresenterProvider = EmailAddressPresenterFactory.create(MembersInjectors.<EmailAddressPresenter>noOp());
    // The ViewComponent's getAccountComponent() calls get() on this provider. It is built from
    // five providers, with no members injector.
    this.accountComponentProvider = AccountComponentFactory.create(loginDaysRepositoryProvider, taskRunnerProvider, sessionManagerProvider, loginDaysSyncJobProvider, ruleEventStoreProvider);
    // Built from the task runner, user settings task and shared sync runner. The ViewComponent's
    // getSettingsPresenter() returns it.
    this.appStartPresenterProvider = AppStartPresenterFactory.create(taskRunnerProvider, userSettingsTaskProvider, syncJobRunnerProvider);
    this.securityQuestionsPresenterProvider = SecurityQuestionsPresenterFactory.create(MembersInjectors.<SecurityQuestionsPresenter>noOp(), authServiceProvider, taskRunnerProvider, sessionManagerProvider);
    this.newPasswordPresenterProvider = NewPasswordPresenterFactory.create(MembersInjectors.<NewPasswordPresenter>noOp(), authServiceProvider, taskRunnerProvider, sessionManagerProvider);
    this.webBrowserPresenterProvider = WebBrowserPresenterFactory.create(MembersInjectors.<WebBrowserPresenter>noOp());
    // The TodayMessageResolver binding comes from TodayPresenterProvider. It is built from the
    // session manager, the welcome message time repository and the app open tracker.
    this.todayMessageResolverProvider = TodayPresenterProvider.create(sessionManagerProvider, welcomeMessageTimeRepositoryProvider, appOpenTrackerProvider);
    this.salutationPresenterProvider = SalutationPresenter_Factory.create(sessionManagerProvider, ruleEventStoreProvider, ruleEventRecorderProvider, salutationStoreProvider);
    // Chains the base presenter injector and adds the reminder and refill reminder repositories.
    this.refillStatusPresenter_MembersInjector = RefillStatusPresenter_MembersInjector.create(basePresenter_MembersInjector, reminderRepositoryProvider, refillReminderRepositoryProvider);
    this.refillStatusPresenterProvider = RefillStatusPresenter_Factory.create(refillStatusPresenter_MembersInjector);
    this.todayDataSourceProvider = TodayDataSource_Factory.create(celebrationRepositoryProvider, charityRepositoryProvider, sessionManagerProvider);
    // The parent is a no-op typed for MvpPresenter<TodayView>. Fifteen providers are added,
    // covering the today sub-presenters, data source, repositories, the rule event submit task and
    // the session manager. All must be assigned above.
    this.todayPresenterMembersInjector = TodayPresenterMembersInjector.create(MembersInjectors.<MvpPresenter<TodayView>>noOp(), taskRunnerProvider, todayMessageResolverProvider, pillPastProviderProvider, refillTrackProviderProvider, salutationPresenterProvider, refillStatusPresenterProvider, todayDataSourceProvider, sessionManagerProvider, tipPresenter2Provider, quizSurveyPresenterProvider, articleSchedulerProvider, ruleEventSubmitTaskProvider, pillTrackRepositoryProvider, refillTrackRepositoryProvider, pointsRepositoryProvider);
    // Built from the event bus only. The today presenter and the TotalSyncJobRcvHandler factory
    // both take it.
    this.completionWatcherProvider = CompletionWatcherFactory.create(eventBusProvider);
    // Combines the today injector with the completion watcher, the rule-event preferences and the
    // whats-new checker. todayComponent() exposes it.
    this.todayPresenterProvider = TodayPresenter_Factory.create(todayPresenterMembersInjector, completionWatcherProvider, ruleEventPrefsProvider, whatsNewCheckerProvider);
    // The rule and condition providers from here on are read only by the RuleHandlers object that
    // ruleHandlers() returns. Most take the rule event store, some also the session manager or
    // article repository.
    this.articleRuleProvider = ArticleRuleFactory.create(MembersInjectors.<ArticleRule>noOp(), ruleEventStoreProvider);
    this.articleCountRuleProvider = ArticleCountRuleFactory.create(MembersInjectors.<ArticleCountRule>noOp(), ruleEventStoreProvider, articleRepositoryProvider);
    this.salutationRuleProvider = SalutationRuleFactory.create(MembersInjectors.<SalutationRule>noOp(), ruleEventStoreProvider, sessionManagerProvider);
    this.displayedDaysRuleProvider = DisplayedDaysRuleFactory.create(MembersInjectors.<DisplayedDaysRule>noOp(), ruleEventStoreProvider, sessionManagerProvider);
    this.surveyDaysRuleProvider = SurveyDaysRuleFactory.create(MembersInjectors.<SurveyDaysRule>noOp(), ruleEventStoreProvider, sessionManagerProvider);
    this.articleClearedRuleProvider = ArticleClearedRuleFactory.create(MembersInjectors.<ArticleClearedRule>noOp(), ruleEventStoreProvider, sessionManagerProvider);
    this.tipDaysRuleProvider = TipDaysRuleFactory.create(MembersInjectors.<TipDaysRule>noOp(), ruleEventStoreProvider, sessionManagerProvider);
    // The TopicArticlesReadCondition binding is built by DisplayTrackerFactory.
    this.topicArticlesReadConditionProvider = DisplayTrackerFactory.create(MembersInjectors.<TopicArticlesReadCondition>noOp(), ruleEventStoreProvider, articleRepositoryProvider);
    this.quizCompletedRuleProvider = QuizCompletedRuleFactory.create(MembersInjectors.<QuizCompletedRule>noOp(), surveyQuizRepositoryProvider);
    this.quizDaysSinceLoginConditionProvider = QuizDaysSinceLoginConditionFactory.create(MembersInjectors.<QuizDaysSinceLoginCondition>noOp(), ruleEventStoreProvider, sessionManagerProvider);
    this.weekdayDisplayedConditionProvider = WeekdayDisplayedConditionFactory.create(MembersInjectors.<WeekdayDisplayedCondition>noOp(), ruleEventStoreProvider);
    this.weekdayQuizDisplayedConditionProvider = WeekdayQuizDisplayedConditionFactory.create(MembersInjectors.<WeekdayQuizDisplayedCondition>noOp(), ruleEventStoreProvider);
    this.weekdayTopicDisplayedConditionProvider = WeekdayTopicDisplayedConditionFactory.create(MembersInjectors.<WeekdayTopicDisplayedCondition>noOp(), ruleEventStoreProvider);
    // The WeekdayWaitingCondition binding is built by EventPresenterFactory. WeekdayDisplayedRule
    // receives this provider, so this line must stay above it.
    this.weekdayWaitingConditionProvider = EventPresenterFactory.create(MembersInjectors.<WeekdayWaitingCondition>noOp(), ruleEventStoreProvider, ruleEventRecorderProvider);
    this.daysSinceDisplayRuleProvider = DaysSinceDisplayRuleFactory.create(MembersInjectors.<DaysSinceDisplayRule>noOp(), ruleEventStoreProvider, sessionManagerProvider);
    this.topicDaysSinceLoginConditionProvider = TopicDaysSinceLoginConditionFactory.create(MembersInjectors.<TopicDaysSinceLoginCondition>noOp(), ruleEventStoreProvider, sessionManagerProvider);
    this.surveyDaysSinceLoginConditionProvider = SurveyDaysSinceLoginConditionFactory.create(MembersInjectors.<SurveyDaysSinceLoginCondition>noOp(), ruleEventStoreProvider, sessionManagerProvider);
    this.quizzesDisplayedRuleProvider = QuizzesDisplayedRuleFactory.create(MembersInjectors.<QuizzesDisplayedRule>noOp(), ruleEventStoreProvider);
    this.weekdayDisplayedRuleProvider = WeekdayDisplayedRuleFactory.create(MembersInjectors.<WeekdayDisplayedRule>noOp(), ruleEventStoreProvider, weekdayWaitingConditionProvider);
    this.alwaysFalseRuleProvider = AlwaysFalseRuleFactory.create(MembersInjectors.<AlwaysFalseRule>noOp());
    this.alwaysTrueRuleProvider = AlwaysTrueRuleFactory.create(MembersInjectors.<AlwaysTrueRule>noOp());
    this.analyticsTrackerProvider = AnalyticsTrackerFactory.create(applicationProvider);
    this.contentFilesPopulatorMembersInjector = ContentFilesPopulatorMembersInjector.create(contentTaskMembersInjector, contentFolderServiceProvider, contentFolderRepositoryProvider);
    // An ApiService built from applicationProvider, not from Retrofit. Each loader and the content
    // files populator below take it.
    this.apiServiceProvider = ApiServiceFactory.create(applicationProvider);
    // The populator reuses the content-task parent injector, then takes the API service and
    // content file store as constructor arguments.
    this.contentFilesPopulatorProvider = ContentFilesPopulatorFactory.create(contentFilesPopulatorMembersInjector, apiServiceProvider, contentFileStoreProvider);
    // Pairs with the next line in a pattern repeated below: a *Call provider built from Gson, then
    // a loader built from the API service, Gson, a repository and that call.
    this.topicsCallProvider = TopicsCallFactory.create(MembersInjectors.<TopicsCall>noOp(), gsonProvider);
    this.topicListCallProvider = TopicListCallFactory.create(MembersInjectors.<TopicListCall>noOp(), apiServiceProvider, gsonProvider, articleRepositoryProvider, topicsCallProvider);
    this.articleCallProvider = ArticleCallFactory.create(MembersInjectors.<ArticleCall>noOp(), gsonProvider);
    this.articleLoaderProvider = ArticleLoaderFactory.create(MembersInjectors.<ArticleLoader>noOp(), apiServiceProvider, gsonProvider, articleRepositoryProvider, articleCallProvider);
    this.tipsCallProvider = TipsCallFactory.create(MembersInjectors.<TipsCall>noOp(), gsonProvider);
    this.tipLoaderProvider = TipLoaderFactory.create(MembersInjectors.<TipLoader>noOp(), apiServiceProvider, gsonProvider, tipRepositoryProvider, tipsCallProvider);
    this.contentFoldersCallProvider = ContentFoldersCallFactory.create(MembersInjectors.<ContentFoldersCall>noOp(), gsonProvider);
    this.folderLoaderProvider = FolderLoaderFactory.create(MembersInjectors.<FolderLoader>noOp(), apiServiceProvider, gsonProvider, contentFolderRepositoryProvider, contentFoldersCallProvider);
    this.surveyQuizzesCallProvider = SurveyQuizzesCallFactory.create(MembersInjectors.<SurveyQuizzesCall>noOp(), gsonProvider);
    this.quizLoaderProvider = QuizLoaderFactory.create(MembersInjectors.<QuizLoader>noOp(), apiServiceProvider, gsonProvider, surveyQuizRepositoryProvider, surveyQuizzesCallProvider);
    this.surveyLoaderProvider = SurveyLoaderFactory.create(MembersInjectors.<SurveyLoader>noOp(), apiServiceProvider, gsonProvider, surveyQuizRepositoryProvider, surveyQuizzesCallProvider);
    // The parent is a no-op typed for ContentLoader. It receives six rule-task providers, the same
    // as the rules-matrix sync task minus notesRuleTaskProvider.
    this.rulesMatrixLoaderMembersInjector = RulesMatrixLoaderMembersInjector.create(MembersInjectors.<ContentLoader<RulesMatrixResponseBody, RulesMatrixResponseBody, BaseRepository>>noOp(), welcomeMessageRuleTaskProvider, articleRuleTaskProvider, taskNotificationRuleTaskProvider, quizRuleTaskProvider, surveyRuleTaskProvider, dailyTipRuleTaskProvider);
    this.rulesMatrixCallProvider = RulesMatrixCallFactory.create(MembersInjectors.<RulesMatrixCall>noOp(), gsonProvider);
    this.rulesMatrixLoaderProvider = RulesMatrixLoaderFactory.create(rulesMatrixLoaderMembersInjector, apiServiceProvider, gsonProvider, rulesMatrixCallProvider);
    // The ResetPresenter binding is built from the charity repository alone. The bundle
    // initializer takes it.
    this.resetPresenterProvider = ResetPresenterFactory.create(charityRepositoryProvider);
    this.salutationsCallProvider = SalutationsCallFactory.create(MembersInjectors.<SalutationsCall>noOp(), gsonProvider);
    this.salutationLoaderProvider = SalutationLoaderFactory.create(MembersInjectors.<SalutationLoader>noOp(), apiServiceProvider, gsonProvider, salutationStoreProvider, salutationsCallProvider);
    // The parent is a no-op typed for BundleLoadTask. It receives every loader above plus the
    // reset presenter, so it has to follow all of them.
    this.bundleInitializerMembersInjector = BundleInitializerMembersInjector.create(MembersInjectors.<BundleLoadTask>noOp(), topicListCallProvider, articleLoaderProvider, tipLoaderProvider, folderLoaderProvider, quizLoaderProvider, surveyLoaderProvider, rulesMatrixLoaderProvider, resetPresenterProvider, salutationLoaderProvider);
    this.bundleInitializerProvider = BundleInitializerFactory.create(bundleInitializerMembersInjector);
    // Takes the content files populator and the bundle initializer, so it comes after every
    // loader.
    this.splashPresenterProvider = SplashPresenterFactory.create(MembersInjectors.<SplashPresenter>noOp(), taskRunnerProvider, levelRepositoryProvider, contentFilesPopulatorProvider, bundleInitializerProvider, plainPreferencesProvider);
    // The celebration injector is the parent. The single-article and salutation sync tasks and the
    // levels sync job are passed as constructor arguments.
    this.mainPresenterProvider = MainPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, sessionManagerProvider, pointsRepositoryProvider, celebrationRepositoryProvider, singleArticleSyncTaskProvider, levelsSyncJobProvider, salutationSyncTaskProvider);
    this.welcomePresenterProvider = WelcomePresenterFactory.create(MembersInjectors.<WelcomePresenter>noOp(), sessionManagerProvider);
    this.learnPresenterProvider = LearnPresenterFactory.create(MembersInjectors.<LearnPresenter>noOp(), taskRunnerProvider, ruleEventStoreProvider, ruleEventPrefsProvider);
    this.topicsPresenterProvider = TopicsPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, articleSyncTaskProvider, contentFileSyncTaskProvider, articleRepositoryProvider, taskRunnerProvider);
    this.articlesPresenterProvider = ArticlesPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, articleRepositoryProvider);
    this.assetManagerProvider = AssetManagerFactory.create(builder.appModule);
    // The largest presenter injector here. It layers twelve providers, including the asset
    // manager, resources and both article sync providers, on the celebration injector.
    this.articlePresenterMembersInjector = ArticlePresenterMembersInjector.create((MembersInjector) celebrationPresenterMembersInjector, articleRepositoryProvider, contentFileStoreProvider, articleStatisticsSyncProvider, articleLikesSyncProvider, levelsSyncJobProvider, taskRunnerProvider, assetManagerProvider, resourcesProvider, badgeAwardsPresenterProvider, pointsSyncJobProvider, ruleEventRecorderProvider, ruleEventStoreProvider);
    this.articlePresenterProvider = ArticlePresenterFactory.create(articlePresenterMembersInjector);
    this.treatmentPresenterProvider = TreatmentPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, brandedContentSyncProvider, brandedContentRepositoryProvider, taskRunnerProvider);
    this.copayEnrollmentPresenterProvider = CopayEnrollmentPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector);
    this.tipsPresenterProvider = TipsPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, taskRunnerProvider, tipRepositoryProvider, tipSyncTaskProvider, resourcesProvider, sessionManagerProvider, ruleEventPrefsProvider);
    // Builds presenter.learn.TipPresenter, separate from tipPresenter2Provider. Its inputs are the
    // tip repository, the tip read sync job and the points and levels sync jobs.
    this.tipPresenterProvider = TipPresenterFactory.create(MembersInjectors.<TipPresenter>noOp(), taskRunnerProvider, tipRepositoryProvider, tipReadSyncJobProvider, pointsSyncJobProvider, levelsSyncJobProvider);
    this.alarmManagerProvider = AlarmManagerFactory.create(builder.appModule);
    // Built from the reminder repository, the application and the alarm manager. The reminders
    // list presenter, the reminder presenter and the boot receiver injector take it.
    this.reminderAlarmTaskProvider = ReminderAlarmTaskFactory.create(MembersInjectors.<ReminderAlarmTask>noOp(), reminderRepositoryProvider, applicationProvider, alarmManagerProvider);
    this.remindersListPresenterProvider = RemindersListPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, taskRunnerProvider, reminderRepositoryProvider, pillTrackSyncTaskProvider, reminderAlarmTaskProvider, plainPreferencesProvider, refillReminderRepositoryProvider, refillTrackSyncTaskProvider);
    this.notificationManagerCompatProvider = NotificationManagerCompatFactory.create(builder.appModule);
    // ReminderPresenterFactory2 builds this binding. It is a different type from the
    // ReminderPresenterFactory interface that reminderPresenterFactory() returns.
    this.reminderPresenterProvider = ReminderPresenterFactory2.create(MembersInjectors.<ReminderPresenter>noOp(), notificationManagerCompatProvider, taskRunnerProvider, reminderRepositoryProvider, pillTrackSyncTaskProvider, reminderAlarmTaskProvider);
    // The RefillReminderAlarmTask binding is built by AlarmSyncFactory, from the refill reminder
    // repository, the application and the alarm manager.
    this.refillReminderAlarmTaskProvider = AlarmSyncFactory.create(MembersInjectors.<RefillReminderAlarmTask>noOp(), refillReminderRepositoryProvider, applicationProvider, alarmManagerProvider);
    // Takes nine providers, including the badge-awards presenter and both the refill alarm task
    // and the alarm manager itself.
    this.refillReminderPresenterProvider = RefillReminderPresenterFactory.create(MembersInjectors.<RefillReminderPresenter>noOp(), notificationManagerCompatProvider, taskRunnerProvider, refillReminderRepositoryProvider, refillReminderAlarmTaskProvider, refillTrackSyncTaskProvider, badgeAwardsPresenterProvider, applicationProvider, alarmManagerProvider);
    this.reminderMessagesPresenterProvider = ReminderMessagesPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector);
    this.pillTrackerPresenterProvider = PillTrackerPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, taskRunnerProvider, pillTrackRepositoryProvider, pillTrackSyncTaskProvider);
    // Despite its name, RefillTrackerPresenterProvider.create produces the provider behind
    // refillTrackerPresenterFactory().
    this.refillTrackerPresenterProvider = RefillTrackerPresenterProvider.create((MembersInjector) celebrationPresenterMembersInjector, taskRunnerProvider, refillTrackRepositoryProvider, refillReminderRepositoryProvider, refillTrackSyncTaskProvider);
    this.pillCalendarPresenterProvider = PillCalendarPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, taskRunnerProvider, pillPastRepositoryProvider, pillTrackSyncTaskProvider, virtualPillPastBuilderProvider);
    // Only an injector is built for SupportArticlePresenter. supportArticleComponent() fills
    // existing instances and never creates one.
    this.supportArticlePresenterMembersInjector = SupportArticlePresenterMembersInjector.create((MembersInjector) celebrationPresenterMembersInjector, contentFileSyncTaskProvider, contentFileStoreProvider, taskRunnerProvider);
    this.labResultsPresenterProvider = LabResultsPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, labResultSyncProvider, labResultRepositoryProvider, taskRunnerProvider);
    this.labResultPresenterProvider = LabResultPresenterFactory.create(MembersInjectors.<LabResultPresenter>noOp(), labResultSyncProvider, labResultRepositoryProvider, taskRunnerProvider, plainPreferencesProvider, badgeAwardsPresenterProvider);
    this.labResultsItemPresenterProvider = LabResultsItemPresenterFactory.create(MembersInjectors.<LabResultsItemPresenter>noOp(), labResultRepositoryProvider, taskRunnerProvider);
    this.myPointsPresenterProvider = MyPointsPresenterFactory.create((MembersInjector) celebrationPresenterMembersInjector, taskRunnerProvider, pointsRepositoryProvider, levelRepositoryProvider, sessionManagerProvider);
    // The parent is a no-op typed for BroadcastReceiver. The task runner and both alarm-task
    // providers are added.
    this.bootReceiverMembersInjector = BootReceiverMembersInjector.create(MembersInjectors.<BroadcastReceiver>noOp(), taskRunnerProvider, reminderAlarmTaskProvider, refillReminderAlarmTaskProvider);
    // Injects the reminder, pill track and refill reminder repositories, over a no-op
    // BroadcastReceiver parent.
    this.notificationServiceMembersInjectorImpl = NotificationServiceMembersInjectorImpl.create(MembersInjectors.<BroadcastReceiver>noOp(), reminderRepositoryProvider, pillTrackRepositoryProvider, refillReminderRepositoryProvider);
    // Placed here rather than next to its injector, because it also needs
    // completionWatcherProvider, which is assigned only at the today presenter step.
    this.totalSyncJobRcvHandlerProvider = TotalSyncJobRcvHandlerFactory.create(totalSyncJobRcvHandlerMembersInjector, completionWatcherProvider);
    // The last assignment. It depends on the shared sync runner and on the handler provider
    // assigned just above.
    this.notificationPublisher_MembersInjector = NotificationPublisher_MembersInjector.create(MembersInjectors.<BroadcastReceiver>noOp(), taskRunnerProvider, syncJobRunnerProvider, totalSyncJobRcvHandlerProvider);
  }

  @Override
  public ServiceInjector serviceInjector() {
    // Returns injectMembers bound to the handler's injector, so calling it fills a handler the
    // caller already has and creates nothing. A bound method reference reads its receiver when the
    // accessor runs. That field is always set by then, because initialize() runs in the
    // constructor.
    return totalSyncJobRcvHandlerMembersInjector::injectMembers;
  }

  @Override
  public SettingsComponent settingsComponent() {
    // Each call made through the returned object runs settingsPresenterProvider.get(). No caching
    // happens here, so what comes back depends on that provider's factory.
    return settingsPresenterProvider::get;
  }

  @Override
  public SettingsListComponent settingsListComponent() {
    // Forwards straight to the settings list provider. The presenter it gets has only the session
    // manager as input.
    return settingsListPresenterProvider::get;
  }

  @Override
  public RMBackdoorSettingsComponent rmBackdoorSettingsComponent() {
    // Forwards to the RMBackdoorSettings provider, whose inputs are the rule-event preferences and
    // the whats-new checker.
    return rMBackdoorSettingsPresenterProvider::get;
  }

  @Override
  public PillTrackItemPresenterProvider pillTrackItemPresenterProvider() {
    // Forwards to the pill track item provider. Each get() goes through
    // PillTrackItemPresenterFactory with the sync task and virtual pill past builder.
    return pillTrackItemPresenterProvider::get;
  }

  @Override
  public PdfPresenterInjection pdfPresenterInjection() {
    // Like serviceInjector(), this fills an existing PdfPresenter through the Pdf injector rather
    // than building one.
    return pdfPresenterMembersInjector::injectMembers;
  }

  @Override
  public SurveysQuizzesPresenterProvider surveysQuizzesPresenterProvider() {
    // Forwards to surveysQuizzesPresenterProvider, which carries the celebration injector plus the
    // survey and quiz sync jobs.
    return surveysQuizzesPresenterProvider::get;
  }

  @Override
  public PointsPresenterProvider pointsPresenterProvider() {
    // Forwards to the points presenter provider, built with a no-op injector and five constructor
    // inputs.
    return pointsPresenterProvider::get;
  }

  @Override
  public LegalPresenterProvider getLegalComponent() {
    // Each method of this anonymous LegalPresenterProvider calls get() on its own provider at call
    // time, so the two legal presenters are obtained independently.
    return new LegalPresenterProvider() {
      @Override
      public LegalArticlePresenter getLegalArticlePresenter() {
        return legalArticlePresenterProvider.get();
      }

      @Override
      public AcceptTermsOfUsePresenter getAcceptTermsOfUsePresenter() {
        return acceptTermsOfUsePresenterProvider.get();
      }
    };
  }

  @Override
  public SurveyQuizPresenterProvider surveyQuizPresenterProvider() {
    // Forwards to the survey quiz presenter provider, which takes the rule event recorder and
    // store.
    return surveyQuizPresenterProvider::get;
  }

  @Override
  public SurveyQuizCompletePresenterProvider surveyQuizCompletePresenterProvider() {
    // Forwards to the survey quiz complete provider, which takes both the quiz and survey sync
    // jobs.
    return surveyQuizCompletePresenterProvider::get;
  }

  @Override
  public SurveyQuizQuestionPresenterProvider surveyQuizQuestionPresenterProvider() {
    // Forwards to the survey quiz question provider. Its get() goes through
    // SurveyQuizQuestionPresenterFactory with the points and levels sync jobs.
    return surveyQuizQuestionPresenterProvider::get;
  }

  @Override
  public BadgesPresenterComponent badgesPresenterComponent() {
    // Forwards to badgesPresenterProvider, whose injector has the celebration injector as parent.
    return badgesPresenterProvider::get;
  }

  @Override
  public BadgesItemPresenterComponent badgesItemPresenterComponent() {
    // Forwards to the badges item provider, whose injector has a no-op parent.
    return badgesItemPresenterProvider::get;
  }

  @Override
  public FullCelebrationPresenterFactory fullCelebrationPresenterFactory() {
    // The interface returned is FullCelebrationPresenterFactory, while the binding behind it was
    // built by FullCelebrationPresenterProviderFactory.
    return fullCelebrationPresenterProvider::get;
  }

  @Override
  public SessionProvider sessionProvider() {
    // Unlike most accessors here, this one is backed by a DoubleCheck provider, so every call
    // through it returns the same UserSession.
    return userSessionProvider::get;
  }

  @Override
  public AccountPresenterProvider accountPresenterProvider() {
    // Forwards to the account presenter provider, which has the celebration injector as parent.
    return accountPresenterProvider::get;
  }

  @Override
  public AccountInfoPresenterProvider accountInfoPresenterProvider() {
    // Forwards to the account info provider, which takes the user settings task.
    return accountInfoPresenterProvider::get;
  }

  @Override
  public RegisterStepOnePresenterProvider registerStepOnePresenterProvider() {
    // Forwards to the register step one provider, built from the auth service and task runner.
    return registerStepOnePresenterProvider::get;
  }

  @Override
  public RegisterStepTwoPresenterProvider registerStepTwoPresenterProvider() {
    // Forwards to the register step two provider, whose inputs include the login days sync job and
    // the user settings task.
    return registerStepTwoPresenterProvider::get;
  }

  @Override
  public LoginPresenterProvider loginPresenterProvider() {
    // Forwards to the login presenter provider, whose eleven inputs include the shared sync
    // runner.
    return loginPresenterProvider::get;
  }

  @Override
  public RegistrationPresenterSupplier registrationPresenterSupplier() {
    // Forwards to registrationPresenterProvider, whose factory takes only a no-op injector.
    return registrationPresenterProvider::get;
  }

  @Override
  public SyncJobRunnerProvider syncJobRunnerProvider() {
    // Backed by DoubleCheck, so each call yields the same SyncJobRunner that the login presenter,
    // app start presenter and notification publisher received.
    return syncJobRunnerProvider::get;
  }

  @Override
  public ChangePasswordPresenterProvider changePasswordPresenterProvider() {
    // Forwards to the change password provider, built from the session manager and task runner.
    return changePasswordPresenterProvider::get;
  }

  @Override
  public EditAccountPresenterProvider editAccountPresenterProvider() {
    // Forwards to the edit account provider, built from the auth service, task runner and session
    // manager.
    return editAccountPresenterProvider::get;
  }

  @Override
  public EmailAddressPresenterProvider emailAddressPresenterProvider() {
    // Forwards to the email address provider, whose factory takes only a no-op injector.
    return emailAddressPresenterProvider::get;
  }

  @Override
  public ViewComponent getViewComponent() {
    // Each method of this ViewComponent calls get() on the matching provider at call time. The
    // types each method returns decide which binding it reaches, as shown in the methods below.
    return new ViewComponent() {
      @Override
      public AppOpenTracker getProfilePresenter() {
        // getProfilePresenter is declared to return AppOpenTracker, so it reaches
        // appOpenTrackerProvider.
        return appOpenTrackerProvider.get();
      }

      @Override
      public BadgeAwardsPresenter getBadgesPresenter() {
        // getBadgesPresenter returns a BadgeAwardsPresenter, not BadgesPresenter, so it reaches
        // badgeAwardsPresenterProvider.
        return badgeAwardsPresenterProvider.get();
      }

      @Override
      public AccountComponent getAccountComponent() {
        return accountComponentProvider.get();
      }

      @Override
      public AppStartPresenter getSettingsPresenter() {
        // getSettingsPresenter is declared to return AppStartPresenter, so it reaches
        // appStartPresenterProvider, not the settings presenter.
        return appStartPresenterProvider.get();
      }
    };
  }

  @Override
  public SecurityQuestionsPresenterSupplier securityQuestionsPresenterSupplier() {
    // Forwards to the security questions provider, built from the auth service, task runner and
    // session manager.
    return securityQuestionsPresenterProvider::get;
  }

  @Override
  public NewPasswordPresenterProvider newPasswordPresenterProvider() {
    // Forwards to the new password provider, whose inputs match the security questions presenter.
    return newPasswordPresenterProvider::get;
  }

  @Override
  public WebBrowserPresenterComponent webBrowserPresenterComponent() {
    // Forwards to webBrowserPresenterProvider, whose factory takes only a no-op injector.
    return webBrowserPresenterProvider::get;
  }

  @Override
  public TodayComponent todayComponent() {
    // Forwards to todayPresenterProvider, built from the today injector, completion watcher,
    // rule-event preferences and whats-new checker.
    return todayPresenterProvider::get;
  }

  @Override
  public RuleHandlers ruleHandlers() {
    // Each handler method calls get() on its rule or condition provider at call time. The handler
    // name set by RuleHandlers does not always match the type it returns, so the pairing is
    // decided by the return types in the methods below.
    return new RuleHandlers() {
      @Override
      public ArticleRule getQuizHandler() {
        // getQuizHandler returns an ArticleRule, so it reaches articleRuleProvider.
        return articleRuleProvider.get();
      }

      @Override
      public ArticleCountRule getTopicHandler() {
        // getTopicHandler returns an ArticleCountRule, whose inputs are the rule event store and
        // the article repository.
        return articleCountRuleProvider.get();
      }

      @Override
      public SalutationRule getSalutationHandler() {
        return salutationRuleProvider.get();
      }

      @Override
      public DisplayedDaysRule getReminderHandler() {
        // getReminderHandler returns a DisplayedDaysRule.
        return displayedDaysRuleProvider.get();
      }

      @Override
      public SurveyDaysRule getSurveyHandler() {
        return surveyDaysRuleProvider.get();
      }

      @Override
      public ArticleClearedRule getArticleHandler() {
        // getArticleHandler returns an ArticleClearedRule, not ArticleRule.
        return articleClearedRuleProvider.get();
      }

      @Override
      public TipDaysRule getTipHandler() {
        return tipDaysRuleProvider.get();
      }

      @Override
      public TopicArticlesReadCondition getTopicArticlesReadHandler() {
        // Returns the TopicArticlesReadCondition that DisplayTrackerFactory builds.
        return topicArticlesReadConditionProvider.get();
      }

      @Override
      public QuizCompletedRule getQuizCompletedHandler() {
        // QuizCompletedRule is the one rule here built from the survey-quiz repository alone.
        return quizCompletedRuleProvider.get();
      }

      @Override
      public QuizDaysSinceLoginCondition getQuizDaysSinceLoginHandler() {
        return quizDaysSinceLoginConditionProvider.get();
      }

      @Override
      public WeekdayDisplayedCondition getWeekdayDisplayedHandler() {
        return weekdayDisplayedConditionProvider.get();
      }

      @Override
      public WeekdayQuizDisplayedCondition getWeekdayQuizDisplayedHandler() {
        return weekdayQuizDisplayedConditionProvider.get();
      }

      @Override
      public WeekdayTopicDisplayedCondition getWeekdayTopicDisplayedHandler() {
        return weekdayTopicDisplayedConditionProvider.get();
      }

      @Override
      public WeekdayWaitingCondition getWeekdayWaitingHandler() {
        // Reaches the same provider that WeekdayDisplayedRule was built with.
        return weekdayWaitingConditionProvider.get();
      }

      @Override
      public DaysSinceDisplayRule getDaysSinceDisplayHandler() {
        return daysSinceDisplayRuleProvider.get();
      }

      @Override
      public TopicDaysSinceLoginCondition getTopicDaysSinceLoginHandler() {
        return topicDaysSinceLoginConditionProvider.get();
      }

      @Override
      public SurveyDaysSinceLoginCondition getSurveyDaysSinceLoginHandler() {
        return surveyDaysSinceLoginConditionProvider.get();
      }

      @Override
      public QuizzesDisplayedRule getQuizzesDisplayedHandler() {
        return quizzesDisplayedRuleProvider.get();
      }

      @Override
      public WeekdayDisplayedRule getWeekdayDisplayedConditionHandler() {
        // getWeekdayDisplayedConditionHandler returns WeekdayDisplayedRule.
        // getWeekdayDisplayedHandler above returns WeekdayDisplayedCondition, so the two are not
        // interchangeable.
        return weekdayDisplayedRuleProvider.get();
      }

      @Override
      public AlwaysFalseRule getAlwaysFalseHandler() {
        return alwaysFalseRuleProvider.get();
      }

      @Override
      public AlwaysTrueRule getTipCurrentOrderHandler() {
        // getTipCurrentOrderHandler returns an AlwaysTrueRule, so it reaches
        // alwaysTrueRuleProvider.
        return alwaysTrueRuleProvider.get();
      }
    };
  }

  @Override
  public AnalyticsProvider analyticsProvider() {
    // Forwards to the analytics tracker provider, built from the application provider only.
    return analyticsTrackerProvider::get;
  }

  @Override
  public KeyCacheAccessor keyCacheAccessor() {
    // Gives direct access to the key cache provider, the first link of the encrypted-preferences
    // chain.
    return keyCacheProvider::get;
  }

  @Override
  public SplashPresenterSubcomponent splashPresenterSubcomponent() {
    // Forwards to the splash presenter provider, which takes the content files populator and the
    // bundle initializer.
    return splashPresenterProvider::get;
  }

  @Override
  public MainPresenterComponent mainPresenterComponent() {
    // Forwards to the main presenter provider, which has the celebration injector as parent.
    return mainPresenterProvider::get;
  }

  @Override
  public WelcomePresenterComponent welcomePresenterComponent() {
    // Forwards to the welcome presenter provider, built from the session manager only.
    return welcomePresenterProvider::get;
  }

  @Override
  public LearnPresenterProvider learnPresenterProvider() {
    // Forwards to the learn presenter provider, built from the task runner, rule event store and
    // rule-event preferences.
    return learnPresenterProvider::get;
  }

  @Override
  public TopicsPresenterProvider topicsPresenterProvider() {
    // Forwards to the topics presenter provider, which takes the article and content file sync
    // tasks.
    return topicsPresenterProvider::get;
  }

  @Override
  public ArticlesPresenterProvider articlesPresenterProvider() {
    // Forwards to the articles presenter provider, which takes the article repository.
    return articlesPresenterProvider::get;
  }

  @Override
  public ArticlePresenterProvider articlePresenterProvider() {
    // Forwards to the article presenter provider, whose injector is the largest one built in
    // initialize().
    return articlePresenterProvider::get;
  }

  @Override
  public TreatmentPresenterProvider treatmentPresenterProvider() {
    // Forwards to the treatment presenter provider, which takes the branded content sync and
    // repository.
    return treatmentPresenterProvider::get;
  }

  @Override
  public CopayEnrollmentPresenterProvider copayEnrollmentPresenterProvider() {
    // Forwards to the copay enrollment provider, which has only the celebration injector.
    return copayEnrollmentPresenterProvider::get;
  }

  @Override
  public TipsPresenterProvider tipsPresenterProvider() {
    // Forwards to the tips list presenter provider, which takes the tip sync task and the
    // rule-event preferences.
    return tipsPresenterProvider::get;
  }

  @Override
  public TipPresenterProvider tipPresenterProvider() {
    // Returns presenter.learn.TipPresenter, not the TipPresenter2 used by the today screen.
    return tipPresenterProvider::get;
  }

  @Override
  public RemindersListComponent remindersListComponent() {
    // Forwards to the reminders list presenter provider, which takes both reminder repositories
    // and both sync tasks.
    return remindersListPresenterProvider::get;
  }

  @Override
  public ReminderPresenterFactory reminderPresenterFactory() {
    // The ReminderPresenterFactory interface returned here is backed by the provider that
    // ReminderPresenterFactory2 built. Each method calls get() when invoked.
    return new ReminderPresenterFactory() {
      @Override
      public ReminderPresenter createReminderPresenter() {
        return reminderPresenterProvider.get();
      }

      @Override
      public RefillReminderPresenter createRefillReminderPresenter() {
        return refillReminderPresenterProvider.get();
      }
    };
  }

  @Override
  public ReminderMessagesComponent reminderMessagesComponent() {
    // Forwards to the reminder messages provider, which has only the celebration injector.
    return reminderMessagesPresenterProvider::get;
  }

  @Override
  public PillTrackerPresenterProvider pillTrackerPresenterProvider() {
    // Forwards to the pill tracker provider, which takes the pill track repository and sync task.
    return pillTrackerPresenterProvider::get;
  }

  @Override
  public RefillTrackerPresenterFactory refillTrackerPresenterFactory() {
    // The provider behind this factory interface was produced by
    // RefillTrackerPresenterProvider.create.
    return refillTrackerPresenterProvider::get;
  }

  @Override
  public PillCalendarPresenterProvider pillCalendarPresenterProvider() {
    // Forwards to the pill calendar provider, which takes the virtual pill past builder.
    return pillCalendarPresenterProvider::get;
  }

  @Override
  public SupportArticleComponent supportArticleComponent() {
    // Fills an existing SupportArticlePresenter rather than creating one, since no provider for
    // that presenter exists here.
    return supportArticlePresenterMembersInjector::injectMembers;
  }

  @Override
  public LabResultsPresenterProvider labResultsPresenterProvider() {
    // Forwards to the lab results list provider, which takes the lab result sync and repository.
    return labResultsPresenterProvider::get;
  }

  @Override
  public LabResultPresenterProvider labResultPresenterProvider() {
    // Forwards to the single lab result provider, which also takes plain preferences and the
    // badge-awards presenter.
    return labResultPresenterProvider::get;
  }

  @Override
  public LabResultsItemPresenterProvider labResultsItemPresenterProvider() {
    // Forwards to the lab results item provider, built from the repository and task runner.
    return labResultsItemPresenterProvider::get;
  }

  @Override
  public MyPointsPresenterProvider myPointsPresenterProvider() {
    // Forwards to the my-points provider, which takes the points and level repositories.
    return myPointsPresenterProvider::get;
  }

  @Override
  public BootReceiverInjector bootReceiverInjector() {
    // Fills an existing BootReceiver with the task runner and both alarm tasks.
    return bootReceiverMembersInjector::injectMembers;
  }

  @Override
  public NotificationServiceMembersInjector notificationServiceMembersInjector() {
    // Fills an existing NotificationService with the reminder, pill track and refill reminder
    // repositories.
    return notificationServiceMembersInjectorImpl::injectMembers;
  }

  @Override
  public PublisherInjector publisherInjector() {
    // Fills an existing NotificationPublisher with the task runner, the shared sync runner and the
    // handler provider.
    return notificationPublisher_MembersInjector::injectMembers;
  }

  // Holds the modules the component is built from. Only AppModule has a setter, so every other
  // module is the default instance that build() creates.
  public static final class Builder {
    /**
     * Required. build() throws if it is still null.
     */
    private AppModule appModule;

    private TaskRunnerModule taskRunnerModule;

    private EventBusModule eventBusModule;

    private DatabaseModule databaseModule;

    private ConnectivityModule connectivityModule;

    private NetworkModule networkModule;

    private ServiceModule serviceModule;

    private RequestSignerModule requestSignerModule;

    private PreferencesModule preferencesModule;

    private SessionModule sessionModule;

    /**
     * Private, so a Builder can only come from AppComponent2.builder().
     */
    private Builder() {}

    /**
     * Checks for AppModule, fills in missing modules, then constructs the component. Calling
     * build() twice on one builder gives two independent components, each with its own DoubleCheck
     * singletons. That means two DaoSessions, two Retrofits and two sync runners, though both
     * components share the same module objects.
     */
    public AppComponent build() {
      if (appModule == null) {
        // Fails early with the module's canonical name in the message, before any provider is
        // wired.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (taskRunnerModule == null) {
        // Defaults are written back into the builder fields, so a second build() on the same
        // builder reuses these module instances rather than making new ones.
        this.taskRunnerModule = new TaskRunnerModule();
      }
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (connectivityModule == null) {
        this.connectivityModule = new ConnectivityModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (requestSignerModule == null) {
        this.requestSignerModule = new RequestSignerModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      return new AppComponent2(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so a null argument
     * fails here rather than in build(). Calling this twice keeps only the last module passed.
     */
    public Builder module(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
