package com.torleto.dailycharge.view.welcome;

import com.telbelix.base.viewstate.a_2;
import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;

import java.util.Set;

/**
 * Holds commands so views attached later can be replayed. Each call is queued before being
 * forwarded, so a call made while no view is attached is kept.
 */
public class WelcomeView$$State extends a_2<WelcomeView> implements WelcomeView {

    private c_2<WelcomeView> commandQueue = new c_2<>();

    @Override
    public void registerConnectivityReceiver() {
        // Pattern for every method: queue it and return if no view is attached. Otherwise record
        // it in each view's set, run it, then hand it to commandQueue.b.
        b_2<WelcomeView> currentState = new ShowLoggedInModeCommand();
        commandQueue.a(currentState);

        if(a == null || a.isEmpty()) {
            return;
        }

        for (WelcomeView viewState : a) {
            d(viewState).add(currentState);
            viewState.registerConnectivityReceiver();
        }

        commandQueue.b(currentState);
    }

    public class ShowLoggedInModeCommand extends b_2<WelcomeView> {
        ShowLoggedInModeCommand() {
            // Both mode commands share the strategy class c_2, and the navigation commands share
            // d_2.
            super("showLoggedInMode", com.a.a.b.a.c_2.class);
        }

        /**
         * Replay path: runs the same view call and records the command in that view's set,
         * matching the direct path.
         */
        @Override
        public void a(WelcomeView viewState) {
            viewState.registerConnectivityReceiver();
            WelcomeView$$State.this.d(viewState).add(this);
        }
    }

    @Override
    public void unregisterConnectivityReceiver() {
        b_2<WelcomeView> currentState = new ShowLoggedOutModeCommand();
        commandQueue.a(currentState);

        if(a == null || a.isEmpty()) {
            return;
        }

        for (WelcomeView viewState : a) {
            d(viewState).add(currentState);
            viewState.unregisterConnectivityReceiver();
        }

        commandQueue.b(currentState);
    }

    public class ShowLoggedOutModeCommand extends b_2<WelcomeView> {
        ShowLoggedOutModeCommand() {
            super("showLoggedOutMode", com.a.a.b.a.c_2.class);
        }

        @Override
        public void a(WelcomeView viewState) {
            viewState.unregisterConnectivityReceiver();
            WelcomeView$$State.this.d(viewState).add(this);
        }
    }

    @Override
    public void openLoginScreen() {
        b_2<WelcomeView> currentState = new OpenLoginScreenCommand();
        commandQueue.a(currentState);

        if(a == null || a.isEmpty()) {
            return;
        }

        for (WelcomeView viewState : a) {
            d(viewState).add(currentState);
            viewState.openLoginScreen();
        }

        commandQueue.b(currentState);
    }

    public class OpenLoginScreenCommand extends b_2<WelcomeView> {
        OpenLoginScreenCommand() {
            super("openLoginScreen", com.a.a.b.a.d_2.class);
        }

        @Override
        public void a(WelcomeView viewState) {
            viewState.openLoginScreen();
            WelcomeView$$State.this.d(viewState).add(this);
        }
    }

    @Override
    public void goToMain() {
        b_2<WelcomeView> currentState = new GoToMainCommand();
        commandQueue.a(currentState);

        if(a == null || a.isEmpty()) {
            return;
        }

        for (WelcomeView viewState : a) {
            d(viewState).add(currentState);
            viewState.goToMain();
        }

        commandQueue.b(currentState);
    }

    public class GoToMainCommand extends b_2<WelcomeView> {
        GoToMainCommand() {
            super("goToMain", com.a.a.b.a.d_2.class);
        }

        @Override
        public void a(WelcomeView viewState) {
            viewState.goToMain();
            WelcomeView$$State.this.d(viewState).add(this);
        }
    }

    @Override
    public void goToLockout() {
        b_2<WelcomeView> currentState = new GoToLockoutCommand();
        commandQueue.a(currentState);

        if(a == null || a.isEmpty()) {
            return;
        }

        for (WelcomeView viewState : a) {
            d(viewState).add(currentState);
            viewState.goToLockout();
        }

        commandQueue.b(currentState);
    }

    public class GoToLockoutCommand extends b_2<WelcomeView> {
        GoToLockoutCommand() {
            super("goToLockout", com.a.a.b.a.d_2.class);
        }

        @Override
        public void a(WelcomeView viewState) {
            viewState.goToLockout();
            WelcomeView$$State.this.d(viewState).add(this);
        }
    }

    @Override
    public void a(WelcomeView view, Set<b_2<WelcomeView>> allCommands) {
        // Nothing is replayed when commandQueue.a() reports true. Otherwise the queue replays to
        // this view, using its set of already applied commands.
        if(commandQueue.a()) {
            return;
        }
        commandQueue.a(view, allCommands);
    }
}
