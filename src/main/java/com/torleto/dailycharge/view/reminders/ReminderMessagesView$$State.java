/*
 * Records celebration calls meant for ReminderMessagesView as commands so that attached views can
 * be updated. Each of the three show methods wraps its arguments in a command and passes it
 * through the callbacks queue. When views are attached, it applies the command to each one and
 * records it in that view's current state. All three commands share the tag showSnackbar and use
 * SkipStrategy, which applies a command to the views attached at call time without keeping it for
 * later ones.
 */
package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

public class ReminderMessagesView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<ReminderMessagesView> implements ReminderMessagesView {

    // Queued showCelebration(event) call, replayed on a view.
    public class SnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ReminderMessagesView> {

        public final CelebrationEvent event;

        SnackbarCommand(CelebrationEvent event) {
            // The tag and strategy go to ViewCommand; the strategy decides in beforeApply and
            // afterApply whether the command stays in callbacks.
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(ReminderMessagesView target) {
            target.showCelebration(event);
            // On replay the command is recorded in this view's current state, just as the live
            // path in showCelebration records it.
            ReminderMessagesView$$State.this.getCurrentState(target).add(this);
        }
    }

    // Queued showCelebrationWithDetails(event, progress) call, replayed on a view.
    public class PrimaryProgressSnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ReminderMessagesView> {

        public final CelebrationEvent event;
        public final CelebrationItem progress;

        PrimaryProgressSnackbarCommand(CelebrationEvent event, CelebrationItem progress) {
            // Same tag as the other two commands, so all three are treated as one kind by tag.
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void apply(ReminderMessagesView target) {
            target.showCelebrationWithDetails(event, progress);
            ReminderMessagesView$$State.this.getCurrentState(target).add(this);
        }
    }

    // Queued showCelebrationWithProgress(event, progress) call, replayed on a view.
    public class SecondaryProgressSnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<ReminderMessagesView> {

        public final CelebrationEvent event;
        public final BadgeInfo progress;

        SecondaryProgressSnackbarCommand(CelebrationEvent event, BadgeInfo progress) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void apply(ReminderMessagesView target) {
            target.showCelebrationWithProgress(event, progress);
            ReminderMessagesView$$State.this.getCurrentState(target).add(this);
        }
    }

    /**
     * Commands kept for views that attach later; restoreState replays from here.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<ReminderMessagesView> callbacks = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    @Override
    public void showCelebration(CelebrationEvent event) {
        SnackbarCommand command = new SnackbarCommand(event);
        callbacks.beforeApply(command);
        // With no view attached, the call is shown nowhere now. afterApply runs only when at least
        // one view received the command.
        if (mViews != null && !mViews.isEmpty()) {
            for (ReminderMessagesView view : mViews) {
                // Recorded per view, so a later restoreState passes it in currentState as already
                // shown to this view.
                getCurrentState(view).add(command);
                view.showCelebration(event);
            }
            callbacks.afterApply(command);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progress) {
        PrimaryProgressSnackbarCommand command = new PrimaryProgressSnackbarCommand(event, progress);
        callbacks.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (ReminderMessagesView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithDetails(event, progress);
            }
            callbacks.afterApply(command);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progress) {
        SecondaryProgressSnackbarCommand command = new SecondaryProgressSnackbarCommand(event, progress);
        callbacks.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (ReminderMessagesView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithProgress(event, progress);
            }
            callbacks.afterApply(command);
        }
    }

    @Override
    public void restoreState(ReminderMessagesView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<ReminderMessagesView>> currentState) {
        // An empty queue means nothing to replay; otherwise reapply gets the commands this view
        // already holds.
        if (callbacks.isEmpty()) {
            return;
        }
        callbacks.reapply(view, currentState);
    }
}
