package com.torleto.dailycharge.view.account;

import java.util.Set;

/**
 * Each view call is wrapped in a command holding its arguments and passed to stateHolder. It is
 * then forwarded to every attached view.
 */
public class AccountInfoView$$State extends com.a.a.b.a_2<AccountInfoView> implements AccountInfoView {
    private com.a.a.b.c_2<AccountInfoView> stateHolder = new com.a.a.b.c_2<>();

    @Override
    public void a(AccountInfoView view, Set<com.a.a.b.b_2<AccountInfoView>> currentState) {
        if(stateHolder.a()) return;
        stateHolder.a(view, currentState);
    }

    @Override
    public void finish() {
        FinishCommand instanceState = new FinishCommand();
        stateHolder.a(instanceState);

        // With no attached views, the call goes no further than stateHolder.
        if(a == null || a.isEmpty()) return;
        for(AccountInfoView viewState  : a) {
            d(viewState).add(instanceState);
            viewState.finish();
        };
        stateHolder.b(instanceState);
    }

    /**
     * A command re-runs its call on a given view.
     */
    public class FinishCommand extends com.a.a.b.b_2<AccountInfoView> {
        FinishCommand() {
            super("finish", com.a.a.b.a.d_2.class);
        }

        @Override
        public void a(AccountInfoView mvpView) {
            mvpView.finish();
            AccountInfoView$$State.this.d(mvpView).add(this);
        }
    }

    @Override
    public void showEmail(String email) {
        ShowEmailCommand instanceState = new ShowEmailCommand(email);
        stateHolder.a(instanceState);

        if(a == null || a.isEmpty()) return;
        for(AccountInfoView viewState  : a) {
            d(viewState).add(instanceState);
            viewState.showEmail(email);
        };
        stateHolder.b(instanceState);
    }

    public class ShowEmailCommand extends com.a.a.b.b_2<AccountInfoView> {
        /**
         * The email is kept so that a replay shows the value from the original call.
         */
        public final String email;

        ShowEmailCommand(String email) {
            super("showEmail", com.a.a.b.a.a_2.class);
            this.email = email;
        }

        @Override
        public void a(AccountInfoView mvpView) {
            mvpView.showEmail(email);
            AccountInfoView$$State.this.d(mvpView).add(this);
        }
    }

    @Override
    public void showZipCode(String zipCode) {
        ShowZipCodeCommand instanceState = new ShowZipCodeCommand(zipCode);
        stateHolder.a(instanceState);

        if(a == null || a.isEmpty()) return;
        for(AccountInfoView viewState  : a) {
            d(viewState).add(instanceState);
            viewState.showZipCode(zipCode);
        };
        stateHolder.b(instanceState);
    }

    public class ShowZipCodeCommand extends com.a.a.b.b_2<AccountInfoView> {
        public final String zipCode;

        ShowZipCodeCommand(String zipCode) {
            super("showZipCode", com.a.a.b.a.a_2.class);
            this.zipCode = zipCode;
        }

        @Override
        public void a(AccountInfoView mvpView) {
            mvpView.showZipCode(zipCode);
            AccountInfoView$$State.this.d(mvpView).add(this);
        }
    }
}
