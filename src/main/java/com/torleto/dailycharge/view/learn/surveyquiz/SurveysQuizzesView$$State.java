/*
 * Stands between a presenter and any attached SurveysQuizzesView using the Moxy view-state
 * library: each view method becomes a command object that is passed to the attached views and,
 * depending on its strategy, kept for replay. viewCommands holds the replay queue. beforeApply
 * updates it by the command's strategy before delivery and afterApply does so after, and
 * restoreState replays it when a view attaches. The three celebration commands use SkipStrategy,
 * so they reach only views attached at the time, while ShowItemsCommand uses
 * AddToEndSingleStrategy, so only the latest item list is replayed.
 */
package com.torleto.dailycharge.view.learn.surveyquiz;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.List;

public class SurveysQuizzesView$$State
    extends com.arellomobile.mvp.viewstate.MvpViewState<SurveysQuizzesView>
    implements SurveysQuizzesView
{

    /**
     * Queue of commands kept for replay; what each call leaves in it depends on the command's
     * strategy.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<SurveysQuizzesView> viewCommands = new com.arellomobile.mvp.viewstate.ViewCommands<SurveysQuizzesView>();

    @Override
    public void showCelebration(com.torleto.dailycharge.model.entity.CelebrationEvent event) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(event);
        viewCommands.beforeApply(command);
        if ((mViews!= null)&&(!(mViews.isEmpty()))) {
            for (SurveysQuizzesView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebration(event);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showCelebrationWithDetails(com.torleto.dailycharge.model.entity.CelebrationEvent event, com.torleto.dailycharge.view.progress.model.CelebrationItem progress) {
        ShowSnackbarWithCelebrationItemCommand command = new ShowSnackbarWithCelebrationItemCommand(event, progress);
        viewCommands.beforeApply(command);
        if ((mViews!= null)&&(!(mViews.isEmpty()))) {
            for (SurveysQuizzesView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithDetails(event, progress);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showCelebrationWithProgress(com.torleto.dailycharge.model.entity.CelebrationEvent event, com.torleto.dailycharge.view.progress.model.BadgeInfo progress) {
        ShowSnackbarWithBadgeInfoCommand command = new ShowSnackbarWithBadgeInfoCommand(event, progress);
        viewCommands.beforeApply(command);
        if ((mViews!= null)&&(!(mViews.isEmpty()))) {
            for (SurveysQuizzesView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithProgress(event, progress);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void restoreState(SurveysQuizzesView view, java.util.Set<com.arellomobile.mvp.viewstate.ViewCommand<SurveysQuizzesView>> commands) {
        if (viewCommands.isEmpty()) {
            return ;
        }
        viewCommands.reapply(view, commands);
    }

    @Override
    public void showItems(java.util.List<com.torleto.dailycharge.view.learn.items.DailyTipItem> items, boolean showLoadCompleted) {
        ShowItemsCommand command = new ShowItemsCommand(items, showLoadCompleted);
        viewCommands.beforeApply(command);
        if ((mViews!= null)&&(!(mViews.isEmpty()))) {
            for (SurveysQuizzesView view : mViews) {
                getCurrentState(view).add(command);
                view.showItems(items, showLoadCompleted);
            }
            viewCommands.afterApply(command);
        }
    }

    /**
     * Shares the "showSnackbar" tag with the other two celebration commands; SkipStrategy keeps it
     * out of the replay queue.
     */
    public class ShowSnackbarCommand
        extends com.arellomobile.mvp.viewstate.ViewCommand<SurveysQuizzesView>
    {

        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(SurveysQuizzesView view) {
            view.showCelebration(event);
            SurveysQuizzesView$$State.this.getCurrentState(view).add(this);
        }

    }


    public class ShowSnackbarWithCelebrationItemCommand
        extends com.arellomobile.mvp.viewstate.ViewCommand<SurveysQuizzesView>
    {

        public final CelebrationEvent event;
        public final CelebrationItem progress;

        ShowSnackbarWithCelebrationItemCommand(CelebrationEvent event, CelebrationItem progress) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void apply(SurveysQuizzesView view) {
            view.showCelebrationWithDetails(event, progress);
            SurveysQuizzesView$$State.this.getCurrentState(view).add(this);
        }

    }


    public class ShowSnackbarWithBadgeInfoCommand
        extends com.arellomobile.mvp.viewstate.ViewCommand<SurveysQuizzesView>
    {

        public final CelebrationEvent event;
        public final BadgeInfo progress;

        ShowSnackbarWithBadgeInfoCommand(CelebrationEvent event, BadgeInfo progress) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void apply(SurveysQuizzesView view) {
            view.showCelebrationWithProgress(event, progress);
            SurveysQuizzesView$$State.this.getCurrentState(view).add(this);
        }

    }


    /**
     * AddToEndSingleStrategy keeps a single showItems in the queue, the newest, so a view that
     * attaches later receives the latest list.
     */
    public class ShowItemsCommand
        extends com.arellomobile.mvp.viewstate.ViewCommand<SurveysQuizzesView>
    {

        public final List<DailyTipItem> items;
        /**
         * Holds the showLoadCompleted value that was given to showItems.
         */
        public final boolean append;

        ShowItemsCommand(List<DailyTipItem> items, boolean append) {
            super("showItems", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.items = items;
            this.append = append;
        }

        @Override
        public void apply(SurveysQuizzesView view) {
            view.showItems(items, append);
            SurveysQuizzesView$$State.this.getCurrentState(view).add(this);
        }

    }

}
