/*
 * Sits between the treatment presenter and its attached views, turning each view call into a
 * command object. Each TreatmentsView method here wraps its arguments in a ViewCommand and lets
 * that command's strategy update the shared commands queue. If any views are attached, it then
 * marks the command in each view's current-state set and forwards the call. When a view attaches,
 * restoreState replays the queued commands that view has not seen yet, and apply does the same
 * forwarding during that replay.
 */
package com.torleto.dailycharge.view.learn.treatments;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

public class TreatmentsView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<TreatmentsView> implements TreatmentsView {

    /**
     * Queue shared by all views. What stays in it depends on each command's strategy, and only
     * what the strategies keep is replayed by restoreState.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<TreatmentsView> commands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    /**
     * Holds the article id so the call can be rebuilt later; the tag and strategy class are passed
     * to the base ViewCommand.
     */
    public class OpenArticleLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView> {
        public final long articleId;

        OpenArticleLinkCommand(long articleId) {
            // Under SkipStrategy the command is not kept in the queue, so a view that attaches
            // after this call never receives it.
            super("openArticleLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.articleId = articleId;
        }

        /**
         * Used during replay: it forwards the call, then records this command in the view's
         * current state so the same view is not sent it twice.
         */
        @Override
        public void apply(TreatmentsView view) {
            view.openArticle(articleId);
            TreatmentsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void openArticle(long articleId) {
        OpenArticleLinkCommand command = new OpenArticleLinkCommand(articleId);
        // Runs before the attached-view check, so the strategy sees the command even when no view
        // is attached.
        commands.beforeApply(command);
        // With no attached views the method returns here, and afterApply is never reached.
        if (mViews == null || mViews.isEmpty()) return;
        for (TreatmentsView view : mViews) {
            // Adding the command to this view's state set lets a later restoreState for the same
            // view skip it.
            getCurrentState(view).add(command);
            view.openArticle(articleId);
        }
        // Gives the strategy its second hook once every attached view has received the call.
        commands.afterApply(command);
    }

    /**
     * Wraps showCelebration. Its tag, showSnackbar, is also used by the two detail variants below.
     */
    public class ShowSnackbar extends com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView> {
        public final CelebrationEvent event;

        ShowSnackbar(CelebrationEvent event) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(TreatmentsView view) {
            view.showCelebration(event);
            TreatmentsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbar command = new ShowSnackbar(event);
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TreatmentsView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebration(event);
        }
        commands.afterApply(command);
    }

    /**
     * Variant that also carries a CelebrationItem and forwards to showCelebrationWithDetails.
     */
    public class ShowSnackbarWithProgressA extends com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView> {
        public final CelebrationEvent event;
        public final CelebrationItem progressMetrics;

        ShowSnackbarWithProgressA(CelebrationEvent event, CelebrationItem progressMetrics) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progressMetrics = progressMetrics;
        }

        @Override
        public void apply(TreatmentsView view) {
            view.showCelebrationWithDetails(event, progressMetrics);
            TreatmentsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progressMetrics) {
        ShowSnackbarWithProgressA command = new ShowSnackbarWithProgressA(event, progressMetrics);
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TreatmentsView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithDetails(event, progressMetrics);
        }
        commands.afterApply(command);
    }

    /**
     * Variant that also carries a BadgeInfo and forwards to showCelebrationWithProgress.
     */
    public class ShowSnackbarWithProgressB extends com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView> {
        public final CelebrationEvent event;
        public final BadgeInfo progressStatus;

        ShowSnackbarWithProgressB(CelebrationEvent event, BadgeInfo progressStatus) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progressStatus = progressStatus;
        }

        @Override
        public void apply(TreatmentsView view) {
            view.showCelebrationWithProgress(event, progressStatus);
            TreatmentsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progressStatus) {
        ShowSnackbarWithProgressB command = new ShowSnackbarWithProgressB(event, progressStatus);
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TreatmentsView view : mViews) {
            getCurrentState(view).add(command);
            view.showCelebrationWithProgress(event, progressStatus);
        }
        commands.afterApply(command);
    }

    @Override
    public void restoreState(TreatmentsView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView>> currentState) {
        // ShowWebPageCommand is the only command its strategy keeps, so the queue holds at most
        // one entry: the latest page url. Otherwise the queue stays empty and replay is skipped.
        if(commands.isEmpty()) {
            return;
        }
        // Replays the queued commands through their apply methods, skipping any already listed in
        // currentState.
        commands.reapply(view, currentState);
    }

    /**
     * Stores the link so the openInternalLink call can be rebuilt.
     */
    public class OpenAppLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView> {
        public final String appLink;

        OpenAppLinkCommand(String appLink) {
            super("openAppLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.appLink = appLink;
        }

        @Override
        public void apply(TreatmentsView view) {
            view.openInternalLink(appLink);
            TreatmentsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void openInternalLink(String appLink) {
        OpenAppLinkCommand command = new OpenAppLinkCommand(appLink);
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TreatmentsView view : mViews) {
            getCurrentState(view).add(command);
            view.openInternalLink(appLink);
        }
        commands.afterApply(command);
    }

    /**
     * Stores both the url and the flag, so on delivery the view's openHttpLink receives the exact
     * pair.
     */
    public class OpenHttpLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView> {
        public final String url;
        public final boolean inNewTab;

        OpenHttpLinkCommand(String url, boolean inNewTab) {
            super("openHttpLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.url = url;
            this.inNewTab = inNewTab;
        }

        @Override
        public void apply(TreatmentsView view) {
            view.openHttpLink(url, inNewTab);
            TreatmentsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void openHttpLink(String url, boolean inNewTab) {
        OpenHttpLinkCommand command = new OpenHttpLinkCommand(url, inNewTab);
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TreatmentsView view : mViews) {
            getCurrentState(view).add(command);
            view.openHttpLink(url, inNewTab);
        }
        commands.afterApply(command);
    }

    /**
     * Stores the phone number for the openPhoneLink call; like the other link commands, it is
     * dropped rather than replayed.
     */
    public class OpenPhoneLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView> {
        public final String phoneNumber;

        OpenPhoneLinkCommand(String phoneNumber) {
            super("openPhoneLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(TreatmentsView view) {
            view.openPhoneLink(phoneNumber);
            TreatmentsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void openPhoneLink(String phoneNumber) {
        OpenPhoneLinkCommand command = new OpenPhoneLinkCommand(phoneNumber);
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TreatmentsView view : mViews) {
            getCurrentState(view).add(command);
            view.openPhoneLink(phoneNumber);
        }
        commands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command of this kind. For example,
     * showWebPage("a") followed by showWebPage("b") with no view attached leaves only the "b"
     * command, so a view attaching later loads just "b".
     */
    public class ShowWebPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView> {
        public final String webPageUrl;

        ShowWebPageCommand(String webPageUrl) {
            // Only this command is built with AddToEndSingleStrategy; every other command here uses SkipStrategy.
            super("showWebPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.webPageUrl = webPageUrl;
        }

        @Override
        public void apply(TreatmentsView view) {
            view.showWebPage(webPageUrl);
            TreatmentsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showWebPage(String webPageUrl) {
        ShowWebPageCommand command = new ShowWebPageCommand(webPageUrl);
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TreatmentsView view : mViews) {
            getCurrentState(view).add(command);
            // In TreatmentActivity this ends by loading the url straight into its WebView.
            view.showWebPage(webPageUrl);
        }
        commands.afterApply(command);
    }

    /**
     * Stores the address for the openEmailLink call.
     */
    public class OpenEmailLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView> {
        public final String email;

        OpenEmailLinkCommand(String email) {
            super("openEmailLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(TreatmentsView view) {
            view.openEmailLink(email);
            TreatmentsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void openEmailLink(String email) {
        OpenEmailLinkCommand command = new OpenEmailLinkCommand(email);
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TreatmentsView view : mViews) {
            getCurrentState(view).add(command);
            view.openEmailLink(email);
        }
        commands.afterApply(command);
    }

    /**
     * Forwarded to openPdfLink, which TreatmentActivity uses to open the PDF screen; a view that
     * attaches later does not get it.
     */
    public class OpenPdfLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<TreatmentsView> {
        public final String pdfUrl;

        OpenPdfLinkCommand(String pdfUrl) {
            super("openPdfLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.pdfUrl = pdfUrl;
        }

        @Override
        public void apply(TreatmentsView view) {
            view.openPdfLink(pdfUrl);
            TreatmentsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void openPdfLink(String pdfUrl) {
        OpenPdfLinkCommand command = new OpenPdfLinkCommand(pdfUrl);
        commands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TreatmentsView view : mViews) {
            getCurrentState(view).add(command);
            view.openPdfLink(pdfUrl);
        }
        commands.afterApply(command);
    }

}
