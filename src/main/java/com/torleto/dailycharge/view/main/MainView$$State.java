/*
 * Stands between the presenter and any attached MainViews: each show method wraps its arguments in
 * a command, lets the command queue apply its strategy, then calls the method on every attached
 * view and records the command in that view's state. The command classes replay a call on one view
 * in apply, and restoreState hands queued commands to a view that reattaches.
 */
package com.torleto.dailycharge.view.main;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

public class MainView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<MainView> implements MainView {

    private com.arellomobile.mvp.viewstate.ViewCommands<MainView> commandQueue = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(event);
        // With SkipStrategy the queue does not keep the command, so a call made while no view is
        // attached is dropped and never replayed.
        commandQueue.beforeApply(command);
        // Returning early also skips afterApply.
        if (mViews == null || mViews.isEmpty())
            return;

        for (MainView view : mViews) {
            // Recording the command in the view's state lets reapply skip it for that view later.
            getCurrentState(view).add(command);
            view.showCelebration(event);
        }

        commandQueue.afterApply(command);
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem message) {
        ShowSnackbarWithMessageCommand command = new ShowSnackbarWithMessageCommand(event, message);
        commandQueue.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;

        for (MainView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithDetails(event, message);
        }

        commandQueue.afterApply(command);
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo action) {
        ShowSnackbarWithActionCommand command = new ShowSnackbarWithActionCommand(event, action);
        commandQueue.beforeApply(command);
        if (mViews == null || mViews.isEmpty())
            return;

        for (MainView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithProgress(event, action);
        }

        commandQueue.afterApply(command);
    }

    public class ShowSnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        /**
         * Arguments are kept in public final fields so apply can replay the call.
         */
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            // All three commands share this tag and SkipStrategy.
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(MainView mainView) {
            // Replays the call, then marks it applied for this view, as the direct call path does.
            mainView.showCelebration(event);

            MainView$$State.this.getCurrentState(mainView).add(this);
        }
    }

    public class ShowSnackbarWithMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final CelebrationEvent event;
        public final CelebrationItem message;

        ShowSnackbarWithMessageCommand(CelebrationEvent event, CelebrationItem message) {
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
            this.message = message;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showCelebrationWithDetails(event, message);

            MainView$$State.this.getCurrentState(mainView).add(this);
        }
    }

    public class ShowSnackbarWithActionCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MainView> {
        public final CelebrationEvent event;
        public final BadgeInfo action;

        ShowSnackbarWithActionCommand(CelebrationEvent event, BadgeInfo action) {
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
            this.action = action;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showCelebrationWithProgress(event, action);

            MainView$$State.this.getCurrentState(mainView).add(this);
        }
    }

    /**
     * Nothing happens when the queue is empty; otherwise reapply gives the view the queued
     * commands not already in viewState.
     */
    @Override
    public void restoreState(MainView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<MainView>> viewState) {
        if (commandQueue.isEmpty())
            return;

        commandQueue.reapply(view, viewState);
    }
}
