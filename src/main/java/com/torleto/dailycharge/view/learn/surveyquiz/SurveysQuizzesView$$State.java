package com.torleto.dailycharge.view.learn.surveyquiz;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;
import com.torleto.dailycharge.view.progress.snackbar.BadgeInfo;
import com.torleto.dailycharge.view.progress.snackbar.CelebrationItem;

import java.util.List;

/**
 * Records every view call in viewCommands, which a(view, commands) later applies to a view. Calls
 * are also passed directly to the views attached now.
 */
public class SurveysQuizzesView$$State
    extends com.a.a.b.a_2<SurveysQuizzesView>
    implements SurveysQuizzesView
{

    private com.a.a.b.c_2<SurveysQuizzesView> viewCommands = new com.a.a.b.c_2<SurveysQuizzesView>();

    @Override
    public void showCelebration(com.torleto.dailycharge.model.entity.CelebrationEvent event) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(event);
        viewCommands.a(command);
        // With no view attached, the command only stays queued. Otherwise each view gets it, and
        // viewCommands.b runs once after the loop.
        if ((a!= null)&&(!(a.isEmpty()))) {
            for (SurveysQuizzesView view : a) {
                // Marks the command as delivered to this view before making the call.
                d(view).add(command);
                view.showCelebration(event);
            }
            viewCommands.b(command);
        }
    }

    @Override
    public void showCelebrationWithDetails(com.torleto.dailycharge.model.entity.CelebrationEvent event, com.torleto.dailycharge.view.progress.snackbar.CelebrationItem progress) {
        ShowSnackbarWithCelebrationItemCommand command = new ShowSnackbarWithCelebrationItemCommand(event, progress);
        viewCommands.a(command);
        if ((a!= null)&&(!(a.isEmpty()))) {
            for (SurveysQuizzesView view : a) {
                d(view).add(command);
                view.showCelebrationWithDetails(event, progress);
            }
            viewCommands.b(command);
        }
    }

    @Override
    public void showCelebrationWithProgress(com.torleto.dailycharge.model.entity.CelebrationEvent event, com.torleto.dailycharge.view.progress.snackbar.BadgeInfo progress) {
        ShowSnackbarWithBadgeInfoCommand command = new ShowSnackbarWithBadgeInfoCommand(event, progress);
        viewCommands.a(command);
        if ((a!= null)&&(!(a.isEmpty()))) {
            for (SurveysQuizzesView view : a) {
                d(view).add(command);
                view.showCelebrationWithProgress(event, progress);
            }
            viewCommands.b(command);
        }
    }

    @Override
    public void a(SurveysQuizzesView view, java.util.Set<com.a.a.b.b_2<SurveysQuizzesView>> commands) {
        // Returns early when viewCommands.a() is true. Otherwise the queued commands are applied
        // to the view.
        if (viewCommands.a()) {
            return ;
        }
        viewCommands.a(view, commands);
    }

    @Override
    public void showItems(java.util.List<com.torleto.dailycharge.view.learn.items.DailyTipItem> items, boolean showLoadCompleted) {
        ShowItemsCommand command = new ShowItemsCommand(items, showLoadCompleted);
        viewCommands.a(command);
        if ((a!= null)&&(!(a.isEmpty()))) {
            for (SurveysQuizzesView view : a) {
                d(view).add(command);
                view.showItems(items, showLoadCompleted);
            }
            viewCommands.b(command);
        }
    }

    public class ShowSnackbarCommand
        extends com.a.a.b.b_2<SurveysQuizzesView>
    {

        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            // All three celebration commands share the "showSnackbar" tag and the same strategy
            // class. Changing one separates it from the other two.
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
        }

        @Override
        public void a(SurveysQuizzesView view) {
            view.showCelebration(event);
            // Records delivery to this view, as the direct path in showCelebration does.
            SurveysQuizzesView$$State.this.d(view).add(this);
        }

    }


    public class ShowSnackbarWithCelebrationItemCommand
        extends com.a.a.b.b_2<SurveysQuizzesView>
    {

        public final CelebrationEvent event;
        public final CelebrationItem progress;

        ShowSnackbarWithCelebrationItemCommand(CelebrationEvent event, CelebrationItem progress) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void a(SurveysQuizzesView view) {
            view.showCelebrationWithDetails(event, progress);
            SurveysQuizzesView$$State.this.d(view).add(this);
        }

    }


    public class ShowSnackbarWithBadgeInfoCommand
        extends com.a.a.b.b_2<SurveysQuizzesView>
    {

        public final CelebrationEvent event;
        public final BadgeInfo progress;

        ShowSnackbarWithBadgeInfoCommand(CelebrationEvent event, BadgeInfo progress) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void a(SurveysQuizzesView view) {
            view.showCelebrationWithProgress(event, progress);
            SurveysQuizzesView$$State.this.d(view).add(this);
        }

    }


    public class ShowItemsCommand
        extends com.a.a.b.b_2<SurveysQuizzesView>
    {

        public final List<DailyTipItem> items;
        public final boolean append;

        /**
         * append receives the showLoadCompleted value passed to showItems.
         */
        ShowItemsCommand(List<DailyTipItem> items, boolean append) {
            // Uses a different strategy class from the snackbar commands.
            super("showItems", com.a.a.b.a.a_2.class);
            this.items = items;
            this.append = append;
        }

        @Override
        public void a(SurveysQuizzesView view) {
            view.showItems(items, append);
            SurveysQuizzesView$$State.this.d(view).add(this);
        }

    }

}
