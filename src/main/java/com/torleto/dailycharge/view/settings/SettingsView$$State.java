/*
 * Stands in for every attached SettingsView, so the presenter can call it whether or not a screen
 * is showing. Each celebration call is wrapped in a command object and handed to the command
 * queue. The command is then recorded in each attached view's current-state set and forwarded to
 * that view. restoreState later replays the queue to a view that attaches. The three command
 * classes differ only in which view method they call and which arguments they carry.
 */
package com.torleto.dailycharge.view.settings;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

public class SettingsView$$State extends MvpViewState<SettingsView> implements SettingsView {
    /**
     * Command queue shared by all attached views. beforeApply and afterApply let each command's
     * strategy decide whether it stays queued for replay; a SkipStrategy command is not kept.
     */
    private ViewCommands<SettingsView> viewCommands = new ViewCommands<>();

    public class ShowSnackbarCommand extends ViewCommand<SettingsView> {
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            // All three snackbar commands share the "showSnackbar" tag and the SkipStrategy strategy, so
            // the overloads are grouped under one name.
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(SettingsView view) {
            view.showCelebration(event);
            // Replay path: after the view is called, the command is recorded in that view's state,
            // the same bookkeeping the direct call path does.
            SettingsView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowSnackbarWithPrimaryCommand extends ViewCommand<SettingsView> {
        public final CelebrationEvent event;

        public final CelebrationItem primary;

        ShowSnackbarWithPrimaryCommand(CelebrationEvent event, CelebrationItem primary) {
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
            this.primary = primary;
        }

        @Override
        public void apply(SettingsView view) {
            view.showCelebrationWithDetails(event, primary);
            SettingsView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowSnackbarWithSecondaryCommand extends ViewCommand<SettingsView> {
        public final CelebrationEvent event;

        public final BadgeInfo secondary;

        ShowSnackbarWithSecondaryCommand(CelebrationEvent event, BadgeInfo secondary) {
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
            this.secondary = secondary;
        }

        @Override
        public void apply(SettingsView view) {
            view.showCelebrationWithProgress(event, secondary);
            SettingsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(event);
        // beforeApply runs even when no view is attached, so the strategy sees every call.
        // afterApply runs only when at least one view received the command.
        viewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (SettingsView view : mViews) {
                // Each attached view gets the same command object recorded in its own state set,
                // then receives the call with the same arguments.
                getCurrentState(view).add(command);
                view.showCelebration(event);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem primary) {
        // Same flow as showCelebration, carrying the extra item through to
        // showCelebrationWithDetails.
        ShowSnackbarWithPrimaryCommand command = new ShowSnackbarWithPrimaryCommand(event, primary);
        viewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (SettingsView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithDetails(event, primary);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo secondary) {
        // Same flow again, with the badge info passed to showCelebrationWithProgress.
        ShowSnackbarWithSecondaryCommand command = new ShowSnackbarWithSecondaryCommand(event, secondary);
        viewCommands.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (SettingsView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithProgress(event, secondary);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void restoreState(SettingsView view, Set<ViewCommand<SettingsView>> appliedEvents) {
        // Returns early when nothing was queued, leaving the newly attached view untouched.
        if (viewCommands.isEmpty()) {
            return;
        }
        viewCommands.reapply(view, appliedEvents);
    }
}
