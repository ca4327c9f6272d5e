package com.torleto.dailycharge.view.learn.surveyquiz;

import java.util.Set;

/**
 * Same record-and-replay scheme as SurveyQuizQuestionView$$State, except that both commands use
 * SingleStateStrategy as their class argument instead of AddToEndSingleStrategy.
 */
public class SurveyQuizView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<SurveyQuizView> implements SurveyQuizView {
    private com.arellomobile.mvp.viewstate.ViewCommands<SurveyQuizView> commandQueue = new com.arellomobile.mvp.viewstate.ViewCommands<SurveyQuizView>();

    /**
     * Tagged "showComplete"; replaying it calls trackScreenOpened().
     */
    public class SurveyQuizShowCompleteCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizView> {
        SurveyQuizShowCompleteCommand() {
            super("showComplete", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);
        }

        @Override
        public void apply(SurveyQuizView v) {
            v.trackScreenOpened();
            SurveyQuizView$$State.this.getCurrentState(v).add(this);
        }
    }

    @Override
    public void trackScreenOpened() {
        SurveyQuizShowCompleteCommand command = new SurveyQuizShowCompleteCommand();
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SurveyQuizView v : mViews) {
            getCurrentState(v).add(command);
            v.trackScreenOpened();
        }
    
        commandQueue.afterApply(command);
    }

    /**
     * Tagged "showContent"; replaying it calls getScreenTracker().
     */
    public class ShowContentCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizView> {
        ShowContentCommand() {
            super("showContent", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);
        }

        @Override
        public void apply(SurveyQuizView v) {
            v.getScreenTracker();
            SurveyQuizView$$State.this.getCurrentState(v).add(this);
        }
    }

    @Override
    public void getScreenTracker() {
        ShowContentCommand command = new ShowContentCommand();
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SurveyQuizView v : mViews) {
            getCurrentState(v).add(command);
            v.getScreenTracker();
        }
    
        commandQueue.afterApply(command);
    }

    @Override
    public void restoreState(SurveyQuizView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizView>> states) {
        if (commandQueue.isEmpty()) {
            return;
        }

        commandQueue.reapply(view, states);
    }
}
