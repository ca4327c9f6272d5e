/*
 * Keeps the NewPasswordView calls made by the presenter so they can reach views that attach later.
 * Each of the three view methods wraps its arguments in a command and records it with
 * commands.beforeApply. It then forwards the command to every attached view, adding it to that
 * view's current state, and calls afterApply. restoreState replays recorded commands onto a view
 * that reattaches. How long a command is kept depends on the strategy class passed to its
 * constructor.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

public class NewPasswordView$$State extends MvpViewState<NewPasswordView> implements NewPasswordView {
    /**
     * Recorded command history shared by all three methods and read by restoreState.
     */
    private ViewCommands<NewPasswordView> commands = new ViewCommands<>();

    @Override
    public void restoreState(NewPasswordView view, Set<ViewCommand<NewPasswordView>> newViewStates) {

        // Nothing recorded means nothing to replay.
        if (commands.isEmpty()) {
            return;
        }
        commands.reapply(view, newViewStates);
    }

    public class ShowProgressCommand extends ViewCommand<NewPasswordView> {
        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            // Tagged showProgress with AddToEndSingleStrategy, so only the latest progress command
            // stays in history: show(true) followed by show(false) leaves just false to replay.
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(NewPasswordView mvpView) {
            mvpView.showProgress(visible);
            // Recording into the view's current state after applying marks this view as already up
            // to date for this command.
            NewPasswordView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand command = new ShowProgressCommand(visible);
        commands.beforeApply(command);

        // With no view attached, the command is only recorded; nothing is forwarded and afterApply
        // is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NewPasswordView view : mViews) {
            getCurrentState(view).add(command);
            view.showProgress(visible);
        }

        commands.afterApply(command);
    }

    public class PasswordUpdatedCommand extends ViewCommand<NewPasswordView> {
        PasswordUpdatedCommand() {
            // SkipStrategy: the event reaches only views attached now and is not kept for replay.
            super("passwordUpdated", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(NewPasswordView mvpView) {
            mvpView.passwordUpdated();
            NewPasswordView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void passwordUpdated() {
        PasswordUpdatedCommand command = new PasswordUpdatedCommand();
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NewPasswordView view : mViews) {
            getCurrentState(view).add(command);
            view.passwordUpdated();
        }

        commands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<NewPasswordView> {
        public final CallError error;

        ShowErrorCommand(CallError error) {
            // Errors are skipped as well, so a view attached after the failure does not show the
            // error again.
            super("showError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(NewPasswordView mvpView) {
            mvpView.showError(error);
            NewPasswordView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void showError(CallError error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NewPasswordView view : mViews) {
            getCurrentState(view).add(command);
            view.showError(error);
        }

        commands.afterApply(command);
    }
}
