package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.presenter.network.endpoint.RuleSync;
import com.torleto.dailycharge.presenter.sync.SyncJob;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class RulesMatrixSyncTaskMembersInjector implements MembersInjector<RulesMatrixSyncTask> {
  private final MembersInjector<SyncJob> syncJobMembersInjector;

  private final Provider<RuleSync> matrixServiceProvider;

  private final Provider<WelcomeMessageRuleTask> welcomeTaskProvider;

  private final Provider<ArticleRuleTask> articleTaskProvider;

  private final Provider<TaskNotificationRuleTask> taskNotificationTaskProvider;

  private final Provider<QuizRuleTask> quizTaskProvider;

  private final Provider<SurveyRuleTask> surveyTaskProvider;

  private final Provider<DailyTipRuleTask> dailyTipTaskProvider;

  private final Provider<NotesRuleTask> notesTaskProvider;

  public RulesMatrixSyncTaskMembersInjector(
      MembersInjector<SyncJob> syncJobMembersInjector,
      Provider<RuleSync> matrixServiceProvider,
      Provider<WelcomeMessageRuleTask> welcomeTaskProvider,
      Provider<ArticleRuleTask> articleTaskProvider,
      Provider<TaskNotificationRuleTask> taskNotificationTaskProvider,
      Provider<QuizRuleTask> quizTaskProvider,
      Provider<SurveyRuleTask> surveyTaskProvider,
      Provider<DailyTipRuleTask> dailyTipTaskProvider,
      Provider<NotesRuleTask> notesTaskProvider) {
    assert syncJobMembersInjector != null;
    this.syncJobMembersInjector = syncJobMembersInjector;
    assert matrixServiceProvider != null;
    this.matrixServiceProvider = matrixServiceProvider;
    assert welcomeTaskProvider != null;
    this.welcomeTaskProvider = welcomeTaskProvider;
    assert articleTaskProvider != null;
    this.articleTaskProvider = articleTaskProvider;
    assert taskNotificationTaskProvider != null;
    this.taskNotificationTaskProvider = taskNotificationTaskProvider;
    assert quizTaskProvider != null;
    this.quizTaskProvider = quizTaskProvider;
    assert surveyTaskProvider != null;
    this.surveyTaskProvider = surveyTaskProvider;
    assert dailyTipTaskProvider != null;
    this.dailyTipTaskProvider = dailyTipTaskProvider;
    assert notesTaskProvider != null;
    this.notesTaskProvider = notesTaskProvider;
  }

  @Override
  public void injectMembers(RulesMatrixSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    syncJobMembersInjector.injectMembers(instance);
    instance.matrixService = matrixServiceProvider.get();
    instance.welcomeTask = welcomeTaskProvider.get();
    instance.articleTask = articleTaskProvider.get();
    instance.taskNotificationTask = taskNotificationTaskProvider.get();
    instance.quizTask = quizTaskProvider.get();
    instance.surveyTask = surveyTaskProvider.get();
    instance.dailyTipTask = dailyTipTaskProvider.get();
    instance.notesTask = notesTaskProvider.get();
  }

  public static MembersInjector<RulesMatrixSyncTask> create(
      MembersInjector<SyncJob> syncJobMembersInjector,
      Provider<RuleSync> matrixServiceProvider,
      Provider<WelcomeMessageRuleTask> welcomeTaskProvider,
      Provider<ArticleRuleTask> articleTaskProvider,
      Provider<TaskNotificationRuleTask> taskNotificationTaskProvider,
      Provider<QuizRuleTask> quizTaskProvider,
      Provider<SurveyRuleTask> surveyTaskProvider,
      Provider<DailyTipRuleTask> dailyTipTaskProvider,
      Provider<NotesRuleTask> notesTaskProvider) {
    return new RulesMatrixSyncTaskMembersInjector(
        syncJobMembersInjector,
        matrixServiceProvider,
        welcomeTaskProvider,
        articleTaskProvider,
        taskNotificationTaskProvider,
        quizTaskProvider,
        surveyTaskProvider,
        dailyTipTaskProvider,
        notesTaskProvider);
  }
}
