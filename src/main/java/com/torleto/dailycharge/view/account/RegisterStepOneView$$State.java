package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

/**
 * Stands in for the attached views. Each call is recorded in viewCommands and forwarded to every
 * view attached at that moment.
 */
public class RegisterStepOneView$$State extends com.a.a.b.a_2<RegisterStepOneView>
        implements RegisterStepOneView {

    private com.a.a.b.c_2<RegisterStepOneView> viewCommands
            = new com.a.a.b.c_2<RegisterStepOneView>();

    @Override
    public void a(RegisterStepOneView view, Set<com.a.a.b.b_2<RegisterStepOneView>> currentState) {
        // Nothing is applied when viewCommands.a() is true; otherwise the recorded commands are
        // applied to the given view and its current state.
        if (viewCommands.a()) {
            return;
        }
        viewCommands.a(view, currentState);
    }
    public class ShowNextStepCommand extends com.a.a.b.b_2<RegisterStepOneView> {
        public final String email;

        public final String password;

        public final String zipCode;

        ShowNextStepCommand(String email, String password, String zipCode) {
            // Registered as "showNextStep". It shares its strategy class with showError;
            // showProgress uses a different one.
            super("showNextStep", com.a.a.b.a.d_2.class);
            this.email = email;
            this.password = password;
            this.zipCode = zipCode;
        }

        @Override
        public void a(RegisterStepOneView mvpView) {
            mvpView.showNextStep(email, password, zipCode);
            // Adding itself to the view's set records that this command has now been applied to
            // that view.
            RegisterStepOneView$$State.this.d(mvpView).add(this);
        }
    }


    @Override
    public void showNextStep(String email, String password, String zipCode) {
        ShowNextStepCommand showNextStepCommand = new ShowNextStepCommand(email, password, zipCode);
        // Recorded before delivery, so it is kept even when no view is attached.
        viewCommands.a(showNextStepCommand);

        // With no views attached the command is only recorded, and viewCommands.b is not called.
        if (this.a != null && !this.a.isEmpty()) {
            for (RegisterStepOneView view : a) {
                d(view).add(showNextStepCommand);
                view.showNextStep(email, password, zipCode);
            }
            // Called once, after every attached view has received the command.
            viewCommands.b(showNextStepCommand);
        }

    }

    public class ShowProgressCommand extends com.a.a.b.b_2<RegisterStepOneView> {
        public final boolean visible;


        ShowProgressCommand(boolean visible) {
            super("showProgress", com.a.a.b.a.a_2.class);
            this.visible = visible;
        }

        @Override
        public void a(RegisterStepOneView mvpView) {
            mvpView.showProgress(visible);
            RegisterStepOneView$$State.this.d(mvpView).add(this);
        }
    }


    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        viewCommands.a(showProgressCommand);

        if (this.a != null && !this.a.isEmpty()) {
            for (RegisterStepOneView view : a) {
                d(view).add(showProgressCommand);
                view.showProgress(visible);
            }
            viewCommands.b(showProgressCommand);
        }

    }
    public class ShowErrorCommand extends com.a.a.b.b_2<RegisterStepOneView> {
        public final CallError error;


        ShowErrorCommand(CallError error) {
            super("showError", com.a.a.b.a.d_2.class);
            this.error = error;
        }

        @Override
        public void a(RegisterStepOneView mvpView) {
            mvpView.showError(error);
            RegisterStepOneView$$State.this.d(mvpView).add(this);
        }
    }


    @Override
    public void showError(CallError error) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.a(showErrorCommand);

        if (this.a != null && !this.a.isEmpty()) {
            for (RegisterStepOneView view : a) {
                d(view).add(showErrorCommand);
                view.showError(error);
            }
            viewCommands.b(showErrorCommand);
        }

    }
}
