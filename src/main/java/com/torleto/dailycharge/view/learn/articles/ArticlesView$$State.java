/*
 * Sits between the presenter and any attached ArticlesView. Each call becomes a command, which is
 * stored according to its strategy and then run on every attached view. restoreState replays the
 * stored commands on a view that attaches later. Only the latest list and title commands are kept,
 * so a recreated screen gets the current articles and title back. Celebration commands use
 * SkipStrategy, so they reach only the views attached at that moment and are never replayed.
 */
package com.torleto.dailycharge.view.learn.articles;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.learn.model.Article2;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.List;
import java.util.Set;

public class ArticlesView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<ArticlesView> implements ArticlesView {

    /**
     * One queue of stored commands is shared by all views; beforeApply and afterApply let each
     * command's strategy edit it.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<ArticlesView> commands = new com.arellomobile.mvp.viewstate.ViewCommands<ArticlesView>();

    @Override
    public void showCelebration(CelebrationEvent event) {

        ShowSnackbar command = new ShowSnackbar(event);
        // beforeApply runs even when no view is attached; SkipStrategy stores nothing, so a
        // celebration sent while no view is attached is lost.
        this.commands.beforeApply(command);
        // With no view attached, the command stays only in the queue, if its strategy kept it, and
        // afterApply is not called.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView : this.mViews) {
            // The command is recorded in this view's current state before the call, so a later
            // restoreState for the same view skips it and does not show it twice.
            this.getCurrentState(mvpView).add(command);
            mvpView.showCelebration(event);
        }

        this.commands.afterApply(command);
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem celebrationItem) {

        // Same flow as showCelebration, with the celebration item kept in the command.
        ShowSnackbarWithMessage command = new ShowSnackbarWithMessage(event, celebrationItem);
        this.commands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView : this.mViews) {
            this.getCurrentState(mvpView).add(command);
            mvpView.showCelebrationWithDetails(event, celebrationItem);
        }

        this.commands.afterApply(command);
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progressDetail) {

        ShowSnackbarWithDetail command = new ShowSnackbarWithDetail(event, progressDetail);
        this.commands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView : this.mViews) {
            this.getCurrentState(mvpView).add(command);
            mvpView.showCelebrationWithProgress(event, progressDetail);
        }

        this.commands.afterApply(command);
    }

    public class ShowSnackbarWithDetail extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.ArticlesView> {

        public final CelebrationEvent event;
        public final BadgeInfo progressDetail;

        ShowSnackbarWithDetail(CelebrationEvent event, BadgeInfo progressDetail) {
            // Uses the same "showSnackbar" tag and SkipStrategy class as the other two snackbar commands.
            // Keep the three in step when changing any one of them.
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progressDetail = progressDetail;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView) {
            mvpView.showCelebrationWithProgress(this.event, this.progressDetail);
            // Follows the direct path: it runs the view method, then marks the command as received
            // by that view.
            ArticlesView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class ShowSnackbarWithMessage extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.ArticlesView> {

        public final CelebrationEvent event;
        public final CelebrationItem progressMessage;

        ShowSnackbarWithMessage(CelebrationEvent event, CelebrationItem progressMessage) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progressMessage = progressMessage;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView) {
            mvpView.showCelebrationWithDetails(this.event, this.progressMessage);
            ArticlesView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class ShowSnackbar extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.ArticlesView> {

        public final CelebrationEvent event;

        ShowSnackbar(CelebrationEvent event) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView) {
            mvpView.showCelebration(this.event);
            ArticlesView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    // Replays the stored commands on a newly attached view.
    @Override
    public void restoreState(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView, Set<com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.ArticlesView>> states) {
        // An empty queue has nothing to replay; otherwise reapply runs each stored command that is
        // not already in states.
        if (this.commands.isEmpty() == true) {
            return ;
        }

        this.commands.reapply(mvpView, states);
    }

    @Override
    public void showArticles(List<Article2> articles) {

        // Example: showArticles(A) with no view attached, then showArticles(B), leaves only B
        // queued, because AddToEndSingleStrategy drops the earlier command of the same class; a
        // view that attaches next receives B once.
        ShowArticles command = new ShowArticles(articles);
        this.commands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView : this.mViews) {
            this.getCurrentState(mvpView).add(command);
            mvpView.showArticles(articles);
        }

        this.commands.afterApply(command);
    }

    public class ShowArticles extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.ArticlesView> {

        /**
         * The list reference is kept as given and replayed as is.
         */
        public final List<Article2> articles;

        ShowArticles(List<Article2> articles) {
            // The list and title commands use AddToEndSingleStrategy, while the snackbar commands use SkipStrategy.
            super("showArticles", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.articles = articles;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView) {
            mvpView.showArticles(this.articles);
            ArticlesView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    @Override
    public void showTitle(String title) {

        // Works like showArticles: only the latest title is kept, so a view attaching later
        // receives just that one.
        ShowTitle command = new ShowTitle(title);
        this.commands.beforeApply(command);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView : this.mViews) {
            this.getCurrentState(mvpView).add(command);
            mvpView.showTitle(title);
        }

        this.commands.afterApply(command);
    }

    public class ShowTitle extends com.arellomobile.mvp.viewstate.ViewCommand<com.torleto.dailycharge.view.learn.articles.ArticlesView> {

        public final String title;

        ShowTitle(String title) {
            super("showTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView) {
            mvpView.showTitle(this.title);
            ArticlesView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

}
