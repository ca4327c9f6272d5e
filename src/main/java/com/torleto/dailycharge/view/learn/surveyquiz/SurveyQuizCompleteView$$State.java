/*
 * Records the view calls a presenter makes on SurveyQuizCompleteView and can replay them to a
 * view. Each method wraps its arguments in a command and passes it to viewCommands.beforeApply. It
 * then applies the command to every attached view, adding it to that view's current state, and
 * calls afterApply. With no views attached it returns right after beforeApply. restoreState
 * replays the queued commands to a given view.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.torleto.dailycharge.model.entity.SurveyQuizType;

import java.util.Set;

public class SurveyQuizCompleteView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<SurveyQuizCompleteView>
        implements SurveyQuizCompleteView {
    /**
     * Command queue shared by all three methods and replayed in restoreState.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<SurveyQuizCompleteView> viewCommands =
            new com.arellomobile.mvp.viewstate.ViewCommands<SurveyQuizCompleteView>();

    @Override
    public void showData(int points, SurveyQuizType type) {
        ShowDataCommand showDataCommand = new ShowDataCommand(points, type);
        this.viewCommands.beforeApply(showDataCommand);
        // With no attached view, it returns here and skips both the per-view calls and afterApply.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SurveyQuizCompleteView viewState : this.mViews) {
            // The command is added to the view's current state before the call, so the recorded
            // state matches what the view shows.
            this.getCurrentState(viewState).add(showDataCommand);
            viewState.showData(points, type);
        }
        this.viewCommands.afterApply(showDataCommand);
    }

    public class ShowDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizCompleteView> {

        public final int points;
        public final SurveyQuizType type;

        ShowDataCommand(int points, SurveyQuizType type) {
            // Under AddToEndSingleStrategy, only the latest showData stays in the queue, so a view
            // that is restored gets the last points and type.
            super("showData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.points = points;
            this.type = type;
        }

        @Override
        public void apply(SurveyQuizCompleteView viewState) {
            viewState.showData(this.points, this.type);
            // Replay also records the command in the view's current state, the same as the live
            // path.
            SurveyQuizCompleteView$$State.this.getCurrentState(viewState).add(this);
        }
    }

    @Override
    public void restoreState(SurveyQuizCompleteView viewState, Set<com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizCompleteView>> currentBackupStates) {
        // An empty queue has nothing to replay.
        if (this.viewCommands.isEmpty()) {
            return;
        }
        this.viewCommands.reapply(viewState, currentBackupStates);
    }

    @Override
    public void showRegistration() {
        ShowRegistrationCommand showRegistrationCommand = new ShowRegistrationCommand();
        this.viewCommands.beforeApply(showRegistrationCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SurveyQuizCompleteView viewState : this.mViews) {
            this.getCurrentState(viewState).add(showRegistrationCommand);
            viewState.showRegistration();
        }
        this.viewCommands.afterApply(showRegistrationCommand);
    }

    public class ShowRegistrationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizCompleteView> {

        ShowRegistrationCommand() {
            // Has its own tag, separate from hideRegistration. When both are queued, their order
            // on replay decides the final visibility.
            super("showRegistration", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SurveyQuizCompleteView viewState) {
            viewState.showRegistration();
            SurveyQuizCompleteView$$State.this.getCurrentState(viewState).add(this);
        }
    }

    @Override
    public void hideRegistration() {
        HideRegistrationCommand hideRegistrationCommand = new HideRegistrationCommand();
        this.viewCommands.beforeApply(hideRegistrationCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SurveyQuizCompleteView viewState : this.mViews) {
            this.getCurrentState(viewState).add(hideRegistrationCommand);
            viewState.hideRegistration();
        }
        this.viewCommands.afterApply(hideRegistrationCommand);
    }

    public class HideRegistrationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<SurveyQuizCompleteView> {

        HideRegistrationCommand() {
            // Mirrors ShowRegistrationCommand with its own tag.
            super("hideRegistration", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SurveyQuizCompleteView viewState) {
            viewState.hideRegistration();
            SurveyQuizCompleteView$$State.this.getCurrentState(viewState).add(this);
        }
    }

}
