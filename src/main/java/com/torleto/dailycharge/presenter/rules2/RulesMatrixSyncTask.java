/*
 * Fetches the rules matrix once per run and hands each section to its matching rule task in a
 * fixed order. The service and tasks are field-injected, and the static lock is handed to the base
 * sync job. A failed fetch is logged and ends the run before any task runs.
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.body.RulesMatrixResponseBody;
import com.torleto.dailycharge.presenter.network.endpoint.RuleSync;
import com.torleto.dailycharge.presenter.sync.SyncJob;

import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

import timber.log.Timber;

public class RulesMatrixSyncTask extends SyncJob {
    private static final ReentrantLock lock = new ReentrantLock();

    @Inject
    RuleSync matrixService;

    @Inject
    WelcomeMessageRuleTask welcomeTask;

    @Inject
    ArticleRuleTask articleTask;

    @Inject
    TaskNotificationRuleTask taskNotificationTask;

    @Inject
    QuizRuleTask quizTask;

    @Inject
    SurveyRuleTask surveyTask;

    @Inject
    DailyTipRuleTask dailyTipTask;

    @Inject
    NotesRuleTask notesTask;

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        RulesMatrixResponseBody matrix = null;
        try {
            matrix = matrixService.fetchRulesMatrix();
        } catch (CallException e) {
            Timber.e(e, "Failed to get rules matrix");
            return;
        }

        // Each run catches its own exceptions, so a failing section, such as too few welcome
        // times, does not stop the sections after it.
        welcomeTask.run(matrix.getWelcomeMessage());
        articleTask.run(matrix.getArticles());
        taskNotificationTask.run(matrix.getTaskNotifications());
        quizTask.run(matrix.getQuizzes());
        surveyTask.run(matrix.getSurveys());
        dailyTipTask.run(matrix.getDailyTips());
        notesTask.run(matrix.getOldestValidVersion());
    }
}
