/*
 * Records each call made on the support-article view as a command object, so that Moxy can deliver
 * it to every attached view now and replay it to views that attach later. Each interface method
 * builds its command and hands it to the shared ViewCommands queue through beforeApply. It then
 * marks the command in each attached view's current state, calls that view, and finishes with
 * afterApply. The nested command classes hold the call's arguments, and their apply method repeats
 * the same view call during restoreState. Whether a command stays in the queue for replay depends
 * on the strategy class passed to its constructor.
 */
package com.torleto.dailycharge.view.support;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

public class SupportArticleView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<SupportArticleView> implements SupportArticleView {
    /**
     * Holds an article ID for openArticle. Under SkipStrategy it is never queued, so it reaches
     * only views attached when the call is made.
     */
    public class OpenArticleLink extends ViewCommand<SupportArticleView> {
        public final long articleId;
        OpenArticleLink(long articleId) {
            // Most commands pass SkipStrategy here; only ShowWebPage and ShowTitle pass AddToEndSingleStrategy.
            super("openArticleLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.articleId = articleId;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.openArticle(articleId);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * AddToEndSingleStrategy drops any earlier showWebPage command from the queue before adding
     * this one, so a view that attaches later reloads only the last URL.
     */
    public class ShowWebPage extends ViewCommand<SupportArticleView> {
        public final String url;
        ShowWebPage(String url) {
            // Uses AddToEndSingleStrategy, like ShowTitle, unlike the link and celebration commands.
            super("showWebPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.url = url;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.showWebPage(url);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * Holds a string for openPdfLink. Like the other SkipStrategy commands it is not kept, so a
     * call made while no view is attached is lost.
     */
    public class OpenPdfLink extends ViewCommand<SupportArticleView> {
        public final String text;
        OpenPdfLink(String text) {
            super("openPdfLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.text = text;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.openPdfLink(text);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * The three celebration commands share the tag "showSnackbar" even though each calls a
     * different view method. SkipStrategy keeps none of them, so the shared tag does not merge
     * them here.
     */
    public class ShowSnackbar extends ViewCommand<SupportArticleView> {
        public final CelebrationEvent event;
        ShowSnackbar(CelebrationEvent event) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.showCelebration(event);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * Holds a CelebrationItem and calls showCelebrationWithDetails, not the view method whose name
     * matches this class.
     */
    public class ShowSnackbarWithProgress extends ViewCommand<SupportArticleView> {
        public final CelebrationEvent event;
        public final CelebrationItem progress;
        ShowSnackbarWithProgress(CelebrationEvent event, CelebrationItem progress) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progress = progress;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.showCelebrationWithDetails(event, progress);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * Holds a BadgeInfo, in a field named progress, and calls showCelebrationWithProgress.
     */
    public class ShowSnackbarWithStatus extends ViewCommand<SupportArticleView> {
        public final CelebrationEvent event;
        public final BadgeInfo progress;
        ShowSnackbarWithStatus(CelebrationEvent event, BadgeInfo progress) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progress = progress;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.showCelebrationWithProgress(event, progress);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class OpenAppLink extends ViewCommand<SupportArticleView> {
        public final String link;
        OpenAppLink(String link) {
            super("openAppLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.link = link;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.openInternalLink(link);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * Holds an int title value, and AddToEndSingleStrategy keeps only the newest one queued. For
     * example, if showTitle is called with A and then B before any view attaches, restoreState
     * replays only B.
     */
    public class ShowTitle extends ViewCommand<SupportArticleView> {
        public final int titleRes;
        ShowTitle(int titleRes) {
            super("showTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.titleRes = titleRes;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.showTitle(titleRes);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class OpenEmailLink extends ViewCommand<SupportArticleView> {
        public final String email;
        OpenEmailLink(String email) {
            super("openEmailLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.email = email;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.openEmailLink(email);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class OpenPhoneLink extends ViewCommand<SupportArticleView> {
        public final String phoneNumber;
        OpenPhoneLink(String phoneNumber) {
            super("openPhoneLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.phoneNumber = phoneNumber;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.openPhoneLink(phoneNumber);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * Holds both the URL and the external flag, so every view, live or replayed, gets the same
     * pair the method was called with.
     */
    public class OpenHttpLink extends ViewCommand<SupportArticleView> {
        public final String url;
        public final boolean external;
        OpenHttpLink(String url, boolean external) {
            super("openHttpLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.url = url;
            this.external = external;

        }

        @Override
        public void apply(SupportArticleView view) {
            view.openHttpLink(url, external);
            SupportArticleView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * One queue shared by all views. beforeApply and afterApply let each command's strategy decide
     * what stays in it for restoreState.
     */
    private ViewCommands<SupportArticleView> commands = new ViewCommands<SupportArticleView>();

    // Replays the queued commands onto a newly attached view
    @Override
    public void restoreState(SupportArticleView view, Set<ViewCommand<SupportArticleView>> currentState) {
        // An empty queue has nothing to replay, so reapply is not called.
        if (commands.isEmpty()) {
            return;
        }
        commands.reapply(view, currentState);
    }

    /**
     * Every method below follows the same pattern: build the command, queue it per its strategy,
     * deliver it to each attached view, then let the strategy finish.
     */
    @Override
    public void openArticle(long articleId) {
        OpenArticleLink command = new OpenArticleLink(articleId);
        // beforeApply runs before the attached-views check. A command its strategy keeps is
        // therefore queued even when no view is attached, and it arrives later through
        // restoreState.
        commands.beforeApply(command);

        // mViews comes from MvpViewState. With no views the method returns before afterApply,
        // leaving the queue as beforeApply left it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.openArticle(articleId);
        }

        // Runs once, after every attached view has been served, so the strategy sees the command
        // as fully delivered.
        commands.afterApply(command);
    }

    /**
     * Repeated calls leave only the newest ShowWebPage in the queue.
     */
    @Override
    public void showWebPage(String url) {
        ShowWebPage command = new ShowWebPage(url);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.showWebPage(url);
        }

        commands.afterApply(command);
    }

    @Override
    public void openPdfLink(String text) {
        OpenPdfLink command = new OpenPdfLink(text);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.openPdfLink(text);
        }

        commands.afterApply(command);
    }

    /**
     * Builds ShowSnackbar, so nothing is kept for replay.
     */
    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbar command = new ShowSnackbar(event);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebration(event);
        }

        commands.afterApply(command);
    }

    /**
     * Builds ShowSnackbarWithProgress, even though this method is named
     * showCelebrationWithDetails.
     */
    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progress) {
        ShowSnackbarWithProgress command = new ShowSnackbarWithProgress(event, progress);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithDetails(event, progress);
        }

        commands.afterApply(command);
    }

    /**
     * Builds ShowSnackbarWithStatus, which carries a BadgeInfo.
     */
    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progress) {
        ShowSnackbarWithStatus command = new ShowSnackbarWithStatus(event, progress);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithProgress(event, progress);
        }

        commands.afterApply(command);
    }

    @Override
    public void openInternalLink(String link) {
        OpenAppLink command = new OpenAppLink(link);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.openInternalLink(link);
        }

        commands.afterApply(command);
    }

    /**
     * The only method here declared by SupportArticleView itself; the others come from BaseWebView
     * or its supertypes.
     */
    @Override
    public void showTitle(int titleRes) {
        ShowTitle command = new ShowTitle(titleRes);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.showTitle(titleRes);
        }

        commands.afterApply(command);
    }

    @Override
    public void openEmailLink(String email) {
        OpenEmailLink command = new OpenEmailLink(email);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.openEmailLink(email);
        }

        commands.afterApply(command);
    }

    @Override
    public void openPhoneLink(String phoneNumber) {
        OpenPhoneLink command = new OpenPhoneLink(phoneNumber);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.openPhoneLink(phoneNumber);
        }

        commands.afterApply(command);
    }

    /**
     * Both arguments go unchanged into the command and to each view.
     */
    @Override
    public void openHttpLink(String url, boolean external) {
        OpenHttpLink command = new OpenHttpLink(url, external);
        commands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SupportArticleView view : mViews) {
            getCurrentState(view).add(command);
            view.openHttpLink(url, external);
        }

        commands.afterApply(command);
    }
}
