/*
 * Stands between the badges presenter and its attached views, turning each of the four view calls
 * into a command object. Every call hands its command to viewCommands before touching any view,
 * then, for each attached view, records the command in that view's current state and invokes the
 * method directly; afterApply runs once the views are updated. restoreState replays what
 * viewCommands holds to a newly attached view, and each command's apply mirrors the direct path by
 * both calling the view and recording itself.
 */
package com.torleto.dailycharge.view.progress.badges;

import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.List;
import java.util.Set;

public class BadgesView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<BadgesView> implements BadgesView {
    private com.arellomobile.mvp.viewstate.ViewCommands<BadgesView> viewCommands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    @Override
    public void restoreState(BadgesView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<BadgesView>> currentState) {
        // An empty queue returns early; otherwise the queue is replayed against the set of
        // commands this view already holds.
        if (viewCommands.isEmpty()) return;

        viewCommands.reapply(view, currentState);
    }

     // Commands for "setData" method

    public class SetDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BadgesView> {
        /**
         * firstBadges and secondBadges hold the earned and unearned lists, in the order of
         * BadgesView.setData.
         */
        public final List<Badge> firstBadges;
        public final List<Badge> secondBadges;

        SetDataCommand(List<Badge> firstBadges, List<Badge> secondBadges) {
            // setData is tagged with AddToEndSingleStrategy, while the three celebration commands below use SkipStrategy.
            super("setData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);

            this.firstBadges = firstBadges;
            this.secondBadges = secondBadges;
        }

        @Override
        public void apply(BadgesView view) {
            view.setData(this.firstBadges, this.secondBadges);
            // Recording the command after the call keeps the view's current state in step with
            // what it has been shown, as in the direct path of setData.
            BadgesView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void setData(List<Badge> firstBadges, List<Badge> secondBadges) {
        SetDataCommand command = new SetDataCommand(firstBadges, secondBadges);
        viewCommands.beforeApply(command);

        // When no view is attached the call stops here, after beforeApply, so afterApply is not
        // reached and no view is invoked.
        if (mViews == null || mViews.isEmpty()) return;

        for (BadgesView view : mViews) {
            getCurrentState(view).add(command);
            view.setData(firstBadges, secondBadges);
        }

        viewCommands.afterApply(command);

    }

    // Commands for "showCelebration" method

    public class ShowSnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BadgesView> {
        /**
         * The event to celebrate; this variant carries no second argument.
         */
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            // All three celebration commands share the tag "showSnackbar" and SkipStrategy, whichever
            // method they replay.
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

            this.event = event;
        }

        @Override
        public void apply(BadgesView view) {
            view.showCelebration(this.event);
            BadgesView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(event);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        // Each attached view gets the command added to its state before the call, so a view's
        // recorded state already includes it while showCelebration runs.
        for (BadgesView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebration(event);
        }

        viewCommands.afterApply(command);

    }

    // Commands for "showCelebrationWithDetails" method

    public class ShowSnackbarWithACommand extends com.arellomobile.mvp.viewstate.ViewCommand<BadgesView> {
        public final CelebrationEvent event;
        /**
         * The details item passed on to showCelebrationWithDetails when the command is applied or
         * replayed.
         */
        public final CelebrationItem secondaryArg;

        ShowSnackbarWithACommand(CelebrationEvent event, CelebrationItem secondaryArg) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

            this.event = event;
            this.secondaryArg = secondaryArg;
        }

        @Override
        public void apply(BadgesView view) {
            view.showCelebrationWithDetails(this.event, this.secondaryArg);
            BadgesView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem secondaryArg) {
        // Same path as showCelebration, with the details item stored next to the event so a replay
        // can pass both.
        ShowSnackbarWithACommand command = new ShowSnackbarWithACommand(event, secondaryArg);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (BadgesView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithDetails(event, secondaryArg);
        }

        viewCommands.afterApply(command);

    }

    // Commands for "showCelebrationWithProgress" method

    public class ShowSnackbarWithBCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BadgesView> {
        public final CelebrationEvent event;
        /**
         * Progress information for the badge, passed to showCelebrationWithProgress alongside the
         * event.
         */
        public final BadgeInfo secondaryArg;

        ShowSnackbarWithBCommand(CelebrationEvent event, BadgeInfo secondaryArg) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

            this.event = event;
            this.secondaryArg = secondaryArg;
        }

        @Override
        public void apply(BadgesView view) {
            view.showCelebrationWithProgress(this.event, this.secondaryArg);
            BadgesView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo secondaryArg) {
        // Same path again, storing the BadgeInfo so apply can call showCelebrationWithProgress
        // with both arguments.
        ShowSnackbarWithBCommand command = new ShowSnackbarWithBCommand(event, secondaryArg);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (BadgesView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithProgress(event, secondaryArg);
        }

        viewCommands.afterApply(command);

    }
}
