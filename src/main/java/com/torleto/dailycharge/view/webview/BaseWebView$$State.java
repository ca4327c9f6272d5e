/*
 * Mirrors every BaseWebView call to the attached views through the Moxy view-state mechanism, so a
 * presenter can talk to this object whether or not a screen is attached. Each interface method
 * wraps its arguments in a ViewCommand and passes it to the pendingChanges queue. If views are
 * attached, the method then calls each one directly and records the command in that view's current
 * state. When a view attaches later, restoreState replays only what the queue kept. All commands
 * use SkipStrategy except ShowWebPage, so only the latest page content survives while no view is
 * attached.
 */
package com.torleto.dailycharge.view.webview;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

public class BaseWebView$$State extends MvpViewState<BaseWebView> implements BaseWebView {

    /**
     * Queue of commands kept for replay; whether beforeApply stores a command depends on the
     * strategy class passed to its ViewCommand constructor.
     */
    private ViewCommands<BaseWebView> pendingChanges = new ViewCommands<>();

    /**
     * beforeApply runs even with no view attached, so a retaining strategy can keep the command
     * for later; with SkipStrategy the call is simply lost in that case. The command is added to
     * each view's current state before the view is called, so a later replay treats it as already
     * delivered to that view.
     */
    @Override
    public void openArticle(long articleDbId) {
        OpenArticleLink state = new OpenArticleLink(articleDbId);
        pendingChanges.beforeApply(state);
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseWebView view : mViews) {
                getCurrentState(view).add(state);
                view.openArticle(articleDbId);
            }
            pendingChanges.afterApply(state);
        }
    }

    /**
     * Captures the database id so the same article open can be re-run through apply.
     */
    public class OpenArticleLink extends ViewCommand<BaseWebView> {

        public final long articleId;

        OpenArticleLink(long articleDbId) {
            super("openArticleLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.articleId = articleDbId;
        }

        /**
         * Called by the library when replaying; it records itself in the view's current state so
         * the same view is not given it twice.
         */
        @Override
        public void apply(BaseWebView view) {
            view.openArticle(articleId);
            getCurrentState(view).add(this);

        }
    }

    /**
     * Same broadcast pattern as openArticle: queue first, then deliver to every attached view,
     * then close out the queue.
     */
    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbar command = new ShowSnackbar(event);
        pendingChanges.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseWebView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebration(event);
            }
            pendingChanges.afterApply(command);
        }
    }

    /**
     * Shares the "showSnackbar" tag with both ShowSnackbarWithProgress commands; under
     * SkipStrategy none of them is queued.
     */
    public class ShowSnackbar extends ViewCommand<BaseWebView> {

        public final CelebrationEvent event;

        ShowSnackbar(CelebrationEvent event) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(BaseWebView view) {
            view.showCelebration(event);
            getCurrentState(view).add(this);

        }
    }

    /**
     * Carries a CelebrationItem alongside the event; otherwise the same as showCelebration.
     */
    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progressInfo) {
        ShowSnackbarWithProgressA command = new ShowSnackbarWithProgressA(event, progressInfo);
        pendingChanges.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseWebView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithDetails(event, progressInfo);
            }
            pendingChanges.afterApply(command);
        }
    }

    /**
     * Kept under SkipStrategy, so a celebration raised while no view is attached is never shown.
     */
    public class ShowSnackbarWithProgressA extends ViewCommand<BaseWebView> {

        public final CelebrationEvent event;
        public final CelebrationItem progressA;

        ShowSnackbarWithProgressA(CelebrationEvent event, CelebrationItem progressInfo) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progressA = progressInfo;
        }

        @Override
        public void apply(BaseWebView view) {
            view.showCelebrationWithDetails(event, progressA);
            getCurrentState(view).add(this);

        }
    }

    /**
     * Variant that carries a BadgeInfo instead of a CelebrationItem, delivered the same way.
     */
    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progressInfo) {
        ShowSnackbarWithProgressB command = new ShowSnackbarWithProgressB(event, progressInfo);
        pendingChanges.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseWebView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithProgress(event, progressInfo);
            }
            pendingChanges.afterApply(command);
        }
    }

    public class ShowSnackbarWithProgressB extends ViewCommand<BaseWebView> {

        public final CelebrationEvent event;
        public final BadgeInfo progressB;

        ShowSnackbarWithProgressB(CelebrationEvent event, BadgeInfo progressInfo) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progressB = progressInfo;
        }

        @Override
        public void apply(BaseWebView view) {
            view.showCelebrationWithProgress(event, progressB);
            getCurrentState(view).add(this);

        }
    }

    /**
     * Called when a view attaches. An empty queue means nothing was retained, for example when
     * only Skip commands were issued. Otherwise the library re-runs the queued commands, skipping
     * any already in the view's backgroundState set.
     */
    @Override
    public void restoreState(BaseWebView view, Set<ViewCommand<BaseWebView>> backgroundState) {
        if (pendingChanges.isEmpty()) return;

        pendingChanges.reapply(view, backgroundState);
    }

    /**
     * Forwards an in-app link value unchanged; not retained when no view is attached.
     */
    @Override
    public void openInternalLink(String linkUrl) {
        OpenAppLink command = new OpenAppLink(linkUrl);
        pendingChanges.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseWebView view : mViews) {
                getCurrentState(view).add(command);
                view.openInternalLink(linkUrl);
            }
            pendingChanges.afterApply(command);
        }
    }

    public class OpenAppLink extends ViewCommand<BaseWebView> {

        public final String appLink;

        OpenAppLink(String appLink) {
            super("openAppLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.appLink = appLink;
        }

        @Override
        public void apply(BaseWebView view) {
            view.openInternalLink(appLink);
            getCurrentState(view).add(this);

        }
    }

    /**
     * Both arguments are stored so a replay passes the same copy-link choice that the caller gave.
     */
    @Override
    public void openHttpLink(String linkUrl, boolean useCopyLink) {
        OpenHttpLink command = new OpenHttpLink(linkUrl, useCopyLink);
        pendingChanges.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseWebView view : mViews) {
                getCurrentState(view).add(command);
                view.openHttpLink(linkUrl, useCopyLink);
            }
            pendingChanges.afterApply(command);
        }
    }

    public class OpenHttpLink extends ViewCommand<BaseWebView> {

        public final String url;
        /**
         * Holds the useCopyLink argument under this name and passes it back in the same parameter
         * position.
         */
        public final boolean openExternally;

        OpenHttpLink(String linkUrl, boolean useCopyLink) {
            super("openHttpLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.url = linkUrl;
            this.openExternally = useCopyLink;
        }

        @Override
        public void apply(BaseWebView view) {
            view.openHttpLink(url, openExternally);
            getCurrentState(view).add(this);

        }
    }

    /**
     * The linkUrl is kept as given; no parsing happens here.
     */
    @Override
    public void openPhoneLink(String linkUrl) {
        OpenPhoneLink command = new OpenPhoneLink(linkUrl);
        pendingChanges.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseWebView view : mViews) {
                getCurrentState(view).add(command);
                view.openPhoneLink(linkUrl);
            }
            pendingChanges.afterApply(command);
        }
    }

    public class OpenPhoneLink extends ViewCommand<BaseWebView> {

        public final String phoneNumber;

        OpenPhoneLink(String linkUrl) {
            super("openPhoneLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.phoneNumber = linkUrl;
        }

        @Override
        public void apply(BaseWebView view) {
            view.openPhoneLink(phoneNumber);
            getCurrentState(view).add(this);

        }
    }

    /**
     * The only method whose command is retained: AddToEndSingleStrategy removes any earlier
     * "showWebPage" command and appends this one. If the page is set twice while detached, only
     * the second is replayed on attach.
     */
    @Override
    public void showWebPage(String htmlText) {
        ShowWebPage command = new ShowWebPage(htmlText);
        pendingChanges.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseWebView view : mViews) {
                getCurrentState(view).add(command);
                view.showWebPage(htmlText);
            }
            pendingChanges.afterApply(command);
        }
    }

    /**
     * Under its AddToEndSingleStrategy, at most one ShowWebPage exists in the queue at a time.
     */
    public class ShowWebPage extends ViewCommand<BaseWebView> {

        public final String pageUrl;

        ShowWebPage(String htmlText) {
            super("showWebPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.pageUrl = htmlText;
        }

        @Override
        public void apply(BaseWebView view) {
            view.showWebPage(pageUrl);
            getCurrentState(view).add(this);

        }
    }

    /**
     * Delivered only to views attached right now.
     */
    @Override
    public void openEmailLink(String linkUrl) {
        OpenEmailLink command = new OpenEmailLink(linkUrl);
        pendingChanges.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseWebView view : mViews) {
                getCurrentState(view).add(command);
                view.openEmailLink(linkUrl);
            }
            pendingChanges.afterApply(command);
        }
    }

    public class OpenEmailLink extends ViewCommand<BaseWebView> {

        public final String emailAddress;

        OpenEmailLink(String linkUrl) {
            super("openEmailLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.emailAddress = linkUrl;
        }

        @Override
        public void apply(BaseWebView view) {
            view.openEmailLink(emailAddress);
            getCurrentState(view).add(this);

        }
    }

    /**
     * Like the other link commands, dropped if no view is attached at call time.
     */
    @Override
    public void openPdfLink(String linkUrl) {
        OpenPdfLink command = new OpenPdfLink(linkUrl);
        pendingChanges.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (BaseWebView view : mViews) {
                getCurrentState(view).add(command);
                view.openPdfLink(linkUrl);
            }
            pendingChanges.afterApply(command);
        }
    }

    public class OpenPdfLink extends ViewCommand<BaseWebView> {

        public final String pdfUrl;

        OpenPdfLink(String linkUrl) {
            super("openPdfLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.pdfUrl = linkUrl;
        }

        @Override
        public void apply(BaseWebView view) {
            view.openPdfLink(pdfUrl);
            getCurrentState(view).add(this);

        }
    }
}
