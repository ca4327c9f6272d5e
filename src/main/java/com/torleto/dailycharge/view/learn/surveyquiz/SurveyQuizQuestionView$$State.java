/*
 * Moxy view state for the question screen. The presenter calls these methods, and each one records
 * a command in commandQueue and forwards the call to every attached view. Every command here uses
 * AddToEndSingleStrategy, so only the latest call of each kind stays queued. When a view attaches,
 * restoreState replays the queue through each command's apply, which repeats the call and adds the
 * command to that view's current state.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.torleto.dailycharge.model.entity.SurveyQuizQuestion;

import java.util.Set;

public class SurveyQuizQuestionView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<SurveyQuizQuestionView> implements SurveyQuizQuestionView {
    /**
     * History shared by all views; its strategy hooks decide which commands stay queued for
     * replay.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<SurveyQuizQuestionView> commandQueue = new com.arellomobile.mvp.viewstate.ViewCommands<SurveyQuizQuestionView>();

    public class ShowProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizQuestionView> {
        public final int questionIndex;

        public final long questionCount;

        ShowProgressCommand(int questionIndex, long questionCount) {
            // The tag "showProgress" is the key the strategy uses. For example, showProgress(1,5)
            // followed by showProgress(2,5) leaves only (2,5) to replay.
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.questionIndex = questionIndex;
            this.questionCount = questionCount;
            }

        /**
         * Used on replay; it repeats the call, then records in the view's current state that the
         * view has received this command.
         */
        @Override
        public void apply(SurveyQuizQuestionView v) {
            v.showProgress(questionIndex, questionCount);
            SurveyQuizQuestionView$$State.this.getCurrentState(v).add(this);
        }
        }

    /**
     * Holds the question object itself, so a replay shows the same question.
     */
    public class ShowQuestionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizQuestionView> {
        public final SurveyQuizQuestion question;

        public final boolean showResults;

        public final boolean isLast;

        ShowQuestionCommand(SurveyQuizQuestion question, boolean showResults, boolean isLast) {
            super("showQuestion", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.question = question;
            this.showResults = showResults;
            this.isLast = isLast;
            }

        @Override
        public void apply(SurveyQuizQuestionView v) {
            v.showQuestion(question, showResults, isLast);
            SurveyQuizQuestionView$$State.this.getCurrentState(v).add(this);
        }
        }

    /**
     * beforeApply runs before the check for attached views, so a call made while no view is
     * attached is still queued for the next attach.
     */
    @Override
    public void showProgress(int questionIndex, long questionCount) {
        ShowProgressCommand command = new ShowProgressCommand(questionIndex, questionCount);
        commandQueue.beforeApply(command);

        // Returning here also skips afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : mViews) {
            // Each view's current state is updated before that view's method runs.
            getCurrentState(v).add(command);
            v.showProgress(questionIndex, questionCount);
        }

        commandQueue.afterApply(command);
    }

    @Override
    public void showQuestion(SurveyQuizQuestion question, boolean showResults, boolean isLast) {
        ShowQuestionCommand command = new ShowQuestionCommand(question, showResults, isLast);
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : mViews) {
            getCurrentState(v).add(command);
            v.showQuestion(question, showResults, isLast);
        }

        commandQueue.afterApply(command);
    }

    /**
     * The second value is replayed as showResult's last argument.
     */
    public class ShowResultCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizQuestionView> {
        public final boolean correct;

        public final boolean isLast;

        ShowResultCommand(boolean correct, boolean isLast) {
            super("showResult", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.correct = correct;
            this.isLast = isLast;
        }

        @Override
        public void apply(SurveyQuizQuestionView v) {
            v.showResult(correct, isLast);
            SurveyQuizQuestionView$$State.this.getCurrentState(v).add(this);
        }
    }

    @Override
    public void showResult(boolean correct, boolean isLast) {
        ShowResultCommand command = new ShowResultCommand(correct, isLast);
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : mViews) {
            getCurrentState(v).add(command);
            v.showResult(correct, isLast);
        }

        commandQueue.afterApply(command);
    }

    /**
     * A replay calls showComplete on the view again.
     */
    public class ShowCompleteCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizQuestionView> {
        ShowCompleteCommand() {
            super("showComplete", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SurveyQuizQuestionView v) {
            v.showComplete();
            SurveyQuizQuestionView$$State.this.getCurrentState(v).add(this);
        }
    }

    @Override
    public void showComplete() {
        ShowCompleteCommand command = new ShowCompleteCommand();
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : mViews) {
            getCurrentState(v).add(command);
            v.showComplete();
        }

        commandQueue.afterApply(command);
    }

    /**
     * Tagged "showSubmitAction"; replaying it calls showSubmitAction().
     */
    public class ShowSubmitActionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizQuestionView> {
        ShowSubmitActionCommand() {
            super("showSubmitAction", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SurveyQuizQuestionView v) {
            v.showSubmitAction();
            SurveyQuizQuestionView$$State.this.getCurrentState(v).add(this);
        }
    }

    @Override
    public void showSubmitAction() {
        ShowSubmitActionCommand command = new ShowSubmitActionCommand();
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : mViews) {
            getCurrentState(v).add(command);
            v.showSubmitAction();
        }
    
        commandQueue.afterApply(command);
    }

    /**
     * Tagged "showSubmitAnswerAction"; replaying it calls showSubmitAnswerAction().
     */
    public class ShowSubmitAnswerActionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizQuestionView> {
        ShowSubmitAnswerActionCommand() {
            super("showSubmitAnswerAction", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SurveyQuizQuestionView v) {
            v.showSubmitAnswerAction();
            SurveyQuizQuestionView$$State.this.getCurrentState(v).add(this);
        }
    }

    @Override
    public void showSubmitAnswerAction() {
        ShowSubmitAnswerActionCommand command = new ShowSubmitAnswerActionCommand();
        commandQueue.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : mViews) {
            getCurrentState(v).add(command);
            v.showSubmitAnswerAction();
        }
    
        commandQueue.afterApply(command);
    }

    /**
     * An empty queue means nothing is replayed; otherwise reapply sends the queued commands to
     * view, together with states.
     */
    @Override
    public void restoreState(SurveyQuizQuestionView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizQuestionView>> states) {
        if (commandQueue.isEmpty()) {
            return;
        }

        commandQueue.reapply(view, states);
    }
}
