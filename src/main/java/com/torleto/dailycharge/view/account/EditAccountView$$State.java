package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

/**
 * Each view method wraps its call in a command and hands it to commands. It then forwards the call
 * to every view held in a, recording the command for that view through d(view).
 */
public class EditAccountView$$State extends com.a.a.b.a_2<EditAccountView> implements EditAccountView {
    private com.a.a.b.c_2<EditAccountView> commands = new com.a.a.b.c_2<>();

    /**
     * Order for every method: add to commands, then deliver to each view, then pass the command to
     * commands.b. With no views in a, delivery and the commands.b step are both skipped.
     */
    @Override
    public void trackScreenOpened() {
        EditAccountView$$State.FinishEditEmailCommand command = new EditAccountView$$State.FinishEditEmailCommand();
        commands.a(command);
        if (a != null && !a.isEmpty()) {
            for (EditAccountView view : a) {
                d(view).add(command);
                view.trackScreenOpened();
            }
            commands.b(command);
        }
    }

    @Override
    public void showError(CallError error) {
        EditAccountView$$State.ShowErrorCommand command = new EditAccountView$$State.ShowErrorCommand(error);
        commands.a(command);
        if (a != null && !a.isEmpty()) {
            for (EditAccountView view : a) {
                d(view).add(command);
                view.showError(error);
            }
            commands.b(command);
        }
    }

    @Override
    public void a(EditAccountView view, Set<com.a.a.b.b_2<EditAccountView>> applyState) {
        // Returns early, without touching applyState, when commands.a() is true.
        if (commands.a()) {
            return;
        }
        commands.a(view, applyState);
    }

    @Override
    public void showAccountInfo(String emailText, String zipCode) {
        EditAccountView$$State.ShowAccountInfoCommand command = new EditAccountView$$State.ShowAccountInfoCommand(emailText, zipCode);
        commands.a(command);
        if (a != null && !a.isEmpty()) {
            for (EditAccountView view : a) {
                d(view).add(command);
                view.showAccountInfo(emailText, zipCode);
            }
            commands.b(command);
        }
    }

    @Override
    public void showProgress(boolean active) {
        EditAccountView$$State.ShowProgressCommand command = new EditAccountView$$State.ShowProgressCommand(active);
        commands.a(command);
        if (a != null && !a.isEmpty()) {
            for (EditAccountView view : a) {
                d(view).add(command);
                view.showProgress(active);
            }
            commands.b(command);
        }
    }

    public class ShowProgressCommand extends com.a.a.b.b_2<EditAccountView> {
        public final boolean active;

        ShowProgressCommand(boolean active) {
            // This is the only command here that uses a.a_2; the other three use a.d_2.
            super("showProgress", com.a.a.b.a.a_2.class);
            this.active = active;
        }

        @Override
        public void a(EditAccountView view) {
            view.showProgress(this.active);
            // Re-applying a command also records it for that view, just as direct delivery does.
            EditAccountView$$State.this.d(view).add(this);
        }
    }

    public class ShowAccountInfoCommand extends com.a.a.b.b_2<EditAccountView> {
        public final String emailText;
        public final String zipCode;

        ShowAccountInfoCommand(String emailText, String zipCode) {
            super("showAccountInfo", com.a.a.b.a.d_2.class);
            this.emailText = emailText;
            this.zipCode = zipCode;
        }

        @Override
        public void a(EditAccountView view) {
            view.showAccountInfo(this.emailText, this.zipCode);
            EditAccountView$$State.this.d(view).add(this);
        }
    }

    public class ShowErrorCommand extends com.a.a.b.b_2<EditAccountView> {
        public final CallError error;

        ShowErrorCommand(CallError error) {
            super("showError", com.a.a.b.a.d_2.class);
            this.error = error;
        }

        @Override
        public void a(EditAccountView view) {
            view.showError(this.error);
            EditAccountView$$State.this.d(view).add(this);
        }
    }

    public class FinishEditEmailCommand extends com.a.a.b.b_2<EditAccountView> {
        FinishEditEmailCommand() {
            // The command name "finishEditEmail" differs from the method it replays,
            // trackScreenOpened.
            super("finishEditEmail", com.a.a.b.a.d_2.class);
        }

        @Override
        public void a(EditAccountView view) {
            view.trackScreenOpened();
            EditAccountView$$State.this.d(view).add(this);
        }
    }
}
