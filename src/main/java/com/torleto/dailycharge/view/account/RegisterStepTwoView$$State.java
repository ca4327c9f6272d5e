package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

/**
 * Records each call in viewCommands and forwards it to every currently attached view.
 */
public class RegisterStepTwoView$$State extends com.a.a.b.a_2<RegisterStepTwoView>
        implements RegisterStepTwoView {

    private com.a.a.b.c_2<RegisterStepTwoView> viewCommands
            = new com.a.a.b.c_2<RegisterStepTwoView>();

    @Override
    public void a(RegisterStepTwoView view, Set<com.a.a.b.b_2<RegisterStepTwoView>> currentState) {
        // Nothing is applied when viewCommands.a() is true; otherwise the recorded commands are
        // applied to the given view.
        if (viewCommands.a()) {
            return;
        }
        viewCommands.a(view, currentState);
    }
    public class ShowProgressCommand extends com.a.a.b.b_2<RegisterStepTwoView> {
        public final boolean visible;


        ShowProgressCommand(boolean visible) {
            super("showProgress", com.a.a.b.a.a_2.class);
            this.visible = visible;
        }

        @Override
        public void a(RegisterStepTwoView mvpView) {
            mvpView.showProgress(visible);
            RegisterStepTwoView$$State.this.d(mvpView).add(this);
        }
    }


    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        viewCommands.a(showProgressCommand);

        if (this.a != null && !this.a.isEmpty()) {
            for (RegisterStepTwoView view : a) {
                d(view).add(showProgressCommand);
                view.showProgress(visible);
            }
            viewCommands.b(showProgressCommand);
        }

    }
    public class FinishRegistrationCommand extends com.a.a.b.b_2<RegisterStepTwoView> {

        FinishRegistrationCommand() {
            // It shares its strategy class with showError; showProgress uses a different one.
            super("finishRegistration", com.a.a.b.a.d_2.class);

        }

        @Override
        public void a(RegisterStepTwoView mvpView) {
            mvpView.finishRegistration();
            RegisterStepTwoView$$State.this.d(mvpView).add(this);
        }
    }


    @Override
    public void finishRegistration() {
        FinishRegistrationCommand finishRegistrationCommand = new FinishRegistrationCommand();
        viewCommands.a(finishRegistrationCommand);

        // Without attached views the call is only recorded in viewCommands and viewCommands.b is
        // skipped.
        if (this.a != null && !this.a.isEmpty()) {
            for (RegisterStepTwoView view : a) {
                d(view).add(finishRegistrationCommand);
                view.finishRegistration();
            }
            viewCommands.b(finishRegistrationCommand);
        }

    }
    public class ShowErrorCommand extends com.a.a.b.b_2<RegisterStepTwoView> {
        public final CallError error;


        ShowErrorCommand(CallError error) {
            super("showError", com.a.a.b.a.d_2.class);
            this.error = error;
        }

        @Override
        public void a(RegisterStepTwoView mvpView) {
            mvpView.showError(error);
            RegisterStepTwoView$$State.this.d(mvpView).add(this);
        }
    }


    @Override
    public void showError(CallError error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.a(showErrorCommand);

        if (this.a != null && !this.a.isEmpty()) {
            for (RegisterStepTwoView view : a) {
                d(view).add(showErrorCommand);
                view.showError(error);
            }
            viewCommands.b(showErrorCommand);
        }

    }
}
