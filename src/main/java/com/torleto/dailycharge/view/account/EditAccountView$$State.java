/*
 * Sits between the presenter and every attached EditAccountView, forwarding each call and
 * recording it as a command. Each method builds a command and lets the command queue record it
 * according to its strategy. Only if views are attached does it mark the command in each view's
 * current state, invoke the view and run afterApply. When a view attaches later, restoreState
 * replays the queued commands that the view has not yet seen. Under Moxy's strategies,
 * SkipStrategy commands are not kept for replay, while AddToEndSingleStrategy keeps only the
 * latest showProgress.
 */
package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

public class EditAccountView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<EditAccountView> implements EditAccountView {
    /**
     * Command queue shared by every method; its contents decide what a view that attaches later
     * receives.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<EditAccountView> commands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    @Override
    public void finishEditEmail() {
        EditAccountView$$State.FinishEditEmailCommand command = new EditAccountView$$State.FinishEditEmailCommand();
        commands.beforeApply(command);
        // With no attached views the call is only queued, so a SkipStrategy command such as
        // finishEditEmail is never delivered.
        if (mViews != null && !mViews.isEmpty()) {
            for (EditAccountView view : mViews) {
                getCurrentState(view).add(command);
                view.finishEditEmail();
            }
            commands.afterApply(command);
        }
    }

    @Override
    public void showError(CallError error) {
        EditAccountView$$State.ShowErrorCommand command = new EditAccountView$$State.ShowErrorCommand(error);
        commands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (EditAccountView view : mViews) {
                // Recording the command in the view's current state marks it as applied for that
                // view, which reapply checks to avoid running it twice.
                getCurrentState(view).add(command);
                view.showError(error);
            }
            commands.afterApply(command);
        }
    }

    @Override
    public void restoreState(EditAccountView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<EditAccountView>> applyState) {
        // An empty queue means nothing to replay, for example before any call or after only
        // SkipStrategy commands were issued.
        if (commands.isEmpty()) {
            return;
        }
        commands.reapply(view, applyState);
    }

    @Override
    public void showAccountInfo(String emailText, String zipCode) {
        EditAccountView$$State.ShowAccountInfoCommand command = new EditAccountView$$State.ShowAccountInfoCommand(emailText, zipCode);
        commands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (EditAccountView view : mViews) {
                getCurrentState(view).add(command);
                view.showAccountInfo(emailText, zipCode);
            }
            commands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean active) {
        // Example: showProgress(true) followed by showProgress(false) leaves only the false
        // command queued, so a view that attaches afterwards ends with the dialog dismissed.
        EditAccountView$$State.ShowProgressCommand command = new EditAccountView$$State.ShowProgressCommand(active);
        commands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (EditAccountView view : mViews) {
                getCurrentState(view).add(command);
                view.showProgress(active);
            }
            commands.afterApply(command);
        }
    }

    public class ShowProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditAccountView> {
        public final boolean active;

        ShowProgressCommand(boolean active) {
            // This is the only command here that uses AddToEndSingleStrategy; the other three use SkipStrategy.
            super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.active = active;
        }

        /**
         * Used on replay: it calls the view again and records the command in that view's state, as
         * the direct path does.
         */
        @Override
        public void apply(EditAccountView view) {
            view.showProgress(this.active);
            EditAccountView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowAccountInfoCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditAccountView> {
        public final String emailText;
        public final String zipCode;

        ShowAccountInfoCommand(String emailText, String zipCode) {
            super("showAccountInfo", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.emailText = emailText;
            this.zipCode = zipCode;
        }

        @Override
        public void apply(EditAccountView view) {
            view.showAccountInfo(this.emailText, this.zipCode);
            EditAccountView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditAccountView> {
        public final CallError error;

        ShowErrorCommand(CallError error) {
            super("showError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(EditAccountView view) {
            view.showError(this.error);
            EditAccountView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class FinishEditEmailCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EditAccountView> {
        FinishEditEmailCommand() {
            // The command name "finishEditEmail" matches the method it replays,
            // finishEditEmail.
            super("finishEditEmail", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(EditAccountView view) {
            view.finishEditEmail();
            EditAccountView$$State.this.getCurrentState(view).add(this);
        }
    }
}
