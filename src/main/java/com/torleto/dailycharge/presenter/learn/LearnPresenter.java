/*
 * Decides which items the learn menu shows. checkQuizStatus reads the content flag from
 * preferences and sets the surveys item from it at once. When content is enabled, quizzes are
 * shown as well. Otherwise a background count of displayed quiz events decides whether quizzes
 * appear.
 */
package com.torleto.dailycharge.presenter.learn;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.view.learn.LearnView;

import java.util.concurrent.Callable;

public class LearnPresenter extends MvpPresenter<LearnView> {

    private TaskRunner executor;
    private RuleEventStore quizRepository;
    private RuleEventPrefs preferences;

    LearnPresenter(TaskRunner executor, RuleEventStore quizRepository, RuleEventPrefs preferences) {
        this.executor = executor;
        this.quizRepository = quizRepository;
        this.preferences = preferences;
    }

    /**
     * Shows quizzes only when the count is at least 1. A count of 0 keeps them hidden.
     */
    private void loadQuizStatus() {
        executor.execute(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return quizRepository.countDisplayed(RuleEvent.ElementType.QUIZ);
            }
        }, new TaskCallbackAdapter<Long>() {
            @Override
            public void onSuccess(Long result) {
                getViewState().showQuizzesItem(result > 0);
            }
        });
    }

    /**
     * With content enabled, surveys and quizzes are both shown and no background work starts. With
     * content disabled, surveys are hidden and quizzes wait for loadQuizStatus.
     */
    public void checkQuizStatus() {
        boolean contentEnabledInRegion = preferences.isContentEnabled();
        LearnView view = getViewState();
        view.showSurveysItem(contentEnabledInRegion);
        if (contentEnabledInRegion) {
            view.showQuizzesItem(true);
        } else {
            loadQuizStatus();
        }
    }

}
