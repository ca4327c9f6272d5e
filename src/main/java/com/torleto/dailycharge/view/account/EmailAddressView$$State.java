/*
 * Forwards showNextScreen from the presenter to attached EmailAddressView instances and keeps a
 * command queue for views that attach later. The single command uses SkipStrategy, so under Moxy
 * it is not kept for replay. When no view is attached the call is dropped, and restoreState then
 * returns early on the empty queue.
 */
package com.torleto.dailycharge.view.account;

import java.util.Set;

public class EmailAddressView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<EmailAddressView> implements EmailAddressView {
    private com.arellomobile.mvp.viewstate.ViewCommands<EmailAddressView> commands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    @Override
    public void restoreState(EmailAddressView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<EmailAddressView>> applyState) {
        if (commands.isEmpty()) {
            return;
        }
        commands.reapply(view, applyState);
    }

    @Override
    public void showNextScreen(String emailText) {
        EmailAddressView$$State.ShowNextScreenCommand command = new EmailAddressView$$State.ShowNextScreenCommand(emailText);
        commands.beforeApply(command);
        // Views receive the email only if they are attached at this moment.
        if (mViews != null && !mViews.isEmpty()) {
            for (EmailAddressView view : mViews) {
                getCurrentState(view).add(command);
                view.showNextScreen(emailText);
            }
            commands.afterApply(command);
        }
    }

    public class ShowNextScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EmailAddressView> {
        public final String emailText;

        ShowNextScreenCommand(String emailText) {
            super("showNextScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.emailText = emailText;
        }

        @Override
        public void apply(EmailAddressView view) {
            view.showNextScreen(this.emailText);
            EmailAddressView$$State.this.getCurrentState(view).add(this);
        }
    }
}
