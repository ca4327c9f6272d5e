/*
 * Lists what the application-wide graph hands out: presenter providers, subcomponents, injectors
 * and shared services for the app's screens and background work. DailyChargeApplication builds it
 * once in onCreate from an AppModule through AppComponent2's builder and keeps it, and other code
 * reaches it through DailyChargeApplication.getInstance().getAppComponent(). Every method takes no
 * arguments; how each returned object is created, and whether it is reused, is decided by the
 * implementation built there.
 */
package com.torleto.dailycharge;

import com.torleto.dailycharge.broadcastreceiver.BootReceiverInjector;
import com.torleto.dailycharge.presenter.account.AccountInfoPresenterProvider;
import com.torleto.dailycharge.presenter.account.AccountPresenterProvider;
import com.torleto.dailycharge.presenter.account.ChangePasswordPresenterProvider;
import com.torleto.dailycharge.presenter.account.EditAccountPresenterProvider;
import com.torleto.dailycharge.presenter.account.EmailAddressPresenterProvider;
import com.torleto.dailycharge.presenter.account.LoginPresenterProvider;
import com.torleto.dailycharge.presenter.account.NewPasswordPresenterProvider;
import com.torleto.dailycharge.presenter.account.RegisterStepOnePresenterProvider;
import com.torleto.dailycharge.presenter.account.RegisterStepTwoPresenterProvider;
import com.torleto.dailycharge.presenter.account.RegistrationPresenterSupplier;
import com.torleto.dailycharge.presenter.account.SecurityQuestionsPresenterSupplier;
import com.torleto.dailycharge.presenter.analytics.AnalyticsProvider;
import com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenterFactory;
import com.torleto.dailycharge.presenter.learn.ArticlePresenterProvider;
import com.torleto.dailycharge.presenter.learn.ArticlesPresenterProvider;
import com.torleto.dailycharge.presenter.learn.CopayEnrollmentPresenterProvider;
import com.torleto.dailycharge.presenter.learn.LearnPresenterProvider;
import com.torleto.dailycharge.presenter.learn.PdfPresenterInjection;
import com.torleto.dailycharge.presenter.learn.TipPresenterProvider;
import com.torleto.dailycharge.presenter.learn.TipsPresenterProvider;
import com.torleto.dailycharge.presenter.learn.TopicsPresenterProvider;
import com.torleto.dailycharge.presenter.learn.TreatmentPresenterProvider;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizCompletePresenterProvider;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizPresenterProvider;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizQuestionPresenterProvider;
import com.torleto.dailycharge.presenter.learn.surveyquiz.SurveysQuizzesPresenterProvider;
import com.torleto.dailycharge.presenter.legal.LegalPresenterProvider;
import com.torleto.dailycharge.presenter.main.MainPresenterComponent;
import com.torleto.dailycharge.presenter.network.security.KeyCacheAccessor;
import com.torleto.dailycharge.presenter.pilltrack.PillCalendarPresenterProvider;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackItemPresenterProvider;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackerPresenterProvider;
import com.torleto.dailycharge.presenter.progress.MyPointsPresenterProvider;
import com.torleto.dailycharge.presenter.progress.PointsPresenterProvider;
import com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenterComponent;
import com.torleto.dailycharge.presenter.progress.badges.BadgesPresenterComponent;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenterProvider;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsItemPresenterProvider;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsPresenterProvider;
import com.torleto.dailycharge.presenter.refilltrack.RefillTrackerPresenterFactory;
import com.torleto.dailycharge.presenter.reminders.ReminderMessagesComponent;
import com.torleto.dailycharge.presenter.reminders.ReminderPresenterFactory;
import com.torleto.dailycharge.presenter.reminders.RemindersListComponent;
import com.torleto.dailycharge.presenter.rules.RuleHandlers;
import com.torleto.dailycharge.presenter.session.SessionProvider;
import com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsComponent;
import com.torleto.dailycharge.presenter.settings.SettingsComponent;
import com.torleto.dailycharge.presenter.settings.SettingsListComponent;
import com.torleto.dailycharge.presenter.splash.SplashPresenterSubcomponent;
import com.torleto.dailycharge.presenter.support.SupportArticleComponent;
import com.torleto.dailycharge.presenter.sync.SyncJobRunnerProvider;
import com.torleto.dailycharge.presenter.today.TodayComponent;
import com.torleto.dailycharge.presenter.webbrowser.WebBrowserPresenterComponent;
import com.torleto.dailycharge.presenter.welcome.WelcomePresenterComponent;
import com.torleto.dailycharge.service.NotificationServiceMembersInjector;
import com.torleto.dailycharge.view.ViewComponent;

public interface AppComponent {

    ServiceInjector serviceInjector();

    SettingsComponent settingsComponent();

    SettingsListComponent settingsListComponent();

    RMBackdoorSettingsComponent rmBackdoorSettingsComponent();

    PillTrackItemPresenterProvider pillTrackItemPresenterProvider();

    PdfPresenterInjection pdfPresenterInjection();

    SurveysQuizzesPresenterProvider surveysQuizzesPresenterProvider();

    PointsPresenterProvider pointsPresenterProvider();

    /**
     * Unlike most accessors here, this one and getViewComponent carry a get prefix; callers use
     * these exact names, so renaming one changes every call site.
     */
    LegalPresenterProvider getLegalComponent();

    SurveyQuizPresenterProvider surveyQuizPresenterProvider();

    SurveyQuizCompletePresenterProvider surveyQuizCompletePresenterProvider();

    SurveyQuizQuestionPresenterProvider surveyQuizQuestionPresenterProvider();

    BadgesPresenterComponent badgesPresenterComponent();

    BadgesItemPresenterComponent badgesItemPresenterComponent();

    FullCelebrationPresenterFactory fullCelebrationPresenterFactory();

    /**
     * DailyChargeApplication.getPresenterFactory calls this, and its getSession result is the
     * session ActivityLifecycleTracker logs in and out.
     */
    SessionProvider sessionProvider();

    AccountPresenterProvider accountPresenterProvider();

    AccountInfoPresenterProvider accountInfoPresenterProvider();

    RegisterStepOnePresenterProvider registerStepOnePresenterProvider();

    RegisterStepTwoPresenterProvider registerStepTwoPresenterProvider();

    LoginPresenterProvider loginPresenterProvider();

    RegistrationPresenterSupplier registrationPresenterSupplier();

    /**
     * DailyChargeApplication.getPresenterComponent calls get on this each time it is asked for a
     * SyncJobRunner.
     */
    SyncJobRunnerProvider syncJobRunnerProvider();

    ChangePasswordPresenterProvider changePasswordPresenterProvider();

    EditAccountPresenterProvider editAccountPresenterProvider();

    EmailAddressPresenterProvider emailAddressPresenterProvider();

    ViewComponent getViewComponent();

    SecurityQuestionsPresenterSupplier securityQuestionsPresenterSupplier();

    NewPasswordPresenterProvider newPasswordPresenterProvider();

    WebBrowserPresenterComponent webBrowserPresenterComponent();

    TodayComponent todayComponent();

    RuleHandlers ruleHandlers();

    /**
     * Fetched once in onCreate and cached by DailyChargeApplication as its analytics provider.
     */
    AnalyticsProvider analyticsProvider();

    /**
     * Its getKeyCache result is the key cache that ActivityLifecycleTracker enables on the first
     * activity start and clears after the last stop.
     */
    KeyCacheAccessor keyCacheAccessor();

    SplashPresenterSubcomponent splashPresenterSubcomponent();

    MainPresenterComponent mainPresenterComponent();

    WelcomePresenterComponent welcomePresenterComponent();

    LearnPresenterProvider learnPresenterProvider();

    TopicsPresenterProvider topicsPresenterProvider();

    ArticlesPresenterProvider articlesPresenterProvider();

    ArticlePresenterProvider articlePresenterProvider();

    TreatmentPresenterProvider treatmentPresenterProvider();

    CopayEnrollmentPresenterProvider copayEnrollmentPresenterProvider();

    TipsPresenterProvider tipsPresenterProvider();

    TipPresenterProvider tipPresenterProvider();

    RemindersListComponent remindersListComponent();

    ReminderPresenterFactory reminderPresenterFactory();

    ReminderMessagesComponent reminderMessagesComponent();

    PillTrackerPresenterProvider pillTrackerPresenterProvider();

    RefillTrackerPresenterFactory refillTrackerPresenterFactory();

    PillCalendarPresenterProvider pillCalendarPresenterProvider();

    SupportArticleComponent supportArticleComponent();

    LabResultsPresenterProvider labResultsPresenterProvider();

    LabResultPresenterProvider labResultPresenterProvider();

    LabResultsItemPresenterProvider labResultsItemPresenterProvider();

    MyPointsPresenterProvider myPointsPresenterProvider();

    BootReceiverInjector bootReceiverInjector();

    NotificationServiceMembersInjector notificationServiceMembersInjector();

    /**
     * NotificationPublisher calls injectMembers on this, so a broadcast receiver the system
     * instantiates gets its fields set from this graph.
     */
    PublisherInjector publisherInjector();

}
