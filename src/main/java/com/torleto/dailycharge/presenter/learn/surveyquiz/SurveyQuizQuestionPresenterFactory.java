/*
 * Builds SurveyQuizQuestionPresenter instances: createPresenter takes one value from each of four
 * providers and passes them to the constructor, then runs the members injector on the result. get
 * forwards to createPresenter for callers using the raw Factory type.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.PointsSyncJob;

public final class SurveyQuizQuestionPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SurveyQuizQuestionPresenter> membersInjector;

  private final javax.inject.Provider<com.torleto.dailycharge.async.TaskRunner> dataManager;

  private final javax.inject.Provider<SurveyQuizRepository> userRepository;

  private final javax.inject.Provider<PointsSyncJob> answerStore;

  private final javax.inject.Provider<LevelsSyncJob> answerValidator;

  /**
   * These asserts only run with assertions enabled, so with assertions off a null provider is
   * accepted here and fails only when createPresenter calls get on it.
   */
  public SurveyQuizQuestionPresenterFactory(
      dagger.MembersInjector<SurveyQuizQuestionPresenter> membersInjector,
      javax.inject.Provider<com.torleto.dailycharge.async.TaskRunner> dataManager,
      javax.inject.Provider<SurveyQuizRepository> userRepository,
      javax.inject.Provider<PointsSyncJob> answerStore,
      javax.inject.Provider<LevelsSyncJob> answerValidator) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManager != null;
    this.dataManager = dataManager;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert answerStore != null;
    this.answerStore = answerStore;
    assert answerValidator != null;
    this.answerValidator = answerValidator;
  }

  public static dagger.internal.Factory<SurveyQuizQuestionPresenter> create(
      dagger.MembersInjector<SurveyQuizQuestionPresenter> membersInjector,
      javax.inject.Provider<com.torleto.dailycharge.async.TaskRunner> dataManager,
      javax.inject.Provider<SurveyQuizRepository> userRepository,
      javax.inject.Provider<PointsSyncJob> answerStore,
      javax.inject.Provider<LevelsSyncJob> answerValidator) {
    // Creates a fresh factory on every call; no factory instance is shared.
    return new SurveyQuizQuestionPresenterFactory(membersInjector, dataManager, userRepository, answerStore, answerValidator);
  }

  public SurveyQuizQuestionPresenter createPresenter() {
    // The constructor takes TaskRunner, SurveyQuizRepository, PointsSyncJob and LevelsSyncJob,
    // read from dataManager, userRepository, answerStore and answerValidator in that order.
    SurveyQuizQuestionPresenter instance = new SurveyQuizQuestionPresenter(dataManager.get(), userRepository.get(), answerStore.get(), answerValidator.get());
    // Fields set by the injector are filled only after the constructor has returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    // Every get builds a new presenter rather than returning a stored one.
    return createPresenter();
  }
}
