package com.torleto.dailycharge.view.account;

import com.telbelix.base.viewstate.strategy.d_2;
import com.telbelix.base.viewstate.a_2;
import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;

import java.util.Set;

/**
 * View-state proxy for ChangePasswordView with the same wrap, send and replay pattern as
 * AccountView$$State.
 */
public class ChangePasswordView$$State extends a_2<ChangePasswordView> implements ChangePasswordView {

    public class ShowEnterEmailCommand extends b_2<ChangePasswordView> {
        ShowEnterEmailCommand() {
            super("showEnterEmailScreen", d_2.class);
        }

        @Override
        public void a(ChangePasswordView viewObject) {
            viewObject.showEnterEmailScreen();
            ChangePasswordView$$State.this.d(viewObject).add(this);
        }
    }

    public class ShowSecurityQuestionsCommand extends b_2<ChangePasswordView> {
        /**
         * Holds the email passed to showSecurityQuestionsScreen, and replay passes it back
         * unchanged.
         */
        public final String question;

        ShowSecurityQuestionsCommand(String question) {
            super("showSecurityQuestionsScreen", d_2.class);
            this.question = question;
        }

        @Override
        public void a(ChangePasswordView viewObject) {
            viewObject.showSecurityQuestionsScreen(question);
            ChangePasswordView$$State.this.d(viewObject).add(this);
        }
    }

    private c_2<ChangePasswordView> viewCommands = new c_2<>();

    @Override
    public void showEnterEmailScreen() {
        ShowEnterEmailCommand command = new ShowEnterEmailCommand();
        // Runs before the attached-view check, so it is reached even with no view attached.
        viewCommands.a(command);

        // Without an attached view, viewCommands.b is not reached.
        if (a == null || a.isEmpty()) {
            return;
        }

        for (ChangePasswordView viewObject : a) {
            // The command is added to the view's set before the view is called.
            d(viewObject).add(command);
            viewObject.showEnterEmailScreen();
        }

        viewCommands.b(command);
    }

    @Override
    public void showSecurityQuestionsScreen(String email) {
        ShowSecurityQuestionsCommand command = new ShowSecurityQuestionsCommand(email);
        viewCommands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (ChangePasswordView viewObject : a) {
            d(viewObject).add(command);
            viewObject.showSecurityQuestionsScreen(email);
        }

        viewCommands.b(command);
    }

    @Override
    public void a(ChangePasswordView viewObject, Set<b_2<ChangePasswordView>> currentState) {
        // When viewCommands.a() is true, the handoff to viewCommands is skipped.
        if (viewCommands.a()) {
            return;
        }

        viewCommands.a(viewObject, currentState);
    }
}
