/*
 * Implements RegisterStepOneView for the presenter by recording each call as a command, so that a
 * view which attaches later or is recreated can be brought to the same state. Each view method
 * builds a command carrying its arguments and lets the library's command queue record it according
 * to the command's strategy. If views are attached, it then marks the command as applied for each
 * view and forwards the call. restoreState replays the queue onto a view that reattaches.
 */
package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

public class RegisterStepOneView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<RegisterStepOneView>
        implements RegisterStepOneView {

    /**
     * Queue of commands kept for replay. What stays in it depends on each command's strategy.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<RegisterStepOneView> viewCommands
            = new com.arellomobile.mvp.viewstate.ViewCommands<RegisterStepOneView>();

    @Override
    public void restoreState(RegisterStepOneView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<RegisterStepOneView>> currentState) {
        // An empty queue means there is nothing to replay. Otherwise reapply walks the queue and
        // skips commands already in the view's currentState, so a view is not told the same thing
        // twice.
        if (viewCommands.isEmpty()) {
            return;
        }
        viewCommands.reapply(view, currentState);
    }
    /**
     * Uses SkipStrategy, so the queue never keeps it. Moving to the next step reaches only the
     * views attached at that moment and is not repeated when a view reattaches.
     */
    public class ShowNextStepCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegisterStepOneView> {
        public final String email;

        public final String password;

        public final String zipCode;

        ShowNextStepCommand(String email, String password, String zipCode) {
            super("showNextStep", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.email = email;
            this.password = password;
            this.zipCode = zipCode;
        }

        @Override
        public void apply(RegisterStepOneView mvpView) {
            mvpView.showNextStep(email, password, zipCode);
            // apply runs during replay and records itself in the view's current state. This is the
            // same bookkeeping the direct path below does before calling the view.
            RegisterStepOneView$$State.this.getCurrentState(mvpView).add(this);
        }
    }


    @Override
    public void showNextStep(String email, String password, String zipCode) {
        ShowNextStepCommand showNextStepCommand = new ShowNextStepCommand(email, password, zipCode);
        // beforeApply is called even with no views attached, so strategies that keep commands can
        // queue it for later. afterApply runs only when at least one view received the call.
        viewCommands.beforeApply(showNextStepCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegisterStepOneView view : mViews) {
                getCurrentState(view).add(showNextStepCommand);
                view.showNextStep(email, password, zipCode);
            }
            viewCommands.afterApply(showNextStepCommand);
        }

    }

    /**
     * AddToEndSingleStrategy keeps only the newest progress command. For example, after
     * showProgress(true) then showProgress(false), a reattaching view is replayed just false.
     */
    public class ShowProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegisterStepOneView> {
        public final boolean visible;


        ShowProgressCommand(boolean visible) {
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RegisterStepOneView mvpView) {
            mvpView.showProgress(visible);
            RegisterStepOneView$$State.this.getCurrentState(mvpView).add(this);
        }
    }


    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        viewCommands.beforeApply(showProgressCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegisterStepOneView view : mViews) {
                getCurrentState(view).add(showProgressCommand);
                view.showProgress(visible);
            }
            viewCommands.afterApply(showProgressCommand);
        }

    }
    /**
     * SkipStrategy here too, so an error is shown only to views attached when it arrives and is
     * not shown again after reattachment.
     */
    public class ShowErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<RegisterStepOneView> {
        public final CallError error;


        ShowErrorCommand(CallError error) {
            super("showError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RegisterStepOneView mvpView) {
            mvpView.showError(error);
            RegisterStepOneView$$State.this.getCurrentState(mvpView).add(this);
        }
    }


    @Override
    public void showError(CallError error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);

        if (this.mViews != null && !this.mViews.isEmpty()) {
            for (RegisterStepOneView view : mViews) {
                getCurrentState(view).add(showErrorCommand);
                view.showError(error);
            }
            viewCommands.afterApply(showErrorCommand);
        }

    }
}
