package com.torleto.dailycharge.view.account;

import java.util.Set;

/**
 * Same command pattern as EditAccountView$$State, here for the single showNextScreen call.
 */
public class EmailAddressView$$State extends com.a.a.b.a_2<EmailAddressView> implements EmailAddressView {
    private com.a.a.b.c_2<EmailAddressView> commands = new com.a.a.b.c_2<>();

    @Override
    public void a(EmailAddressView view, Set<com.a.a.b.b_2<EmailAddressView>> applyState) {
        if (commands.a()) {
            return;
        }
        commands.a(view, applyState);
    }

    @Override
    public void showNextScreen(String emailText) {
        // The email is captured in the command, so re-applying it forwards the same address that
        // direct delivery did.
        EmailAddressView$$State.ShowNextScreenCommand command = new EmailAddressView$$State.ShowNextScreenCommand(emailText);
        commands.a(command);
        if (a != null && !a.isEmpty()) {
            for (EmailAddressView view : a) {
                d(view).add(command);
                view.showNextScreen(emailText);
            }
            commands.b(command);
        }
    }

    public class ShowNextScreenCommand extends com.a.a.b.b_2<EmailAddressView> {
        public final String emailText;

        ShowNextScreenCommand(String emailText) {
            super("showNextScreen", com.a.a.b.a.d_2.class);
            this.emailText = emailText;
        }

        @Override
        public void a(EmailAddressView view) {
            view.showNextScreen(this.emailText);
            EmailAddressView$$State.this.d(view).add(this);
        }
    }
}
