/*
 * Records and replays the two screen-level calls, showContent and showComplete, for the views
 * attached now and for those that attach later.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import java.util.Set;

/**
 * Same record-and-replay scheme as SurveyQuizQuestionView$$State, except that both commands use
 * SingleStateStrategy as their class argument instead of AddToEndSingleStrategy.
 */
public class SurveyQuizView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<SurveyQuizView> implements SurveyQuizView {
    /**
     * Replayed by restoreState. With SingleStateStrategy the queue keeps only the latest command;
     * for example, showContent followed by showComplete leaves only showComplete.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<SurveyQuizView> commandQueue = new com.arellomobile.mvp.viewstate.ViewCommands<SurveyQuizView>();

    /**
     * Tagged "showComplete"; replaying it calls showComplete().
     */
    public class SurveyQuizShowCompleteCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizView> {
        SurveyQuizShowCompleteCommand() {
            super("showComplete", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);
        }

        @Override
        public void apply(SurveyQuizView v) {
            v.showComplete();
            SurveyQuizView$$State.this.getCurrentState(v).add(this);
        }
    }

    /**
     * The command is queued even when no view is attached; the early return only skips forwarding
     * and afterApply.
     */
    @Override
    public void showComplete() {
        SurveyQuizShowCompleteCommand command = new SurveyQuizShowCompleteCommand();
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SurveyQuizView v : mViews) {
            getCurrentState(v).add(command);
            v.showComplete();
        }
    
        commandQueue.afterApply(command);
    }

    /**
     * Tagged "showContent"; replaying it calls showContent().
     */
    public class ShowContentCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizView> {
        ShowContentCommand() {
            super("showContent", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);
        }

        @Override
        public void apply(SurveyQuizView v) {
            v.showContent();
            SurveyQuizView$$State.this.getCurrentState(v).add(this);
        }
    }

    @Override
    public void showContent() {
        ShowContentCommand command = new ShowContentCommand();
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SurveyQuizView v : mViews) {
            getCurrentState(v).add(command);
            v.showContent();
        }
    
        commandQueue.afterApply(command);
    }

    /**
     * An empty queue means nothing has been shown yet, so a newly attached view receives no call.
     */
    @Override
    public void restoreState(SurveyQuizView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizView>> states) {
        if (commandQueue.isEmpty()) {
            return;
        }

        commandQueue.reapply(view, states);
    }
}
