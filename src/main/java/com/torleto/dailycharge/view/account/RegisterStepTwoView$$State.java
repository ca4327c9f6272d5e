/*
 * Implements RegisterStepTwoView for the presenter by turning each call into a command. Each
 * command is recorded in a queue according to its strategy and forwarded to every attached view.
 * restoreState replays queued commands to a view that reattaches, skipping those already in that
 * view's current state.
 */
package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

public class RegisterStepTwoView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<RegisterStepTwoView>
        implements RegisterStepTwoView {

    private com.arellomobile.mvp.viewstate.ViewCommands<RegisterStepTwoView> viewCommands
            = new com.arellomobile.mvp.viewstate.ViewCommands<RegisterStepTwoView>();

    @Override
    public void restoreState(RegisterStepTwoView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<RegisterStepTwoView>> currentState) {
        // With nothing queued there is nothing to replay.
        if (viewCommands.isEmpty()) {
            return;
        }
        viewCommands.reapply(view, currentState);
    }
    /**
     * AddToEndSingleStrategy means only the latest visibility survives in the queue. A recreated
     * view shows the spinner only if the last call was showProgress(true).
     */
    public class ShowProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegisterStepTwoView> {
        public final boolean visible;


        ShowProgressCommand(boolean visible) {
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RegisterStepTwoView mvpView) {
            mvpView.showProgress(visible);
            RegisterStepTwoView$$State.this.getCurrentState(mvpView).add(this);
        }
    }


    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        viewCommands.beforeApply(showProgressCommand);

        // With no view attached the call is only queued and afterApply is skipped; the command is
        // replayed when a view attaches.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegisterStepTwoView view : mViews) {
                getCurrentState(view).add(showProgressCommand);
                view.showProgress(visible);
            }
            viewCommands.afterApply(showProgressCommand);
        }

    }
    /**
     * Carries no arguments. SkipStrategy keeps it out of the queue, so only views attached at the
     * moment of the call receive it.
     */
    public class FinishRegistrationCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegisterStepTwoView> {

        FinishRegistrationCommand() {
            super("finishRegistration", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

        }

        @Override
        public void apply(RegisterStepTwoView mvpView) {
            mvpView.finishRegistration();
            // Recording itself in the current state keeps reapply from sending this command to the
            // same view again.
            RegisterStepTwoView$$State.this.getCurrentState(mvpView).add(this);
        }
    }


    @Override
    public void finishRegistration() {
        FinishRegistrationCommand finishRegistrationCommand = new FinishRegistrationCommand();
        viewCommands.beforeApply(finishRegistrationCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegisterStepTwoView view : mViews) {
                getCurrentState(view).add(finishRegistrationCommand);
                view.finishRegistration();
            }
            viewCommands.afterApply(finishRegistrationCommand);
        }

    }
    /**
     * Same SkipStrategy, so the error reaches only the views attached when it arrives.
     */
    public class ShowErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegisterStepTwoView> {
        public final CallError error;


        ShowErrorCommand(CallError error) {
            super("showError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RegisterStepTwoView mvpView) {
            mvpView.showError(error);
            RegisterStepTwoView$$State.this.getCurrentState(mvpView).add(this);
        }
    }


    @Override
    public void showError(CallError error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegisterStepTwoView view : mViews) {
                getCurrentState(view).add(showErrorCommand);
                view.showError(error);
            }
            viewCommands.afterApply(showErrorCommand);
        }

    }
}
