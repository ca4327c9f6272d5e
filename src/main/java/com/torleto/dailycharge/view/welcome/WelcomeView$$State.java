/*
 * Stands between the presenter and its views, recording each WelcomeView call as a command so that
 * a view attaching later can be brought up to date. Each method builds a command, lets the queue's
 * strategy decide whether to keep it, applies it to every attached view while adding it to that
 * view's current state, then tells the queue it was applied. restoreState replays the queue into a
 * newly attached view through each command's apply.
 */
package com.torleto.dailycharge.view.welcome;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Set;

public class WelcomeView$$State extends MvpViewState<WelcomeView> implements WelcomeView {

    /**
     * Holds the commands kept by their strategies; restoreState replays it.
     */
    private ViewCommands<WelcomeView> commandQueue = new ViewCommands<>();

    @Override
    public void showLoggedInMode() {
        ViewCommand<WelcomeView> currentState = new ShowLoggedInModeCommand();
        // Runs before the attached-view check, so the strategy records the command even when no
        // view is attached.
        commandQueue.beforeApply(currentState);

        if(mViews == null || mViews.isEmpty()) {
            // Returning early also skips afterApply, leaving the command as beforeApply left it.
            return;
        }

        // Every attached view receives the call, not only the most recent one.
        for (WelcomeView viewState : mViews) {
            getCurrentState(viewState).add(currentState);
            viewState.showLoggedInMode();
        }

        commandQueue.afterApply(currentState);
    }

    public class ShowLoggedInModeCommand extends ViewCommand<WelcomeView> {
        ShowLoggedInModeCommand() {
            // Both mode commands share the strategy class SingleStateStrategy, and the navigation commands share
            // SkipStrategy.
            super("showLoggedInMode", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);
        }

        /**
         * Used during replay: calls the view, then records the command in that view's current
         * state.
         */
        @Override
        public void apply(WelcomeView viewState) {
            viewState.showLoggedInMode();
            WelcomeView$$State.this.getCurrentState(viewState).add(this);
        }
    }

    @Override
    public void showLoggedOutMode() {
        ViewCommand<WelcomeView> currentState = new ShowLoggedOutModeCommand();
        commandQueue.beforeApply(currentState);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WelcomeView viewState : mViews) {
            getCurrentState(viewState).add(currentState);
            viewState.showLoggedOutMode();
        }

        commandQueue.afterApply(currentState);
    }

    public class ShowLoggedOutModeCommand extends ViewCommand<WelcomeView> {
        ShowLoggedOutModeCommand() {
            // Under SingleStateStrategy the queue is cut down to this command, so only the latest
            // of the two label modes is replayed to a new view.
            super("showLoggedOutMode", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);
        }

        @Override
        public void apply(WelcomeView viewState) {
            viewState.showLoggedOutMode();
            WelcomeView$$State.this.getCurrentState(viewState).add(this);
        }
    }

    @Override
    public void openLoginScreen() {
        ViewCommand<WelcomeView> currentState = new OpenLoginScreenCommand();
        commandQueue.beforeApply(currentState);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WelcomeView viewState : mViews) {
            getCurrentState(viewState).add(currentState);
            viewState.openLoginScreen();
        }

        commandQueue.afterApply(currentState);
    }

    public class OpenLoginScreenCommand extends ViewCommand<WelcomeView> {
        OpenLoginScreenCommand() {
            // Under SkipStrategy a navigation command is not kept in the queue, so it is never
            // replayed, and a call made while no view is attached is lost.
            super("openLoginScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(WelcomeView viewState) {
            viewState.openLoginScreen();
            WelcomeView$$State.this.getCurrentState(viewState).add(this);
        }
    }

    @Override
    public void goToMain() {
        ViewCommand<WelcomeView> currentState = new GoToMainCommand();
        commandQueue.beforeApply(currentState);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WelcomeView viewState : mViews) {
            getCurrentState(viewState).add(currentState);
            viewState.goToMain();
        }

        commandQueue.afterApply(currentState);
    }

    public class GoToMainCommand extends ViewCommand<WelcomeView> {
        GoToMainCommand() {
            super("goToMain", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(WelcomeView viewState) {
            viewState.goToMain();
            WelcomeView$$State.this.getCurrentState(viewState).add(this);
        }
    }

    @Override
    public void goToLockout() {
        ViewCommand<WelcomeView> currentState = new GoToLockoutCommand();
        commandQueue.beforeApply(currentState);

        if(mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WelcomeView viewState : mViews) {
            getCurrentState(viewState).add(currentState);
            viewState.goToLockout();
        }

        commandQueue.afterApply(currentState);
    }

    public class GoToLockoutCommand extends ViewCommand<WelcomeView> {
        GoToLockoutCommand() {
            super("goToLockout", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(WelcomeView viewState) {
            viewState.goToLockout();
            WelcomeView$$State.this.getCurrentState(viewState).add(this);
        }
    }

    @Override
    public void restoreState(WelcomeView view, Set<ViewCommand<WelcomeView>> allCommands) {
        // An empty queue leaves the view as it is.
        if(commandQueue.isEmpty()) {
            return;
        }
        commandQueue.reapply(view, allCommands);
    }
}
