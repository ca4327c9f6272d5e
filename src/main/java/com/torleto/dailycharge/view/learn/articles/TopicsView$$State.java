/*
 * Keeps presenter calls for TopicsView so they survive detach and reattach. Each call becomes a
 * command, stored by its strategy and run on every attached view. restoreState replays stored
 * commands on a newly attached view. The latest topic list is kept for replay. Celebration
 * commands use SkipStrategy and reach only the views attached at the time of the call.
 */
package com.torleto.dailycharge.view.learn.articles;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.learn.model.LearnTopic;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.List;
import java.util.Set;

public class TopicsView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<TopicsView> implements TopicsView {

    /**
     * This queue of stored commands is edited by each command's strategy in beforeApply and
     * afterApply.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<TopicsView> commands = new com.arellomobile.mvp.viewstate.ViewCommands<TopicsView>();

    @Override
    public void showCelebration(CelebrationEvent event) {

        ShowSnackbar command = new ShowSnackbar(event);
        // Called before the attached check, so the strategy decides what is stored even with no
        // views; SkipStrategy stores nothing, so a celebration sent while no view is attached is
        // dropped.
        this.commands.beforeApply(command);
        // With no attached view, the method stops here and only what the strategy stored is left;
        // afterApply runs only after delivery.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.TopicsView mvpView : this.mViews) {
            // Adding to the view's current state first lets a later restoreState skip a command
            // this view already received.
            this.getCurrentState(mvpView).add(command);
            mvpView.showCelebration(event);
        }

        this.commands.afterApply(command);
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem celebrationItem) {

        // Same pattern as showCelebration, with the celebration item kept in the command.
        ShowSnackbarWithMessage command = new ShowSnackbarWithMessage(event, celebrationItem);
        this.commands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.TopicsView mvpView : this.mViews) {
            this.getCurrentState(mvpView).add(command);
            mvpView.showCelebrationWithDetails(event, celebrationItem);
        }

        this.commands.afterApply(command);
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progressDetail) {

        // Same pattern, carrying the badge info in the command.
        ShowSnackbarWithDetail command = new ShowSnackbarWithDetail(event, progressDetail);
        this.commands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.TopicsView mvpView : this.mViews) {
            this.getCurrentState(mvpView).add(command);
            mvpView.showCelebrationWithProgress(event, progressDetail);
        }

        this.commands.afterApply(command);
    }

    public class ShowSnackbarWithDetail extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.TopicsView> {

        public final CelebrationEvent event;
        public final BadgeInfo progressDetail;

        ShowSnackbarWithDetail(CelebrationEvent event, BadgeInfo progressDetail) {
            // Same "showSnackbar" tag and SkipStrategy class as the other two snackbar commands. Keep the
            // three in step.
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progressDetail = progressDetail;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.learn.articles.TopicsView mvpView) {
            mvpView.showCelebrationWithProgress(this.event, this.progressDetail);
            // Replay path: calls the view, then records the command as received, as the direct
            // path does.
            TopicsView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class ShowSnackbarWithMessage extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.TopicsView> {

        public final CelebrationEvent event;
        public final CelebrationItem progressMessage;

        ShowSnackbarWithMessage(CelebrationEvent event, CelebrationItem progressMessage) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progressMessage = progressMessage;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.learn.articles.TopicsView mvpView) {
            mvpView.showCelebrationWithDetails(this.event, this.progressMessage);
            TopicsView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class ShowSnackbar extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.TopicsView> {

        public final CelebrationEvent event;

        ShowSnackbar(CelebrationEvent event) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.learn.articles.TopicsView mvpView) {
            mvpView.showCelebration(this.event);
            TopicsView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    // Replays the stored commands on a newly attached view.
    @Override
    public void restoreState(com.torleto.dailycharge.view.learn.articles.TopicsView mvpView, Set<com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.TopicsView>> states) {
        // Nothing stored means nothing to replay; otherwise reapply runs each stored command that
        // is missing from states.
        if (this.commands.isEmpty() == true) {
            return ;
        }

        this.commands.reapply(mvpView, states);
    }

    @Override
    public void showTopics(List<LearnTopic> topics) {

        // Example: showTopics(L1) while no view is attached, then showTopics(L2):
        // AddToEndSingleStrategy removes the L1 command by class, so a view attaching next gets
        // only L2.
        ShowTopics command = new ShowTopics(topics);
        this.commands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.TopicsView mvpView : this.mViews) {
            this.getCurrentState(mvpView).add(command);
            // Every attached view gets the same list instance.
            mvpView.showTopics(topics);
        }

        this.commands.afterApply(command);
    }

    public class ShowTopics extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.TopicsView> {

        /**
         * Holds the same list reference that was passed in.
         */
        public final List<LearnTopic> topics;

        ShowTopics(List<LearnTopic> topics) {
            // Uses AddToEndSingleStrategy, unlike the SkipStrategy used by the snackbar commands.
            super("showTopics", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.topics = topics;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.learn.articles.TopicsView mvpView) {
            mvpView.showTopics(this.topics);
            TopicsView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

}
