/*
 * Builds SurveyQuizPresenter instances from injected providers. Each call to get or
 * createPresenter pulls one value from every provider and passes them to the presenter
 * constructor. It then hands the new instance to the members injector for field injection.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;

public final class SurveyQuizPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SurveyQuizPresenter> membersInjector;

  private final javax.inject.Provider<com.torleto.dailycharge.async.TaskRunner> dataManager;

  private final javax.inject.Provider<SurveyQuizRepository> userRepository;

  private final javax.inject.Provider<RuleEventRecorder> surveyQuizCache;

  private final javax.inject.Provider<RuleEventStore> surveyRepository;

  /**
   * Each assert checks a provider only when Java assertions are enabled. Otherwise a null is
   * stored here and only surfaces later, when createPresenter calls get on it.
   */
  public SurveyQuizPresenterFactory(
      dagger.MembersInjector<SurveyQuizPresenter> membersInjector,
      javax.inject.Provider<com.torleto.dailycharge.async.TaskRunner> dataManager,
      javax.inject.Provider<SurveyQuizRepository> userRepository,
      javax.inject.Provider<RuleEventRecorder> surveyQuizCache,
      javax.inject.Provider<RuleEventStore> surveyRepository) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManager != null;
    this.dataManager = dataManager;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert surveyQuizCache != null;
    this.surveyQuizCache = surveyQuizCache;
    assert surveyRepository != null;
    this.surveyRepository = surveyRepository;
  }

  public static dagger.internal.Factory<SurveyQuizPresenter> create(
      dagger.MembersInjector<SurveyQuizPresenter> membersInjector,
      javax.inject.Provider<com.torleto.dailycharge.async.TaskRunner> dataManager,
      javax.inject.Provider<SurveyQuizRepository> userRepository,
      javax.inject.Provider<RuleEventRecorder> surveyQuizCache,
      javax.inject.Provider<RuleEventStore> surveyRepository) {
    // Static entry point that wraps the five arguments in a new factory; it keeps no cache of
    // factories.
    return new SurveyQuizPresenterFactory(membersInjector, dataManager, userRepository, surveyQuizCache, surveyRepository);
  }

  public SurveyQuizPresenter createPresenter() {
    // Argument order must match the presenter constructor: TaskRunner, SurveyQuizRepository,
    // RuleEventRecorder, RuleEventStore, taken from dataManager, userRepository, surveyQuizCache
    // and surveyRepository.
    SurveyQuizPresenter instance = new SurveyQuizPresenter(dataManager.get(), userRepository.get(), surveyQuizCache.get(), surveyRepository.get());
    // Member injection runs after construction, so fields it sets are not yet available inside the
    // presenter constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
