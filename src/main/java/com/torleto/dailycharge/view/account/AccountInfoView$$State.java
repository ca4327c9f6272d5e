/*
 * Stands between a presenter and its attached AccountInfoViews, turning each view call into a
 * command object. Each command first goes to the command queue, which keeps or drops it according
 * to its strategy class. It is then applied to every attached view and noted in that view's
 * current state. restoreState replays queued commands on a view that attaches later, passing along
 * the set that view has already received.
 */
package com.torleto.dailycharge.view.account;

import java.util.Set;

public class AccountInfoView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<AccountInfoView> implements AccountInfoView {
    private com.arellomobile.mvp.viewstate.ViewCommands<AccountInfoView> stateHolder = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    @Override
    public void restoreState(AccountInfoView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<AccountInfoView>> currentState) {
        // An empty queue has nothing to replay.
        if(stateHolder.isEmpty()) return;
        stateHolder.reapply(view, currentState);
    }

    @Override
    public void finish() {
        FinishCommand instanceState = new FinishCommand();
        // SkipStrategy keeps finish out of the queue, so a finish sent while no view is attached
        // is never replayed.
        stateHolder.beforeApply(instanceState);

        // With no view attached, the method returns before afterApply, so the command stays in the
        // queue only as beforeApply left it.
        if(mViews == null || mViews.isEmpty()) return;
        for(AccountInfoView viewState  : mViews) {
            getCurrentState(viewState).add(instanceState);
            viewState.finish();
        };
        stateHolder.afterApply(instanceState);
    }

    public class FinishCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AccountInfoView> {
        FinishCommand() {
            super("finish", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.finish();
            // Recording the command marks it as delivered to this view, so a later replay can skip
            // it.
            AccountInfoView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void showEmail(String email) {
        ShowEmailCommand instanceState = new ShowEmailCommand(email);
        stateHolder.beforeApply(instanceState);

        if(mViews == null || mViews.isEmpty()) return;
        for(AccountInfoView viewState  : mViews) {
            getCurrentState(viewState).add(instanceState);
            viewState.showEmail(email);
        };
        stateHolder.afterApply(instanceState);
    }

    public class ShowEmailCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AccountInfoView> {
        public final String email;

        ShowEmailCommand(String email) {
            // AddToEndSingleStrategy keeps only the newest showEmail command, so a view that
            // attaches later receives the latest email once.
            super("showEmail", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showEmail(email);
            AccountInfoView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void showZipCode(String zipCode) {
        ShowZipCodeCommand instanceState = new ShowZipCodeCommand(zipCode);
        stateHolder.beforeApply(instanceState);

        if(mViews == null || mViews.isEmpty()) return;
        for(AccountInfoView viewState  : mViews) {
            getCurrentState(viewState).add(instanceState);
            viewState.showZipCode(zipCode);
        };
        stateHolder.afterApply(instanceState);
    }

    public class ShowZipCodeCommand extends com.arellomobile.mvp.viewstate.ViewCommand<AccountInfoView> {
        public final String zipCode;

        ShowZipCodeCommand(String zipCode) {
            super("showZipCode", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.zipCode = zipCode;
        }

        @Override
        public void apply(AccountInfoView mvpView) {
            mvpView.showZipCode(zipCode);
            AccountInfoView$$State.this.getCurrentState(mvpView).add(this);
        }
    }
}
