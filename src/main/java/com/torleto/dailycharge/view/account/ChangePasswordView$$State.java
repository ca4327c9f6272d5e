/*
 * Queues ChangePasswordView calls as commands and forwards them to attached views, in the same way
 * as AccountView$$State. Each method passes its command to beforeApply and returns early when no
 * view is attached. Otherwise it records the command in each view's current state before calling
 * the view, then calls afterApply. restoreState replays queued commands missing from a view's
 * state, and both commands use SkipStrategy.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Set;

public class ChangePasswordView$$State extends MvpViewState<ChangePasswordView> implements ChangePasswordView {

    public class ShowEnterEmailCommand extends ViewCommand<ChangePasswordView> {
        ShowEnterEmailCommand() {
            super("showEnterEmailScreen", SkipStrategy.class);
        }

        @Override
        public void apply(ChangePasswordView viewObject) {
            viewObject.showEnterEmailScreen();
            ChangePasswordView$$State.this.getCurrentState(viewObject).add(this);
        }
    }

    public class ShowSecurityQuestionsCommand extends ViewCommand<ChangePasswordView> {
        /**
         * Holds the email passed to showSecurityQuestionsScreen and hands it back on replay.
         */
        public final String question;

        ShowSecurityQuestionsCommand(String question) {
            super("showSecurityQuestionsScreen", SkipStrategy.class);
            this.question = question;
        }

        @Override
        public void apply(ChangePasswordView viewObject) {
            viewObject.showSecurityQuestionsScreen(question);
            ChangePasswordView$$State.this.getCurrentState(viewObject).add(this);
        }
    }

    private ViewCommands<ChangePasswordView> viewCommands = new ViewCommands<>();

    @Override
    public void showEnterEmailScreen() {
        ShowEnterEmailCommand command = new ShowEnterEmailCommand();
        viewCommands.beforeApply(command);

        // With no view attached, the call is dropped; SkipStrategy does not keep it for a later
        // view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView viewObject : mViews) {
            // Recorded before the call, so a later restoreState for this view does not replay it.
            getCurrentState(viewObject).add(command);
            viewObject.showEnterEmailScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSecurityQuestionsScreen(String email) {
        ShowSecurityQuestionsCommand command = new ShowSecurityQuestionsCommand(email);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChangePasswordView viewObject : mViews) {
            getCurrentState(viewObject).add(command);
            viewObject.showSecurityQuestionsScreen(email);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void restoreState(ChangePasswordView viewObject, Set<ViewCommand<ChangePasswordView>> currentState) {
        // With nothing queued, there is nothing to replay.
        if (viewCommands.isEmpty()) {
            return;
        }

        viewCommands.reapply(viewObject, currentState);
    }
}
