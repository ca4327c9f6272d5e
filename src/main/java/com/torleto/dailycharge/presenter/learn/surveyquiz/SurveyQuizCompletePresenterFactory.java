/*
 * Supplies SurveyQuizCompletePresenter objects to Dagger. get() reads one value from each of the
 * six providers and passes them to the constructor in this order: preferences, task runner, quiz
 * job, survey job, repository, session manager. It then runs the members injector on the finished
 * instance. The static create method wraps the constructor so callers can hold the result as a
 * Factory.
 */
package com.torleto.dailycharge.presenter.learn.surveyquiz;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.SurveyQuizRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.presenter.sync.QuizSyncJob;
import com.torleto.dailycharge.presenter.sync.SurveySyncJob;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveyQuizCompletePresenterFactory implements Factory<SurveyQuizCompletePresenter> {
  private final MembersInjector<SurveyQuizCompletePresenter> membersInjector;

  private final Provider<PlainPreferences> preferencesProvider;

  private final Provider<TaskRunner> taskExecutorProvider;

  private final Provider<QuizSyncJob> quizCompleterProvider;

  private final Provider<SurveySyncJob> surveyCompleterProvider;

  private final Provider<SurveyQuizRepository> surveyQuizRepositoryProvider;

  private final Provider<SessionManager> connectionMonitorProvider;

  public SurveyQuizCompletePresenterFactory(
      MembersInjector<SurveyQuizCompletePresenter> membersInjector,
      Provider<PlainPreferences> preferencesProvider,
      Provider<TaskRunner> taskExecutorProvider,
      Provider<QuizSyncJob> quizCompleterProvider,
      Provider<SurveySyncJob> surveyCompleterProvider,
      Provider<SurveyQuizRepository> surveyQuizRepositoryProvider,
      Provider<SessionManager> connectionMonitorProvider) {
    // The null checks run only when assertions are enabled. Without them a null provider is kept
    // and fails only at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert taskExecutorProvider != null;
    this.taskExecutorProvider = taskExecutorProvider;
    assert quizCompleterProvider != null;
    this.quizCompleterProvider = quizCompleterProvider;
    assert surveyCompleterProvider != null;
    this.surveyCompleterProvider = surveyCompleterProvider;
    assert surveyQuizRepositoryProvider != null;
    this.surveyQuizRepositoryProvider = surveyQuizRepositoryProvider;
    assert connectionMonitorProvider != null;
    this.connectionMonitorProvider = connectionMonitorProvider;
  }

  @Override
  public SurveyQuizCompletePresenter get() {
    // A new presenter is built on every call. quizCompleterProvider must stay before
    // surveyCompleterProvider here to match the constructor's parameter order.
    SurveyQuizCompletePresenter instance = new SurveyQuizCompletePresenter(
        preferencesProvider.get(),
        taskExecutorProvider.get(),
        quizCompleterProvider.get(),
        surveyCompleterProvider.get(),
        surveyQuizRepositoryProvider.get(),
        connectionMonitorProvider.get());
    // Members injection runs after construction, so nothing it sets is present while the
    // constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SurveyQuizCompletePresenter> create(
      MembersInjector<SurveyQuizCompletePresenter> membersInjector,
      Provider<PlainPreferences> preferencesProvider,
      Provider<TaskRunner> taskExecutorProvider,
      Provider<QuizSyncJob> quizCompleterProvider,
      Provider<SurveySyncJob> surveyCompleterProvider,
      Provider<SurveyQuizRepository> surveyQuizRepositoryProvider,
      Provider<SessionManager> connectionMonitorProvider) {
    // Arguments pass through unchanged, and this factory adds no caching of its own.
    return new SurveyQuizCompletePresenterFactory(
        membersInjector,
        preferencesProvider,
        taskExecutorProvider,
        quizCompleterProvider,
        surveyCompleterProvider,
        surveyQuizRepositoryProvider,
        connectionMonitorProvider);
  }
}
