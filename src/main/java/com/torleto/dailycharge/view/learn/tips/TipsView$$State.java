/*
 * Buffers the calls a presenter makes on TipsView so attached views get them at once and later
 * views get what should persist. Each method wraps its arguments in a command and lets the
 * command's strategy update the queue. It then applies the command to every attached view and
 * records it in that view's state. The three celebration commands use SkipStrategy and share the
 * tag showSnackbar, so they reach only views attached at that moment. showItems uses
 * AddToEndSingleStrategy, so only the latest list is kept for replay.
 */
package com.torleto.dailycharge.view.learn.tips;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.List;
import java.util.Set;

public class TipsView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<TipsView> implements TipsView {

    private ViewCommands<TipsView> viewCommands = new ViewCommands<>();

    public class ShowSnackbarWithBadge extends ViewCommand<TipsView> {
        public final CelebrationEvent event;
        public final BadgeInfo progress;

        ShowSnackbarWithBadge(CelebrationEvent event, BadgeInfo progress) {
            // SkipStrategy keeps this command out of the queue, so the badge celebration is not
            // replayed on reattach.
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void apply(TipsView viewImpl) {
            viewImpl.showCelebrationWithProgress(event, progress);
            TipsView$$State.this.getCurrentState(viewImpl).add(this);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progress) {
        ShowSnackbarWithBadge command = new ShowSnackbarWithBadge(event, progress);
        viewCommands.beforeApply(command);

        // If no view is attached, the celebration is dropped, since SkipStrategy queued nothing.
        if (mViews == null || mViews.isEmpty()) return;

        for (TipsView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithProgress(event, progress);
        }

        viewCommands.afterApply(command);
    }

    public class ShowSnackbar extends ViewCommand<TipsView> {
        public final CelebrationEvent event;

        ShowSnackbar(CelebrationEvent event) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(TipsView viewImpl) {
            viewImpl.showCelebration(event);
            TipsView$$State.this.getCurrentState(viewImpl).add(this);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbar command = new ShowSnackbar(event);
        viewCommands.beforeApply(command);

        // As with the badge variant, this celebration is lost when no view is attached.
        if (mViews == null || mViews.isEmpty()) return;

        for (TipsView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebration(event);
        }

        viewCommands.afterApply(command);
    }

    public class ShowSnackbarWithItem extends ViewCommand<TipsView> {
        public final CelebrationEvent event;
        public final CelebrationItem progress;

        ShowSnackbarWithItem(CelebrationEvent event, CelebrationItem progress) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void apply(TipsView viewImpl) {
            viewImpl.showCelebrationWithDetails(event, progress);
            TipsView$$State.this.getCurrentState(viewImpl).add(this);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progress) {
        ShowSnackbarWithItem command = new ShowSnackbarWithItem(event, progress);
        viewCommands.beforeApply(command);

        // A detailed celebration sent while no view is attached is likewise not kept.
        if (mViews == null || mViews.isEmpty()) return;

        for (TipsView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithDetails(event, progress);
        }

        viewCommands.afterApply(command);
    }

    // Replays the queued commands onto a newly attached view
    @Override
    public void restoreState(TipsView view, Set<ViewCommand<TipsView>> currentStateCommands) {
        // Celebration commands are not queued, so what gets replayed here is the latest showItems.
        if (viewCommands.isEmpty()) {
            return;
        }

        viewCommands.reapply(view, currentStateCommands);
    }

    public class ShowItems extends ViewCommand<TipsView> {
        public final List<DailyTipItem> items;
        public final boolean expanded;

        ShowItems(List<DailyTipItem> items, boolean expanded) {
            // AddToEndSingleStrategy removes any earlier ShowItems from the queue before adding
            // this one. A reattached view therefore gets just the newest list and expanded flag.
            super("showItems", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
            this.expanded = expanded;
        }

        @Override
        public void apply(TipsView viewImpl) {
            viewImpl.showItems(items, expanded);
            // Recording the command in the view's current state lets reapply skip views that
            // already show it.
            TipsView$$State.this.getCurrentState(viewImpl).add(this);
        }
    }

    @Override
    public void showItems(List<DailyTipItem> items, boolean expanded) {
        ShowItems command = new ShowItems(items, expanded);
        viewCommands.beforeApply(command);

        // With no attached view, the list still sits in the queue from beforeApply and is shown on
        // the next attach.
        if (mViews == null || mViews.isEmpty()) return;

        for (TipsView view : mViews) {
            getCurrentState(view).add(command);
            view.showItems(items, expanded);
        }

        viewCommands.afterApply(command);
    }
}
