package com.torleto.dailycharge.view.learn.articles;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.learn.model.Article2;
import com.torleto.dailycharge.view.progress.snackbar.BadgeInfo;
import com.torleto.dailycharge.view.progress.snackbar.CelebrationItem;

import java.util.List;
import java.util.Set;

/**
 * Records each view call as a command and forwards it to every view in this.a.
 */
public class ArticlesView$$State extends com.a.a.b.a_2<ArticlesView> implements ArticlesView {

    private com.a.a.b.c_2<ArticlesView> commands = new com.a.a.b.c_2<ArticlesView>();

    @Override
    public void showCelebration(CelebrationEvent event) {

        // commands.a runs before the empty-view check, so it is reached even when no view is
        // attached. commands.b runs only after the call reached at least one view.
        ShowSnackbar command = new ShowSnackbar(event);
        this.commands.a(command);
        if (this.a == null || this.a.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView : this.a) {
            // The command is added to d(mvpView) before the view is called, the reverse of the
            // order used on replay.
            this.d(mvpView).add(command);
            mvpView.showCelebration(event);
        }

        this.commands.b(command);
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem celebrationItem) {

        ShowSnackbarWithMessage command = new ShowSnackbarWithMessage(event, celebrationItem);
        this.commands.a(command);
        if (this.a == null || this.a.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView : this.a) {
            this.d(mvpView).add(command);
            mvpView.showCelebrationWithDetails(event, celebrationItem);
        }

        this.commands.b(command);
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progressDetail) {

        ShowSnackbarWithDetail command = new ShowSnackbarWithDetail(event, progressDetail);
        this.commands.a(command);
        if (this.a == null || this.a.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView : this.a) {
            this.d(mvpView).add(command);
            mvpView.showCelebrationWithProgress(event, progressDetail);
        }

        this.commands.b(command);
    }

    public class ShowSnackbarWithDetail extends com.a.a.b.b_2<com.torleto.dailycharge.view.learn.articles.ArticlesView> {

        public final CelebrationEvent event;
        public final BadgeInfo progressDetail;

        ShowSnackbarWithDetail(CelebrationEvent event, BadgeInfo progressDetail) {
            // Uses the same "showSnackbar" tag and d_2 class as the other two snackbar commands.
            // Keep the three in step when changing any one of them.
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progressDetail = progressDetail;
        }

        @Override
        public void a(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView) {
            mvpView.showCelebrationWithProgress(this.event, this.progressDetail);
            ArticlesView$$State.this.d(mvpView).add(this);
        }
    }

    public class ShowSnackbarWithMessage extends com.a.a.b.b_2<com.torleto.dailycharge.view.learn.articles.ArticlesView> {

        public final CelebrationEvent event;
        public final CelebrationItem progressMessage;

        ShowSnackbarWithMessage(CelebrationEvent event, CelebrationItem progressMessage) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progressMessage = progressMessage;
        }

        @Override
        public void a(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView) {
            mvpView.showCelebrationWithDetails(this.event, this.progressMessage);
            ArticlesView$$State.this.d(mvpView).add(this);
        }
    }

    public class ShowSnackbar extends com.a.a.b.b_2<com.torleto.dailycharge.view.learn.articles.ArticlesView> {

        public final CelebrationEvent event;

        ShowSnackbar(CelebrationEvent event) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
        }

        @Override
        public void a(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView) {
            mvpView.showCelebration(this.event);
            ArticlesView$$State.this.d(mvpView).add(this);
        }
    }

    // Replays the stored commands on a newly attached view.
    @Override
    public void a(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView, Set<com.a.a.b.b_2<com.torleto.dailycharge.view.learn.articles.ArticlesView>> states) {
        // When commands.a() is true, mvpView is left untouched and states is ignored.
        if (this.commands.a() == true) {
            return ;
        }

        this.commands.a(mvpView, states);
    }

    @Override
    public void showArticles(List<Article2> articles) {

        // The command holds the same list object, not a copy. Later changes to that list show up
        // when it is replayed.
        ShowArticles command = new ShowArticles(articles);
        this.commands.a(command);
        if (this.a == null || this.a.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView : this.a) {
            this.d(mvpView).add(command);
            mvpView.showArticles(articles);
        }

        this.commands.b(command);
    }

    public class ShowArticles extends com.a.a.b.b_2<com.torleto.dailycharge.view.learn.articles.ArticlesView> {

        public final List<Article2> articles;

        ShowArticles(List<Article2> articles) {
            // The list and title commands use a_2, while the snackbar commands use d_2.
            super("showArticles", com.a.a.b.a.a_2.class);
            this.articles = articles;
        }

        @Override
        public void a(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView) {
            mvpView.showArticles(this.articles);
            ArticlesView$$State.this.d(mvpView).add(this);
        }
    }

    @Override
    public void showTitle(String title) {

        ShowTitle command = new ShowTitle(title);
        this.commands.a(command);
        if (this.a == null || this.a.isEmpty()) {
            return ;
        }

        for (com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView : this.a) {
            this.d(mvpView).add(command);
            mvpView.showTitle(title);
        }

        this.commands.b(command);
    }

    public class ShowTitle extends com.a.a.b.b_2<com.torleto.dailycharge.view.learn.articles.ArticlesView> {

        public final String title;

        ShowTitle(String title) {
            // The title is kept as given, null included, and passed unchanged on replay.
            super("showTitle", com.a.a.b.a.a_2.class);
            this.title = title;
        }

        @Override
        public void a(com.torleto.dailycharge.view.learn.articles.ArticlesView mvpView) {
            mvpView.showTitle(this.title);
            ArticlesView$$State.this.d(mvpView).add(this);
        }
    }

}
