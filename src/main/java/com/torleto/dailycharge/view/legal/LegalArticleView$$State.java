/*
 * Stands between the presenter and the attached LegalArticleView instances. Each view method wraps
 * its arguments in a command and lets commandBuffer apply that command's strategy. When views are
 * attached, it records the command in each view's current state and forwards the call.
 * restoreState later replays buffered commands to a view that attaches. Only the latest showTitle
 * and showWebPage are kept for replay, so link and celebration calls made with no view attached
 * are lost.
 */
package com.torleto.dailycharge.view.legal;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

/**
 * Implements LegalArticleView so the presenter can call it exactly as it would call a view.
 */
public class LegalArticleView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<LegalArticleView> implements LegalArticleView {

    @Override
    public void openArticle(long id) {
        // The command is built even when no view is attached, because beforeApply must see every
        // command for its strategy to act.
        OpenArticleLinkCommand cmd = new OpenArticleLinkCommand(id);
        // The strategy updates the buffer first; SkipStrategy keeps nothing, so this call is never
        // replayed to views that attach later.
        commandBuffer.beforeApply(cmd);

        // mViews is null or empty while no view is attached; the call then reaches no view and
        // afterApply is skipped.
        if (mViews != null && !mViews.isEmpty()) {
            for (LegalArticleView view : mViews) {
                // Recording the command before the call lets reapply skip it for this view on a
                // later restoreState.
                getCurrentState(view).add(cmd);
                view.openArticle(id);
            }
            // afterApply runs once, after all attached views have received the call.
            commandBuffer.afterApply(cmd);
        }
    }
    @Override
    public void showCelebration(CelebrationEvent celebrationEvent) {
        // All three celebration commands share the tag "showSnackbar".
        ShowSnackbarCommand cmd = new ShowSnackbarCommand(celebrationEvent);
        commandBuffer.beforeApply(cmd);

        // Same guard as in openArticle: with no attached view the celebration is shown nowhere
        // and, being skipped, is not kept.
        if (mViews != null && !mViews.isEmpty()) {
            for (LegalArticleView view : mViews) {
                getCurrentState(view).add(cmd);
                view.showCelebration(celebrationEvent);
            }
            commandBuffer.afterApply(cmd);
        }
    }
    @Override
    public void showCelebrationWithDetails(CelebrationEvent celebrationEvent, CelebrationItem progress) {
        // Takes a CelebrationItem, while showCelebrationWithProgress takes a BadgeInfo; the two
        // commands differ only in that payload.
        ShowSnackbarProgressACommand cmd = new ShowSnackbarProgressACommand(celebrationEvent, progress);
        commandBuffer.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty()) {
            for (LegalArticleView view : mViews) {
                getCurrentState(view).add(cmd);
                view.showCelebrationWithDetails(celebrationEvent, progress);
            }
            commandBuffer.afterApply(cmd);
        }
    }
    @Override
    public void showCelebrationWithProgress(CelebrationEvent celebrationEvent, BadgeInfo progress) {
        ShowSnackbarProgressBCommand cmd = new ShowSnackbarProgressBCommand(celebrationEvent, progress);
        commandBuffer.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty()) {
            for (LegalArticleView view : mViews) {
                getCurrentState(view).add(cmd);
                view.showCelebrationWithProgress(celebrationEvent, progress);
            }
            commandBuffer.afterApply(cmd);
        }
    }

    @Override
    public void restoreState(LegalArticleView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView>> currentStates) {
        // An empty buffer means there is nothing to replay.
        if (commandBuffer.isEmpty()) return;
        // currentStates holds the commands this view has already applied; reapply skips those and
        // applies the rest in buffer order.
        commandBuffer.reapply(view, currentStates);
    }

    @Override
    public void showTitle(LegalArticleType type) {
        // AddToEndSingleStrategy replaces an earlier title command in the buffer, so a view that
        // attaches later gets only the most recent title.
        ShowTitleCommand cmd = new ShowTitleCommand(type);
        commandBuffer.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty()) {
            for (LegalArticleView view : mViews) {
                getCurrentState(view).add(cmd);
                view.showTitle(type);
            }
            commandBuffer.afterApply(cmd);
        }
    }
    @Override
    public void openInternalLink(String link) {
        OpenAppLinkCommand cmd = new OpenAppLinkCommand(link);
        commandBuffer.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty()) {
            for (LegalArticleView view : mViews) {
                getCurrentState(view).add(cmd);
                view.openInternalLink(link);
            }
            commandBuffer.afterApply(cmd);
        }
    }
    @Override
    public void openHttpLink(String url, boolean external) {
        OpenHttpLinkCommand cmd = new OpenHttpLinkCommand(url, external);
        commandBuffer.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty()) {
            // Each attached view gets the call in the order mViews iterates, with url and external
            // passed unchanged.
            for (LegalArticleView view : mViews) {
                getCurrentState(view).add(cmd);
                view.openHttpLink(url, external);
            }
            commandBuffer.afterApply(cmd);
        }
    }
    @Override
    public void openPhoneLink(String phoneNumber) {
        // phoneNumber is passed through as received; nothing here checks or formats it.
        OpenPhoneLinkCommand cmd = new OpenPhoneLinkCommand(phoneNumber);
        commandBuffer.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty()) {
            for (LegalArticleView view : mViews) {
                getCurrentState(view).add(cmd);
                view.openPhoneLink(phoneNumber);
            }
            commandBuffer.afterApply(cmd);
        }
    }
    @Override
    public void showWebPage(String link) {
        // As with showTitle, only the most recent page stays in the buffer for views that attach
        // later.
        ShowWebPageCommand cmd = new ShowWebPageCommand(link);
        commandBuffer.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty()) {
            for (LegalArticleView view : mViews) {
                getCurrentState(view).add(cmd);
                view.showWebPage(link);
            }
            commandBuffer.afterApply(cmd);
        }
    }
    @Override
    public void openEmailLink(String address) {
        OpenEmailLinkCommand cmd = new OpenEmailLinkCommand(address);
        commandBuffer.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty()) {
            for (LegalArticleView view : mViews) {
                getCurrentState(view).add(cmd);
                view.openEmailLink(address);
            }
            commandBuffer.afterApply(cmd);
        }
    }
    @Override
    public void openPdfLink(String url) {
        OpenPdfLinkCommand cmd = new OpenPdfLinkCommand(url);
        commandBuffer.beforeApply(cmd);

        if (mViews != null && !mViews.isEmpty()) {
            for (LegalArticleView view : mViews) {
                getCurrentState(view).add(cmd);
                view.openPdfLink(url);
            }
            commandBuffer.afterApply(cmd);
        }
    }

    /**
     * Holds the commands that their strategies keep for replay. Field initializers run before any
     * method here, so it is set whenever a method uses it.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<LegalArticleView> commandBuffer = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    /**
     * Each command carries the arguments of one view call; its apply makes that call on a view
     * again and records itself in that view's current state.
     */
    public class ShowTitleCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final LegalArticleType type;

        ShowTitleCommand(LegalArticleType type) {
            // showTitle and showWebPage use AddToEndSingleStrategy. Every link and celebration command
            // uses SkipStrategy.
            super("showTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.type = type;
        }

        /**
         * Called by reapply during restoreState; the forwarding methods above call the view
         * directly instead.
         */
        @Override
        public void apply(LegalArticleView view) {
            view.showTitle(type);
            // Adding itself after the call marks this command as applied, so a further
            // restoreState for the same view does not repeat it.
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
    /**
     * The tag is "openAppLink" although the command forwards to openInternalLink; any tag-based
     * lookup must use this string.
     */
    public class OpenAppLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final String link;

        OpenAppLinkCommand(String link) {
            super("openAppLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.link = link;
        }

        @Override
        public void apply(LegalArticleView view) {
            view.openInternalLink(link);
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
    /**
     * The tag "openArticleLink" differs from the method name openArticle.
     */
    public class OpenArticleLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final long articleId;

        OpenArticleLinkCommand(long id) {
            super("openArticleLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.articleId = id;
        }

        @Override
        public void apply(LegalArticleView view) {
            view.openArticle(articleId);
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
    public class OpenPhoneLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final String phoneNumber;

        OpenPhoneLinkCommand(String phoneNumber) {
            super("openPhoneLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(LegalArticleView view) {
            view.openPhoneLink(phoneNumber);
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
    /**
     * Carries both url and external so that apply repeats the exact call.
     */
    public class OpenHttpLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final boolean external;
        public final String url;

        OpenHttpLinkCommand(String url, boolean external) {
            super("openHttpLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.url = url;
            this.external = external;
        }

        @Override
        public void apply(LegalArticleView view) {
            view.openHttpLink(url, external);
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
    public class OpenEmailLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final String address;

        OpenEmailLinkCommand(String address) {
            super("openEmailLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(LegalArticleView view) {
            view.openEmailLink(address);
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
    public class OpenPdfLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final String url;

        OpenPdfLinkCommand(String url) {
            super("openPdfLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(LegalArticleView view) {
            view.openPdfLink(url);
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
    /**
     * Field url holds the argument that showWebPage received as link.
     */
    public class ShowWebPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final String url;

        ShowWebPageCommand(String url) {
            super("showWebPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(LegalArticleView view) {
            view.showWebPage(url);
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
    /**
     * Applies showCelebration despite its Snackbar name.
     */
    public class ShowSnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(LegalArticleView view) {
            view.showCelebration(event);
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
    /**
     * Applies showCelebrationWithDetails with a CelebrationItem.
     */
    public class ShowSnackbarProgressACommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final CelebrationEvent event;
        public final CelebrationItem progress;

        ShowSnackbarProgressACommand(CelebrationEvent event, CelebrationItem progress) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void apply(LegalArticleView view) {
            view.showCelebrationWithDetails(event, progress);
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
    /**
     * Applies showCelebrationWithProgress with a BadgeInfo.
     */
    public class ShowSnackbarProgressBCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LegalArticleView> {
        public final CelebrationEvent event;
        public final BadgeInfo progress;

        ShowSnackbarProgressBCommand(CelebrationEvent event, BadgeInfo progress) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void apply(LegalArticleView view) {
            view.showCelebrationWithProgress(event, progress);
            LegalArticleView$$State.this.getCurrentState(view).add(this);
        }
    }
}
