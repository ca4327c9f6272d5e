/*
 * Stands between the presenter and any attached PillTrackerView. Each show call becomes a command
 * object that is queued in viewCommands under its strategy, then delivered to every attached view
 * and added to that view's current state. When a view attaches later, restoreState replays the
 * queued commands that the view does not already have. Greeting and list commands use
 * AddToEndSingleStrategy, so only the latest of each kind is kept. Celebration commands use
 * SkipStrategy, so only views attached at that moment ever see them.
 */
package com.torleto.dailycharge.view.pilltrack;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.List;
import java.util.Set;

/**
 * Records the pill tracker commands so they can be replayed to a view that attaches later.
 */
public class PillTrackerView$$State extends MvpViewState<PillTrackerView> implements PillTrackerView {

    /**
     * The replay queue; what stays in it depends on the strategy of each command passed through
     * beforeApply and afterApply.
     */
    private ViewCommands<PillTrackerView> viewCommands = new ViewCommands<>();

    public class ShowGreetingCommand extends ViewCommand<PillTrackerView> {
        public final int pillsCount;

        ShowGreetingCommand(int pillsCount) {
            // The tag "showGreeting" marks commands of the same kind, so a newer greeting replaces
            // an older one in the queue instead of piling up behind it.
            super("showGreeting", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.pillsCount = pillsCount;
        }

        @Override
        public void apply(PillTrackerView view) {
            view.showGreeting(pillsCount);
            // Used during replay; adding the command to the view's current state marks it as
            // delivered, so a later restore does not send it to this view again.
            PillTrackerView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showGreeting(int pillsCount) {
        ShowGreetingCommand command = new ShowGreetingCommand(pillsCount);
        // Queues the command even when no view is attached, so a greeting sent before the activity
        // attaches is shown once it does.
        viewCommands.beforeApply(command);

        // With no views attached, the method stops once the command is queued, and afterApply
        // never runs for it.
        if (mViews == null || mViews.isEmpty()) return;

        for (PillTrackerView view : mViews) {
            // Records the command as delivered to this view before calling it, keeping the view's
            // state in line with what restoreState later compares against.
            getCurrentState(view).add(command);
            view.showGreeting(pillsCount);
        }

        // Lets the strategy adjust the queue after delivery; it is reached only when at least one
        // view was attached.
        viewCommands.afterApply(command);
    }

    public class ShowPillTracksCommand extends ViewCommand<PillTrackerView> {
        public final List<PillTrack> pillTracks;

        ShowPillTracksCommand(List<PillTrack> pillTracks) {
            super("showPillTracks", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            // Holds the caller's list reference, so changes made to that list later also appear
            // when the command is replayed.
            this.pillTracks = pillTracks;
        }

        @Override
        public void apply(PillTrackerView view) {
            view.showPillTracks(pillTracks);
            // As with the greeting, marks the list as delivered to this view so a restore does not
            // repeat it.
            PillTrackerView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showPillTracks(List<PillTrack> pillTracks) {
        ShowPillTracksCommand command = new ShowPillTracksCommand(pillTracks);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (PillTrackerView view : mViews) {
            getCurrentState(view).add(command);
            view.showPillTracks(pillTracks);
        }

        viewCommands.afterApply(command);
    }

    public class ShowCelebrationCommand extends ViewCommand<PillTrackerView> {
        public final CelebrationEvent event;

        ShowCelebrationCommand(CelebrationEvent event) {
            // SkipStrategy keeps the command out of the queue, so a celebration sent while no view
            // is attached is dropped, not deferred.
            super("showCelebration", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(PillTrackerView view) {
            view.showCelebration(event);
            PillTrackerView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowCelebrationCommand command = new ShowCelebrationCommand(event);
        viewCommands.beforeApply(command);

        // For this skipped command, returning here means the celebration is never shown, because
        // nothing was queued.
        if (mViews == null || mViews.isEmpty()) return;

        for (PillTrackerView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebration(event);
        }

        viewCommands.afterApply(command);
    }

    public class ShowCelebrationWithDetailsCommand extends ViewCommand<PillTrackerView> {
        public final CelebrationEvent event;
        public final CelebrationItem item;

        ShowCelebrationWithDetailsCommand(CelebrationEvent event, CelebrationItem item) {
            // Also skipped, so the event and its item reach only views attached when this is
            // called.
            super("showCelebrationWithDetails", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.item = item;
        }

        @Override
        public void apply(PillTrackerView view) {
            view.showCelebrationWithDetails(event, item);
            PillTrackerView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem item) {
        ShowCelebrationWithDetailsCommand command = new ShowCelebrationWithDetailsCommand(event, item);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (PillTrackerView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithDetails(event, item);
        }

        viewCommands.afterApply(command);
    }

    public class ShowCelebrationWithProgressCommand extends ViewCommand<PillTrackerView> {
        public final CelebrationEvent event;
        public final BadgeInfo badge;

        ShowCelebrationWithProgressCommand(CelebrationEvent event, BadgeInfo badge) {
            // Also skipped, so the event and badge are never replayed to a view that attaches
            // later.
            super("showCelebrationWithProgress", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.badge = badge;
        }

        @Override
        public void apply(PillTrackerView view) {
            view.showCelebrationWithProgress(event, badge);
            PillTrackerView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo badge) {
        ShowCelebrationWithProgressCommand command = new ShowCelebrationWithProgressCommand(event, badge);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (PillTrackerView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithProgress(event, badge);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void restoreState(PillTrackerView view, Set<ViewCommand<PillTrackerView>> currentStateCommands) {
        // An empty queue leaves nothing to replay, so restoring returns straight away.
        if (viewCommands.isEmpty()) {
            return;
        }

        // Passing the view's current state lets the replay skip commands this view already
        // received, so restoring twice does not show the same greeting or list again.
        viewCommands.reapply(view, currentStateCommands);
    }
}
