/*
 * Fills the injected fields of an already constructed TodayPresenter. injectMembers first runs the
 * injector for the MvpPresenter base, then assigns each presenter field from one provider's get().
 * The provider field names do not follow the presenter fields they fill, so the pairing is defined
 * only by the assignments in injectMembers. For example, appComponent supplies executor, and
 * welcomeTimeRepository supplies onboardingStore.
 */
package com.torleto.dailycharge.presenter.today;

import dagger.MembersInjector;
import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.rules2.RuleEventSubmitTask;
import com.torleto.dailycharge.view.today.TodayView;
import javax.inject.Provider;

public final class TodayPresenterMembersInjector implements MembersInjector<TodayPresenter> {
  /**
   * Handles the MvpPresenter<TodayView> base; it runs before any TodayPresenter-specific field is
   * assigned.
   */
  private final MembersInjector<MvpPresenter<TodayView>> viewInjector;
  /**
   * Supplies the presenter's executor field.
   */
  private final Provider<TaskRunner> appComponent;
  /**
   * Supplies welcomeLoader, which is a TodayMessageResolver.
   */
  private final Provider<TodayMessageResolver> welcomeMessageResolver;
  /**
   * Supplies pillPastLoader.
   */
  private final Provider<PillPastProvider> dailyChargeRepository;
  /**
   * Holds the RefillTrackProvider for refillTrackLoader. The SessionManager provider is
   * networkManager, which fills the presenter's sessionManager field.
   */
  private final Provider<RefillTrackProvider> sessionManager;
  /**
   * Supplies salutationLoader.
   */
  private final Provider<SalutationPresenter> reminderScheduler;
  /**
   * Supplies pillReminderLoader, which is a RefillStatusPresenter.
   */
  private final Provider<RefillStatusPresenter> profileManager;
  /**
   * Supplies dailyTipLoader, which is a TodayDataSource.
   */
  private final Provider<TodayDataSource> medicationRepository;
  private final Provider<SessionManager> networkManager;
  /**
   * Supplies tipLoader.
   */
  private final Provider<TipPresenter2> dataSync;
  /**
   * Supplies articleQuizLoader.
   */
  private final Provider<QuizSurveyPresenter> userSettings;
  /**
   * Supplies articleLoader.
   */
  private final Provider<ArticleScheduler> analyticsTracker;
  /**
   * Supplies cacheRefresher, which is a RuleEventSubmitTask.
   */
  private final Provider<RuleEventSubmitTask> passcodeManager;
  /**
   * Supplies pillTrackRepository.
   */
  private final Provider<PillTrackRepository> chargeRepository;
  /**
   * Supplies refillTrackRepository.
   */
  private final Provider<RefillTrackRepository> chargeHistory;
  /**
   * Holds a PointsRepository provider that fills onboardingStore.
   */
  private final Provider<PointsRepository> welcomeTimeRepository;

  /**
   * Parameters are stored in the order given. Each assert runs only when JVM assertions are
   * enabled. Otherwise a null provider is accepted here and throws NullPointerException only when
   * injectMembers calls get() on it.
   */
  public TodayPresenterMembersInjector(MembersInjector<MvpPresenter<TodayView>> viewInjector, Provider<TaskRunner> appComponent, Provider<TodayMessageResolver> welcomeMessageResolver, Provider<PillPastProvider> dailyChargeRepository, Provider<RefillTrackProvider> sessionManager, Provider<SalutationPresenter> reminderScheduler, Provider<RefillStatusPresenter> profileManager, Provider<TodayDataSource> medicationRepository, Provider<SessionManager> networkManager, Provider<TipPresenter2> dataSync, Provider<QuizSurveyPresenter> userSettings, Provider<ArticleScheduler> analyticsTracker, Provider<RuleEventSubmitTask> passcodeManager, Provider<PillTrackRepository> chargeRepository, Provider<RefillTrackRepository> chargeHistory, Provider<PointsRepository> welcomeTimeRepository) {  
    assert viewInjector != null;
    this.viewInjector = viewInjector;
    assert appComponent != null;
    this.appComponent = appComponent;
    assert welcomeMessageResolver != null;
    this.welcomeMessageResolver = welcomeMessageResolver;
    assert dailyChargeRepository != null;
    this.dailyChargeRepository = dailyChargeRepository;
    assert sessionManager != null;
    this.sessionManager = sessionManager;
    assert reminderScheduler != null;
    this.reminderScheduler = reminderScheduler;
    assert profileManager != null;
    this.profileManager = profileManager;
    assert medicationRepository != null;
    this.medicationRepository = medicationRepository;
    assert networkManager != null;
    this.networkManager = networkManager;
    assert dataSync != null;
    this.dataSync = dataSync;
    assert userSettings != null;
    this.userSettings = userSettings;
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert passcodeManager != null;
    this.passcodeManager = passcodeManager;
    assert chargeRepository != null;
    this.chargeRepository = chargeRepository;
    assert chargeHistory != null;
    this.chargeHistory = chargeHistory;
    assert welcomeTimeRepository != null;
    this.welcomeTimeRepository = welcomeTimeRepository;
  }

  /**
   * Takes the same sixteen arguments, in the same order, as the constructor. Every parameter type
   * differs, so passing arguments in the wrong order fails to compile.
   */
  public static MembersInjector<TodayPresenter> create(MembersInjector<MvpPresenter<TodayView>> viewInjector, Provider<TaskRunner> appComponent, Provider<TodayMessageResolver> welcomeMessageResolver, Provider<PillPastProvider> dailyChargeRepository, Provider<RefillTrackProvider> sessionManager, Provider<SalutationPresenter> reminderScheduler, Provider<RefillStatusPresenter> profileManager, Provider<TodayDataSource> medicationRepository, Provider<SessionManager> networkManager, Provider<TipPresenter2> dataSync, Provider<QuizSurveyPresenter> userSettings, Provider<ArticleScheduler> analyticsTracker, Provider<RuleEventSubmitTask> passcodeManager, Provider<PillTrackRepository> chargeRepository, Provider<RefillTrackRepository> chargeHistory, Provider<PointsRepository> welcomeTimeRepository) {  
    return new TodayPresenterMembersInjector(viewInjector, appComponent, welcomeMessageResolver, dailyChargeRepository, sessionManager, reminderScheduler, profileManager, medicationRepository, networkManager, dataSync, userSettings, analyticsTracker, passcodeManager, chargeRepository, chargeHistory, welcomeTimeRepository);
  }

  @Override
  public void injectMembers(TodayPresenter instance) {
    // Rejecting null here, before any assignment, means the injector never leaves a presenter
    // partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first.
    viewInjector.injectMembers(instance);
    // Each provider's get() is called once per injectMembers call. Whether the returned object is
    // shared with other presenters depends on that provider's binding.
    instance.executor = appComponent.get();
    instance.welcomeLoader = welcomeMessageResolver.get();
    instance.pillPastLoader = dailyChargeRepository.get();
    instance.refillTrackLoader = sessionManager.get();
    instance.salutationLoader = reminderScheduler.get();
    instance.pillReminderLoader = profileManager.get();
    instance.dailyTipLoader = medicationRepository.get();
    instance.sessionManager = networkManager.get();
    instance.tipLoader = dataSync.get();
    instance.articleQuizLoader = userSettings.get();
    instance.articleLoader = analyticsTracker.get();
    instance.cacheRefresher = passcodeManager.get();
    instance.pillTrackRepository = chargeRepository.get();
    instance.refillTrackRepository = chargeHistory.get();
    instance.onboardingStore = welcomeTimeRepository.get();
  }

}
