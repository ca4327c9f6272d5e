package com.torleto.dailycharge.view.account;

import com.telbelix.base.viewstate.a_2;
import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;
import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

/**
 * Records each view call as a command and then calls every attached view. A call with no view
 * attached is still recorded.
 */
public class NewPasswordView$$State extends a_2<NewPasswordView> implements NewPasswordView {
    private c_2<NewPasswordView> commands = new c_2<>();

    @Override
    public void a(NewPasswordView view, Set<b_2<NewPasswordView>> newViewStates) {

        if (commands.a()) {
            return;
        }
        commands.a(view, newViewStates);
    }

    public class ShowProgressCommand extends b_2<NewPasswordView> {
        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            super("showProgress", com.a.a.b.a.a_2.class);
            this.visible = visible;
        }

        @Override
        public void a(NewPasswordView mvpView) {
            mvpView.showProgress(visible);
            // Replaying a command records it against that view, the same as the direct-call loops
            // do.
            NewPasswordView$$State.this.d(mvpView).add(this);
        }
    }

    /**
     * The command is queued before delivery. Each attached view gets it recorded in d(view) before
     * it is called, and commands.b is called afterwards.
     */
    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand command = new ShowProgressCommand(visible);
        commands.a(command);

        // A null or empty view set returns early. The command stays queued and commands.b is not
        // called.
        if (a == null || a.isEmpty()) {
            return;
        }

        for (NewPasswordView view : a) {
            d(view).add(command);
            view.showProgress(visible);
        }

        commands.b(command);
    }

    public class PasswordUpdatedCommand extends b_2<NewPasswordView> {
        PasswordUpdatedCommand() {
            super("passwordUpdated", com.a.a.b.a.d_2.class);
        }

        @Override
        public void a(NewPasswordView mvpView) {
            mvpView.passwordUpdated();
            NewPasswordView$$State.this.d(mvpView).add(this);
        }
    }

    @Override
    public void passwordUpdated() {
        PasswordUpdatedCommand command = new PasswordUpdatedCommand();
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (NewPasswordView view : a) {
            d(view).add(command);
            view.passwordUpdated();
        }

        commands.b(command);
    }

    public class ShowErrorCommand extends b_2<NewPasswordView> {
        public final CallError error;

        ShowErrorCommand(CallError error) {
            super("showError", com.a.a.b.a.d_2.class);
            this.error = error;
        }

        @Override
        public void a(NewPasswordView mvpView) {
            mvpView.showError(error);
            NewPasswordView$$State.this.d(mvpView).add(this);
        }
    }

    @Override
    public void showError(CallError error) {
        ShowErrorCommand command = new ShowErrorCommand(error);
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (NewPasswordView view : a) {
            d(view).add(command);
            view.showError(error);
        }

        commands.b(command);
    }
}
