package com.torleto.dailycharge.view.progress.badges;

import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.celebration.BadgeInfo;
import com.torleto.dailycharge.view.progress.celebration.CelebrationItem;

import java.util.List;
import java.util.Set;

/**
 * Turns each BadgesView call into a command that is handed to viewCommands, applied to each view
 * in a, and recorded in d(view).
 */
public class BadgesView$$State extends com.a.a.b.a_2<BadgesView> implements BadgesView {
    private com.a.a.b.c_2<BadgesView> viewCommands = new com.a.a.b.c_2<>();

    @Override
    public void a(BadgesView view, Set<com.a.a.b.b_2<BadgesView>> currentState) {
        if (viewCommands.a()) return;

        viewCommands.a(view, currentState);
    }

     // Commands for "setData" method

    public class SetDataCommand extends com.a.a.b.b_2<BadgesView> {
        /**
         * firstBadges holds the earned list and secondBadges the unearned list, in the order of
         * BadgesView.setData.
         */
        public final List<Badge> firstBadges;
        public final List<Badge> secondBadges;

        SetDataCommand(List<Badge> firstBadges, List<Badge> secondBadges) {
            // setData is tagged with a_2, while the three celebration commands below use d_2.
            super("setData", com.a.a.b.a.a_2.class);

            this.firstBadges = firstBadges;
            this.secondBadges = secondBadges;
        }

        @Override
        public void a(BadgesView view) {
            // Replays the list references captured at call time; they are stored without copying.
            view.setData(this.firstBadges, this.secondBadges);
            BadgesView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void setData(List<Badge> firstBadges, List<Badge> secondBadges) {
        SetDataCommand command = new SetDataCommand(firstBadges, secondBadges);
        // The command is handed to viewCommands before the early return, so it is kept even when
        // no views are attached.
        viewCommands.a(command);

        if (a == null || a.isEmpty()) return;

        for (BadgesView view : a) {
            // In every method here the command is recorded in d(view) before the view itself is
            // updated.
            d(view).add(command);
            view.setData(firstBadges, secondBadges);
        }

        // Runs only when at least one view was updated.
        viewCommands.b(command);

    }

    // Commands for "showCelebration" method

    public class ShowSnackbarCommand extends com.a.a.b.b_2<BadgesView> {
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            // All three celebration commands share the tag "showSnackbar" and d_2, whichever
            // method they replay.
            super("showSnackbar", com.a.a.b.a.d_2.class);

            this.event = event;
        }

        @Override
        public void a(BadgesView view) {
            view.showCelebration(this.event);
            BadgesView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(event);
        viewCommands.a(command);

        if (a == null || a.isEmpty()) return;

        for (BadgesView view : a) {
            d(view).add(command);
            view.showCelebration(event);
        }

        viewCommands.b(command);

    }

    // Commands for "showCelebrationWithDetails" method

    public class ShowSnackbarWithACommand extends com.a.a.b.b_2<BadgesView> {
        public final CelebrationEvent event;
        /**
         * secondaryArg is the CelebrationItem passed to showCelebrationWithDetails.
         */
        public final CelebrationItem secondaryArg;

        ShowSnackbarWithACommand(CelebrationEvent event, CelebrationItem secondaryArg) {
            super("showSnackbar", com.a.a.b.a.d_2.class);

            this.event = event;
            this.secondaryArg = secondaryArg;
        }

        @Override
        public void a(BadgesView view) {
            view.showCelebrationWithDetails(this.event, this.secondaryArg);
            BadgesView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem secondaryArg) {
        ShowSnackbarWithACommand command = new ShowSnackbarWithACommand(event, secondaryArg);
        viewCommands.a(command);

        if (a == null || a.isEmpty()) return;

        for (BadgesView view : a) {
            d(view).add(command);
            view.showCelebrationWithDetails(event, secondaryArg);
        }

        viewCommands.b(command);

    }

    // Commands for "showCelebrationWithProgress" method

    public class ShowSnackbarWithBCommand extends com.a.a.b.b_2<BadgesView> {
        public final CelebrationEvent event;
        /**
         * secondaryArg is the BadgeInfo passed to showCelebrationWithProgress.
         */
        public final BadgeInfo secondaryArg;

        ShowSnackbarWithBCommand(CelebrationEvent event, BadgeInfo secondaryArg) {
            super("showSnackbar", com.a.a.b.a.d_2.class);

            this.event = event;
            this.secondaryArg = secondaryArg;
        }

        @Override
        public void a(BadgesView view) {
            view.showCelebrationWithProgress(this.event, this.secondaryArg);
            BadgesView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo secondaryArg) {
        ShowSnackbarWithBCommand command = new ShowSnackbarWithBCommand(event, secondaryArg);
        viewCommands.a(command);

        if (a == null || a.isEmpty()) return;

        for (BadgesView view : a) {
            d(view).add(command);
            view.showCelebrationWithProgress(event, secondaryArg);
        }

        // As in the other methods, this runs only when at least one view was updated.
        viewCommands.b(command);

    }
}
