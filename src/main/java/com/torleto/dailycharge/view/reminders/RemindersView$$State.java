/*
 * Records the calls made on RemindersView so that views attaching later, or attaching again, get
 * the same display state. Each interface method wraps its arguments in a ViewCommand and lets
 * viewCommands' strategy adjust the stored queue. It then forwards the call to every attached view
 * and marks the command as applied for each one. restoreState replays the stored queue to a view;
 * each command's apply both calls the view and records that the view now has it.
 */
package com.torleto.dailycharge.view.reminders;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;
import com.torleto.dailycharge.view.reminders.model.RefillItem;
import com.torleto.dailycharge.view.reminders.model.ReminderItem;

import java.util.List;
import java.util.Set;

/**
 * View state generated for {@link RemindersView}
 */
public class RemindersView$$State extends MvpViewState<RemindersView>
        implements RemindersView {

    /**
     * AddToEndSingleStrategy keeps only the latest command of this class in the replay queue, so
     * replay shows the empty view at most once.
     */
    public class ShowEmptyView extends ViewCommand<RemindersView> {
        ShowEmptyView() {
            super("showEmptyView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RemindersView view) {
            view.showEmptyView();
            // Recording the command in the view's current state lets later replays skip it for
            // this view.
            RemindersView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowSnackbar extends ViewCommand<RemindersView> {

        public final CelebrationEvent event;

        ShowSnackbar(CelebrationEvent event) {
            // SkipStrategy keeps no command in the queue. A celebration therefore reaches only the
            // views attached at the moment of the call and is never replayed.
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(RemindersView view) {
            view.showCelebration(event);
            RemindersView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowSnackbarWithProgressA extends ViewCommand<RemindersView> {

        public final CelebrationEvent event;
        public final CelebrationItem item;

        ShowSnackbarWithProgressA(CelebrationEvent event, CelebrationItem item) {
            // Shares the showSnackbar tag with the other two celebration commands, but it is a
            // separate class and calls showCelebrationWithDetails.
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.item = item;
        }

        @Override
        public void apply(RemindersView view) {
            view.showCelebrationWithDetails(event, item);
            RemindersView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowSnackbarWithProgressB extends ViewCommand<RemindersView> {

        public final CelebrationEvent event;
        public final BadgeInfo badgeInfo;

        ShowSnackbarWithProgressB(CelebrationEvent event, BadgeInfo badgeInfo) {
            // Carries badge progress and calls showCelebrationWithProgress.
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.badgeInfo = badgeInfo;
        }

        @Override
        public void apply(RemindersView view) {
            view.showCelebrationWithProgress(event, badgeInfo);
            RemindersView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowReminders extends ViewCommand<RemindersView> {

        public final List<ReminderItem> reminders;
        public final List<RefillItem> refills;

        ShowReminders(List<ReminderItem> reminders, List<RefillItem> refills) {
            // Holds the lists by reference, not as copies, so replay shows their contents as they
            // are at replay time.
            super("showReminders", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.reminders = reminders;
            this.refills = refills;
        }

        @Override
        public void apply(RemindersView view) {
            view.showReminders(reminders, refills);
            RemindersView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowOverlayHint extends ViewCommand<RemindersView> {

        public final boolean visible;

        ShowOverlayHint(boolean visible) {
            // Only the last visibility value stays in the queue, so a view that attaches later
            // gets the final show or hide.
            super("showOverlayHint", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RemindersView view) {
            view.showOverlayHint(visible);
            RemindersView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowDeletedSnackbar extends ViewCommand<RemindersView> {

        public final int count;

        ShowDeletedSnackbar(int count) {
            // The count stays queued, so a newly attached view shows the deleted snackbar with the
            // latest count.
            super("showDeletedSnackbar", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(RemindersView view) {
            view.showDeletedSnackbar(count);
            RemindersView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * Replay queue shared by all views; each command's strategy decides whether the command stays
     * there.
     */
    private ViewCommands<RemindersView> viewCommands = new ViewCommands<RemindersView>();

    @Override
    public void restoreState(RemindersView view, Set<ViewCommand<RemindersView>> currentState) {
        // Nothing was queued, so there is nothing to replay.
        if (viewCommands.isEmpty()) {
            return;
        }

        // currentState lists the commands this view already has, so only the others are applied.
        viewCommands.reapply(view, currentState);
    }

    @Override
    public void showEmptyView() {

        ShowEmptyView command = new ShowEmptyView();
        // Applied to the queue before any view and even when no view is attached, so
        // AddToEndSingle commands are kept for views that attach later.
        viewCommands.beforeApply(command);

        // With no view attached the call is only queued; afterApply runs only when the command was
        // delivered.
        if (mViews != null && !mViews.isEmpty()) {
            for (RemindersView view : mViews) {
                getCurrentState(view).add(command);
                view.showEmptyView();

            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {

        ShowSnackbar command = new ShowSnackbar(event);
        viewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (RemindersView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebration(event);

            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * countText is the CelebrationItem, passed through to the views unchanged.
     */
    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem countText) {

        ShowSnackbarWithProgressA command = new ShowSnackbarWithProgressA(event, countText);
        viewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (RemindersView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithDetails(event, countText);

            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo badgeInfo) {

        ShowSnackbarWithProgressB command = new ShowSnackbarWithProgressB(event, badgeInfo);
        viewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (RemindersView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithProgress(event, badgeInfo);

            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Both lists go to the views and into the queued command by reference.
     */
    @Override
    public void showReminders(List<ReminderItem> pillReminders, List<RefillItem> refillReminders) {

        ShowReminders command = new ShowReminders(pillReminders, refillReminders);
        viewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (RemindersView view : mViews) {
                getCurrentState(view).add(command);
                view.showReminders(pillReminders, refillReminders);

            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showOverlayHint(boolean show) {

        ShowOverlayHint command = new ShowOverlayHint(show);
        viewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (RemindersView view : mViews) {
                getCurrentState(view).add(command);
                view.showOverlayHint(show);

            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showDeletedSnackbar(int count) {

        ShowDeletedSnackbar command = new ShowDeletedSnackbar(count);
        viewCommands.beforeApply(command);

        if (mViews != null && !mViews.isEmpty()) {
            for (RemindersView view : mViews) {
                getCurrentState(view).add(command);
                view.showDeletedSnackbar(count);

            }
            viewCommands.afterApply(command);
        }
    }
}
