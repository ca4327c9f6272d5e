/*
 * Stands where the MoxyReflector that moxy-compiler generates would stand (no annotation processor runs
 * in this build). Moxy 1.4.6 asks it for three things: the PresenterBinders of a view class
 * (MvpProcessor, walking up from the runtime class), a new view state for a presenter class
 * (MvpPresenter, once per presenter) and a shared instance of a state strategy (ViewCommands).
 * The view state is made from the class name the presenter's $$ViewStateClassNameProvider holds.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds three lookup tables, which the static block below fills when the class is first
 * initialized, and three static methods that only read them. Every lookup is exact. The keys are
 * Class objects, and Class does not override equals, so a subclass of a registered presenter or
 * view finds nothing and the caller gets null. The JVM finishes static initialization before any
 * static method of the class can run, so no lookup sees a half-filled map. No code here writes to
 * the maps afterwards.
 */
public final class MoxyReflector {

    /**
     * Maps a presenter class to an object whose getViewStateClassName() gives the fully qualified
     * name of the view state class to instantiate. The provider object is stored rather than the
     * name, so getViewState asks it for the name on every call.
     */
    private static final Map<Class<?>, ViewStateClassNameProvider> sViewStateProviders = new HashMap<>();
    /**
     * Maps a view class to a one-element list holding that view's $$PresentersBinder. The lists
     * come from Collections.singletonList, so they are immutable: a caller that tries to add or
     * remove a binder gets UnsupportedOperationException.
     */
    private static final Map<Class<?>, List<Object>> sPresenterBinders = new HashMap<>();
    /**
     * Maps a strategy class to the one instance handed out for it. Every call to getStrategy with
     * the same class returns that same object, so any field a strategy keeps is shared by every
     * caller that receives it.
     */
    private static final Map<Class<?>, Object> sStrategies = new HashMap<>();

    static {
        // Each line pairs a presenter class with a new instance of its
        // $$ViewStateClassNameProvider. A second put with the same key would silently replace the
        // first provider, so each presenter class belongs here once. A presenter class left out of
        // this block makes getViewState return null for it.
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.AccountInfoPresenter.class, new com.torleto.dailycharge.presenter.account.AccountInfoPresenter$$ViewStateClassNameProvider());
        // The same shape repeats for every presenter: the provider class is the presenter's own
        // class name followed by $$ViewStateClassNameProvider, in the presenter's package. Adding
        // a presenter means adding one line of this shape. Line order has no effect, since HashMap
        // keeps no insertion order.
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.AccountPresenter.class, new com.torleto.dailycharge.presenter.account.AccountPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.ChangePasswordPresenter.class, new com.torleto.dailycharge.presenter.account.ChangePasswordPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.EditAccountPresenter.class, new com.torleto.dailycharge.presenter.account.EditAccountPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.EmailAddressPresenter.class, new com.torleto.dailycharge.presenter.account.EmailAddressPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.LoginPresenter.class, new com.torleto.dailycharge.presenter.account.LoginPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.NewPasswordPresenter.class, new com.torleto.dailycharge.presenter.account.NewPasswordPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.RegisterStepOnePresenter.class, new com.torleto.dailycharge.presenter.account.RegisterStepOnePresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.RegisterStepTwoPresenter.class, new com.torleto.dailycharge.presenter.account.RegisterStepTwoPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.RegistrationPresenter.class, new com.torleto.dailycharge.presenter.account.RegistrationPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.account.SecurityQuestionsPresenter.class, new com.torleto.dailycharge.presenter.account.SecurityQuestionsPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenter.class, new com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.ArticlePresenter.class, new com.torleto.dailycharge.presenter.learn.ArticlePresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.ArticlesPresenter.class, new com.torleto.dailycharge.presenter.learn.ArticlesPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.CopayEnrollmentPresenter.class, new com.torleto.dailycharge.presenter.learn.CopayEnrollmentPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.LearnPresenter.class, new com.torleto.dailycharge.presenter.learn.LearnPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.PdfPresenter.class, new com.torleto.dailycharge.presenter.learn.PdfPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.TipPresenter.class, new com.torleto.dailycharge.presenter.learn.TipPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.TipsPresenter.class, new com.torleto.dailycharge.presenter.learn.TipsPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.TopicsPresenter.class, new com.torleto.dailycharge.presenter.learn.TopicsPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.TreatmentPresenter.class, new com.torleto.dailycharge.presenter.learn.TreatmentPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizCompletePresenter.class, new com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizCompletePresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizPresenter.class, new com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizQuestionPresenter.class, new com.torleto.dailycharge.presenter.learn.surveyquiz.SurveyQuizQuestionPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.learn.surveyquiz.SurveysQuizzesPresenter.class, new com.torleto.dailycharge.presenter.learn.surveyquiz.SurveysQuizzesPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.legal.AcceptTermsOfUsePresenter.class, new com.torleto.dailycharge.presenter.legal.AcceptTermsOfUsePresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.legal.LegalArticlePresenter.class, new com.torleto.dailycharge.presenter.legal.LegalArticlePresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.main.MainPresenter.class, new com.torleto.dailycharge.presenter.main.MainPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.pilltrack.PillCalendarPresenter.class, new com.torleto.dailycharge.presenter.pilltrack.PillCalendarPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.pilltrack.PillTrackItemPresenter.class, new com.torleto.dailycharge.presenter.pilltrack.PillTrackItemPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.pilltrack.PillTrackerPresenter.class, new com.torleto.dailycharge.presenter.pilltrack.PillTrackerPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.progress.MyPointsPresenter.class, new com.torleto.dailycharge.presenter.progress.MyPointsPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.progress.PointsPresenter.class, new com.torleto.dailycharge.presenter.progress.PointsPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenter.class, new com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.progress.badges.BadgesPresenter.class, new com.torleto.dailycharge.presenter.progress.badges.BadgesPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenter.class, new com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.progress.labresults.LabResultsItemPresenter.class, new com.torleto.dailycharge.presenter.progress.labresults.LabResultsItemPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.progress.labresults.LabResultsPresenter.class, new com.torleto.dailycharge.presenter.progress.labresults.LabResultsPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.refilltrack.RefillTrackerPresenter.class, new com.torleto.dailycharge.presenter.refilltrack.RefillTrackerPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.reminders.RefillReminderPresenter.class, new com.torleto.dailycharge.presenter.reminders.RefillReminderPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.reminders.ReminderMessagesPresenter.class, new com.torleto.dailycharge.presenter.reminders.ReminderMessagesPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.reminders.ReminderPresenter.class, new com.torleto.dailycharge.presenter.reminders.ReminderPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.reminders.RemindersListPresenter.class, new com.torleto.dailycharge.presenter.reminders.RemindersListPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsPresenter.class, new com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.settings.SettingsListPresenter.class, new com.torleto.dailycharge.presenter.settings.SettingsListPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.settings.SettingsPresenter.class, new com.torleto.dailycharge.presenter.settings.SettingsPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.splash.SplashPresenter.class, new com.torleto.dailycharge.presenter.splash.SplashPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.support.SupportArticlePresenter.class, new com.torleto.dailycharge.presenter.support.SupportArticlePresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.today.TodayPresenter.class, new com.torleto.dailycharge.presenter.today.TodayPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.webbrowser.WebBrowserPresenter.class, new com.torleto.dailycharge.presenter.webbrowser.WebBrowserPresenter$$ViewStateClassNameProvider());
        sViewStateProviders.put(com.torleto.dailycharge.presenter.welcome.WelcomePresenter.class, new com.torleto.dailycharge.presenter.welcome.WelcomePresenter$$ViewStateClassNameProvider());

        // Each registered view class maps to a list with exactly one binder, named after the view
        // class plus $$PresentersBinder in the same package. The explicit <Object> type argument
        // makes singletonList return a List<Object>, which matches the map's value type. A view
        // class missing from this block, or a subclass of one, gets null from getPresenterBinders.
        sPresenterBinders.put(com.torleto.dailycharge.view.account.AccountActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.AccountActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.account.AccountInfoFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.AccountInfoFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.account.ChangePasswordActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.ChangePasswordActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.account.EditAccountActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.EditAccountActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.account.EmailAddressFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.EmailAddressFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.account.LoginActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.LoginActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.account.NewPasswordFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.NewPasswordFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.account.RegisterStepOneFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.RegisterStepOneFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.account.RegisterStepTwoFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.RegisterStepTwoFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.account.RegistrationActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.RegistrationActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.account.SecurityQuestionsFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.account.SecurityQuestionsFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.celebration.FullCelebrationActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.celebration.FullCelebrationActivity$$PresentersBinder()));
        // Fragments are keyed exactly like activities. A binder can be reached only through the
        // exact class it is stored under, never through any other class.
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.LearnFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.LearnFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.PdfActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.PdfActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.articles.ArticleActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.articles.ArticleActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.articles.ArticlesActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.articles.ArticlesActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.articles.TopicsActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.articles.TopicsActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.copay.CopayCardEnrollmentActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.copay.CopayCardEnrollmentActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizCompleteFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizCompleteFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizQuestionFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizQuestionFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.surveyquiz.SurveysQuizzesActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.surveyquiz.SurveysQuizzesActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.tips.TipActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.tips.TipActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.tips.TipsActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.tips.TipsActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.learn.treatments.TreatmentActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.learn.treatments.TreatmentActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.legal.AcceptTermsOfUseActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.legal.AcceptTermsOfUseActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.legal.LegalArticleActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.legal.LegalArticleActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.main.MainActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.main.MainActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.pilltrack.PillTrackerActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.pilltrack.PillTrackerActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.progress.badges.BadgesActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.progress.badges.BadgesActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.progress.badges.BadgesItemFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.progress.badges.BadgesItemFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.progress.labresults.LabResultActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.progress.labresults.LabResultActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.progress.labresults.LabResultsItemFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.progress.labresults.LabResultsItemFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.progress.labresults.LabResultsListActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.progress.labresults.LabResultsListActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.progress.pilltrack.PillCalendarActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.progress.pilltrack.PillCalendarActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.progress.pilltrack.PillTrackItemFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.progress.pilltrack.PillTrackItemFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.progress.points.MyPointsActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.progress.points.MyPointsActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.progress.points.PointsFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.progress.points.PointsFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.refilltrack.RefillTrackerActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.refilltrack.RefillTrackerActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.reminders.RefillReminderActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.reminders.RefillReminderActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.reminders.ReminderActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.reminders.ReminderActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.reminders.ReminderMessagesActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.reminders.ReminderMessagesActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.reminders.RemindersListActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.reminders.RemindersListActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.settings.RMBackdoorSettingsActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.settings.RMBackdoorSettingsActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.settings.SettingsActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.settings.SettingsActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.splash.SplashActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.splash.SplashActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.support.SupportArticleActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.support.SupportArticleActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.today.TodayFragment.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.today.TodayFragment$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.webview.WebBrowserActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.webview.WebBrowserActivity$$PresentersBinder()));
        sPresenterBinders.put(com.torleto.dailycharge.view.welcome.WelcomeActivity.class,
                Collections.<Object>singletonList(new com.torleto.dailycharge.view.welcome.WelcomeActivity$$PresentersBinder()));

        // Registers four strategy classes with one shared instance each. getStrategy returns null
        // for any other strategy class, so a view command that names a strategy not listed here
        // gets null from that lookup. Supporting a new strategy type means adding a put here.
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(SingleStateStrategy.class, new SingleStateStrategy());
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    /**
     * Finds the provider stored for the exact presenter class, asks it for a class name, loads
     * that class and calls its no-argument constructor, so every call returns a new view state
     * object. For example, getViewState(LoginPresenter.class) finds the
     * LoginPresenter$$ViewStateClassNameProvider stored above, loads the class whose name it
     * reports and returns a fresh instance of that class.
     */
    public static Object getViewState(Class<?> presenterClass) {
        ViewStateClassNameProvider provider = sViewStateProviders.get(presenterClass);
        // An unregistered presenter class yields null, not an exception, so the caller has to
        // handle null.
        if (provider == null) {
            return null;
        }

        try {
            // Class.forName(String) loads and initializes the named class with the class loader
            // that loaded MoxyReflector. newInstance needs an accessible no-argument constructor.
            // A name that cannot be found, an abstract class or interface, and a constructor that
            // cannot be accessed each raise a subtype of ReflectiveOperationException.
            return Class.forName(provider.getViewStateClassName()).newInstance();
        } catch (ReflectiveOperationException e) {
            // The reflective failure is rethrown as an unchecked exception. The message carries
            // the class name and the original exception is kept as the cause, so callers don't
            // have to declare anything. getViewStateClassName() is called a second time here only
            // to build the message.
            throw new IllegalStateException("Cannot create view state " + provider.getViewStateClassName(), e);
        }
    }

    /**
     * A plain exact-key lookup. It returns the stored immutable list, or null when the class
     * itself is not registered. It never looks at superclasses, so any walk up the class hierarchy
     * has to be done by the caller.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }

    /**
     * Returns the shared instance registered for the exact strategy class, or null for any other
     * class. No instance is ever created here on demand.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        return sStrategies.get(strategyClass);
    }
}
