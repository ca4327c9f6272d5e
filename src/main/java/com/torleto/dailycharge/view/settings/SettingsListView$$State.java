/*
 * Forwards the two account navigation commands to each attached SettingsListView. Both commands
 * use SkipStrategy, so neither is queued for replay. A call made while no view is attached is
 * dropped, and a view that attaches later is not sent to the login or account screen again.
 */
package com.torleto.dailycharge.view.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Set;

/**
 * Forwards the account entry navigation of the settings list to the attached views.
 */
public class SettingsListView$$State extends MvpViewState<SettingsListView> implements SettingsListView {

    private ViewCommands<SettingsListView> viewCommands = new ViewCommands<>();

    public class ShowLoginScreenCommand extends ViewCommand<SettingsListView> {
        ShowLoginScreenCommand() {
            // SkipStrategy keeps a navigation from being replayed, which would open the screen a
            // second time when the view reattaches.
            super("showLoginScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(SettingsListView view) {
            view.showLoginScreen();
            SettingsListView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showLoginScreen() {
        ShowLoginScreenCommand command = new ShowLoginScreenCommand();
        viewCommands.beforeApply(command);

        // With no view attached the navigation is lost, since the strategy queued nothing.
        if (mViews == null || mViews.isEmpty()) return;

        for (SettingsListView view : mViews) {
            getCurrentState(view).add(command);
            view.showLoginScreen();
        }

        viewCommands.afterApply(command);
    }

    public class ShowAccountScreenCommand extends ViewCommand<SettingsListView> {
        ShowAccountScreenCommand() {
            super("showAccountScreen", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(SettingsListView view) {
            view.showAccountScreen();
            SettingsListView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showAccountScreen() {
        ShowAccountScreenCommand command = new ShowAccountScreenCommand();
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (SettingsListView view : mViews) {
            getCurrentState(view).add(command);
            view.showAccountScreen();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void restoreState(SettingsListView view, Set<ViewCommand<SettingsListView>> currentStateCommands) {
        // Under SkipStrategy the queue stays empty, so this normally returns here and nothing is
        // replayed.
        if (viewCommands.isEmpty()) {
            return;
        }

        viewCommands.reapply(view, currentStateCommands);
    }
}
