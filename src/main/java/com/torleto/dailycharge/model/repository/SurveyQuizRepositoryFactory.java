/*
 * Dagger factory that builds SurveyQuizRepository. Each get() pulls the session, the three DAOs,
 * the refresh notifier and the celebration repository from their providers, passes them to the
 * constructor, and then runs member injection on the new object.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SurveyQuizAnswerDao;
import com.torleto.dailycharge.model.entity.SurveyQuizDao;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestionDao;
import com.torleto.dailycharge.model.events.RefreshNotifier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveyQuizRepositoryFactory implements Factory<SurveyQuizRepository> {
  private final MembersInjector<SurveyQuizRepository> membersInjector;
  private final Provider<DaoSession> sessionProvider;
  private final Provider<SurveyQuizDao> quizDaoProvider;
  private final Provider<SurveyQuizQuestionDao> questionDaoProvider;
  private final Provider<SurveyQuizAnswerDao> answerDaoProvider;
  private final Provider<RefreshNotifier> syncManagerProvider;
  private final Provider<CelebrationRepository> celebrationNotifierProvider;

  public SurveyQuizRepositoryFactory(
      MembersInjector<SurveyQuizRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<SurveyQuizDao> quizDaoProvider,
      Provider<SurveyQuizQuestionDao> questionDaoProvider,
      Provider<SurveyQuizAnswerDao> answerDaoProvider,
      Provider<RefreshNotifier> syncManagerProvider,
      Provider<CelebrationRepository> celebrationNotifierProvider) {
    // These checks only run when the JVM has assertions enabled. Otherwise a null provider would
    // fail later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert quizDaoProvider != null;
    this.quizDaoProvider = quizDaoProvider;
    assert questionDaoProvider != null;
    this.questionDaoProvider = questionDaoProvider;
    assert answerDaoProvider != null;
    this.answerDaoProvider = answerDaoProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
    assert celebrationNotifierProvider != null;
    this.celebrationNotifierProvider = celebrationNotifierProvider;
  }

  /**
   * Creates a new repository on every call. The providers are queried each time, so the scoping of
   * each dependency is decided by its provider. Member injection runs after construction, so
   * injected members are not available inside the constructor.
   */
  @Override
  public SurveyQuizRepository get() {
    // The argument order must match the constructor's parameter order: session, quiz DAO, question
    // DAO, answer DAO, notifier, then celebration repository.
    SurveyQuizRepository repository =
        new SurveyQuizRepository(
            sessionProvider.get(),
            quizDaoProvider.get(),
            questionDaoProvider.get(),
            answerDaoProvider.get(),
            syncManagerProvider.get(),
            celebrationNotifierProvider.get());
    membersInjector.injectMembers(repository);
    return repository;
  }

  /**
   * Static entry point that returns the factory as the Factory interface. The arguments are passed
   * straight to the constructor.
   */
  public static Factory<SurveyQuizRepository> create(
      MembersInjector<SurveyQuizRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<SurveyQuizDao> quizDaoProvider,
      Provider<SurveyQuizQuestionDao> questionDaoProvider,
      Provider<SurveyQuizAnswerDao> answerDaoProvider,
      Provider<RefreshNotifier> syncManagerProvider,
      Provider<CelebrationRepository> celebrationNotifierProvider) {
    return new SurveyQuizRepositoryFactory(
        membersInjector,
        sessionProvider,
        quizDaoProvider,
        questionDaoProvider,
        answerDaoProvider,
        syncManagerProvider,
        celebrationNotifierProvider);
  }
}
