package com.torleto.dailycharge.view.learn.tips;

import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;
import com.torleto.dailycharge.view.progress.snackbar.BadgeInfo;
import com.torleto.dailycharge.view.progress.snackbar.CelebrationItem;

import java.util.List;
import java.util.Set;

/**
 * Records every view call so a view that attaches later gets the state replayed.
 */
public class TipsView$$State extends com.a.a.b.a_2<TipsView> implements TipsView {

    private c_2<TipsView> viewCommands = new c_2<>();

    public class ShowSnackbarWithBadge extends b_2<TipsView> {
        public final CelebrationEvent event;
        public final BadgeInfo progress;

        ShowSnackbarWithBadge(CelebrationEvent event, BadgeInfo progress) {
            // All three celebration commands share the "showSnackbar" tag and the same strategy
            // class, so they are handled as one kind of command. showItems uses its own tag and
            // strategy.
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void a(TipsView viewImpl) {
            viewImpl.showCelebrationWithProgress(event, progress);
            // On replay, the command is also added to that view's set, the same as on a live call.
            TipsView$$State.this.d(viewImpl).add(this);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progress) {
        ShowSnackbarWithBadge command = new ShowSnackbarWithBadge(event, progress);
        viewCommands.a(command);

        // With no attached views, the celebration is only recorded and is not shown now.
        if (a == null || a.isEmpty()) return;

        // Each attached view gets the command added to its set first, then receives the call.
        for (TipsView view : a) {
            d(view).add(command);
            view.showCelebrationWithProgress(event, progress);
        }

        viewCommands.b(command);
    }

    public class ShowSnackbar extends b_2<TipsView> {
        public final CelebrationEvent event;

        ShowSnackbar(CelebrationEvent event) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
        }

        @Override
        public void a(TipsView viewImpl) {
            viewImpl.showCelebration(event);
            TipsView$$State.this.d(viewImpl).add(this);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbar command = new ShowSnackbar(event);
        viewCommands.a(command);

        // With no attached views, the celebration is only recorded and is not shown now.
        if (a == null || a.isEmpty()) return;

        for (TipsView view : a) {
            d(view).add(command);
            view.showCelebration(event);
        }

        viewCommands.b(command);
    }

    public class ShowSnackbarWithItem extends b_2<TipsView> {
        public final CelebrationEvent event;
        public final CelebrationItem progress;

        ShowSnackbarWithItem(CelebrationEvent event, CelebrationItem progress) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void a(TipsView viewImpl) {
            viewImpl.showCelebrationWithDetails(event, progress);
            TipsView$$State.this.d(viewImpl).add(this);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progress) {
        ShowSnackbarWithItem command = new ShowSnackbarWithItem(event, progress);
        viewCommands.a(command);

        // With no attached views, the celebration is only recorded and is not shown now.
        if (a == null || a.isEmpty()) return;

        for (TipsView view : a) {
            d(view).add(command);
            view.showCelebrationWithDetails(event, progress);
        }

        viewCommands.b(command);
    }

    // Replays the queued commands onto a newly attached view
    @Override
    public void a(TipsView view, Set<b_2<TipsView>> currentStateCommands) {
        if (viewCommands.a()) {
            return;
        }

        viewCommands.a(view, currentStateCommands);
    }

    public class ShowItems extends b_2<TipsView> {
        public final List<DailyTipItem> items;
        public final boolean expanded;

        ShowItems(List<DailyTipItem> items, boolean expanded) {
            super("showItems", com.a.a.b.a.a_2.class);
            // Stores the caller's list itself, not a copy, so a replay sees any later changes to
            // that list.
            this.items = items;
            // The expanded flag is replayed unchanged along with the items.
            this.expanded = expanded;
        }

        @Override
        public void a(TipsView viewImpl) {
            viewImpl.showItems(items, expanded);
            TipsView$$State.this.d(viewImpl).add(this);
        }
    }

    @Override
    public void showItems(List<DailyTipItem> items, boolean expanded) {
        ShowItems command = new ShowItems(items, expanded);
        viewCommands.a(command);

        // With no attached views, the list is only recorded, to be shown when a view attaches.
        if (a == null || a.isEmpty()) return;

        // Each view gets the command added to its set before it receives the items.
        for (TipsView view : a) {
            d(view).add(command);
            view.showItems(items, expanded);
        }

        viewCommands.b(command);
    }
}
