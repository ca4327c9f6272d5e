/*
 * Stands between the presenter and any attached CopayCardEnrollmentView, keeping commands so a
 * view that attaches later can be brought up to date. Each view method wraps its arguments in a
 * command and passes it to viewCommands.beforeApply. If at least one view is attached, it records
 * the command in each view's state set, calls the same method on the view, then calls afterApply.
 * restoreState replays the queued commands to a view. Under the library's strategies, only the
 * latest ShowWebPageCommand stays queued; SkipStrategy commands are never queued.
 */
package com.torleto.dailycharge.view.learn.copay;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Iterator;
import java.util.Set;

public class CopayCardEnrollmentView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<CopayCardEnrollmentView> implements CopayCardEnrollmentView {
    /**
     * Command queue shared by all attached views. The strategies decide what stays in it, and
     * restoreState replays from it.
     */
    private com.arellomobile.mvp.viewstate.ViewCommands<CopayCardEnrollmentView> viewCommands = new com.arellomobile.mvp.viewstate.ViewCommands();

    public CopayCardEnrollmentView$$State() {
    }

    /**
     * Every forwarding method below follows this pattern; only the command class and the view
     * method called differ.
     */
    public void openArticle(long articleId) {
        CopayCardEnrollmentView$$State.OpenArticleLinkCommand openArticleLinkCommand = new CopayCardEnrollmentView$$State.OpenArticleLinkCommand(articleId);
        // beforeApply runs even when no view is attached, which is how an AddToEndSingleStrategy
        // command gets queued for later. SkipStrategy commands leave the queue unchanged.
        this.viewCommands.beforeApply(openArticleLinkCommand);
        // With mViews null or empty the call reaches no view and afterApply is not called, so a
        // SkipStrategy command issued then is lost.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                // Recorded in the view's state set before the view method runs; restoreState later
                // passes that set to reapply.
                this.getCurrentState(view).add(openArticleLinkCommand);
                view.openArticle(articleId);
            }

            // Called once per command, after every attached view has received it, not once per
            // view.
            this.viewCommands.afterApply(openArticleLinkCommand);
        }

    }

    /**
     * Wrapped as ShowEventSnackbarCommand, one of three command classes sharing the showSnackbar
     * tag.
     */
    public void showCelebration(CelebrationEvent celebrationEvent) {
        CopayCardEnrollmentView$$State.ShowEventSnackbarCommand showEventSnackbarCommand = new CopayCardEnrollmentView$$State.ShowEventSnackbarCommand(celebrationEvent);
        this.viewCommands.beforeApply(showEventSnackbarCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.getCurrentState(view).add(showEventSnackbarCommand);
                view.showCelebration(celebrationEvent);
            }

            this.viewCommands.afterApply(showEventSnackbarCommand);
        }

    }

    /**
     * This method is paired with ShowProgressSnackbarCommand, the command that carries a
     * CelebrationItem.
     */
    public void showCelebrationWithDetails(CelebrationEvent celebrationEvent, CelebrationItem celebrationItem) {
        CopayCardEnrollmentView$$State.ShowProgressSnackbarCommand showProgressSnackbarCommand = new CopayCardEnrollmentView$$State.ShowProgressSnackbarCommand(celebrationEvent, celebrationItem);
        this.viewCommands.beforeApply(showProgressSnackbarCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.getCurrentState(view).add(showProgressSnackbarCommand);
                view.showCelebrationWithDetails(celebrationEvent, celebrationItem);
            }

            this.viewCommands.afterApply(showProgressSnackbarCommand);
        }

    }

    /**
     * Uses ShowCelebrationSnackbarCommand, the one carrying a BadgeInfo.
     */
    public void showCelebrationWithProgress(CelebrationEvent celebrationEvent, BadgeInfo progressInfo) {
        CopayCardEnrollmentView$$State.ShowCelebrationSnackbarCommand showCelebrationSnackbarCommand = new CopayCardEnrollmentView$$State.ShowCelebrationSnackbarCommand(celebrationEvent, progressInfo);
        this.viewCommands.beforeApply(showCelebrationSnackbarCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.getCurrentState(view).add(showCelebrationSnackbarCommand);
                view.showCelebrationWithProgress(celebrationEvent, progressInfo);
            }

            this.viewCommands.afterApply(showCelebrationSnackbarCommand);
        }

    }

    @Override
    public void restoreState(CopayCardEnrollmentView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView>> currentState) {
        // With an empty queue there is nothing to replay.
        if(viewCommands.isEmpty()) {
            // Do nothing.
        } else {
            // Replays the queued commands to the view being restored, along with that view's state
            // set. With the strategies used here, the queue holds at most the latest
            // ShowWebPageCommand.
            viewCommands.reapply(view, currentState);
        }
    }

    /**
     * The view method is openInternalLink, but the command class and its tag use the name
     * openAppLink.
     */
    public void openInternalLink(String link) {
        CopayCardEnrollmentView$$State.OpenAppLinkCommand openAppLinkCommand = new CopayCardEnrollmentView$$State.OpenAppLinkCommand(link);
        this.viewCommands.beforeApply(openAppLinkCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.getCurrentState(view).add(openAppLinkCommand);
                view.openInternalLink(link);
            }

            this.viewCommands.afterApply(openAppLinkCommand);
        }

    }

    /**
     * Both the URL and the withBrowser choice are captured, so a replayed command repeats exactly
     * the same call.
     */
    public void openHttpLink(String url, boolean withBrowser) {
        CopayCardEnrollmentView$$State.OpenHttpLinkCommand openHttpLinkCommand = new CopayCardEnrollmentView$$State.OpenHttpLinkCommand(url, withBrowser);
        this.viewCommands.beforeApply(openHttpLinkCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.getCurrentState(view).add(openHttpLinkCommand);
                view.openHttpLink(url, withBrowser);
            }

            this.viewCommands.afterApply(openHttpLinkCommand);
        }

    }

    /**
     * The phone string is passed unchanged to openPhoneLink on each attached view.
     */
    public void openPhoneLink(String phone) {
        CopayCardEnrollmentView$$State.OpenPhoneLinkCommand openPhoneLinkCommand = new CopayCardEnrollmentView$$State.OpenPhoneLinkCommand(phone);
        this.viewCommands.beforeApply(openPhoneLinkCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.getCurrentState(view).add(openPhoneLinkCommand);
                view.openPhoneLink(phone);
            }

            this.viewCommands.afterApply(openPhoneLinkCommand);
        }

    }

    /**
     * Because this command is queued, a URL sent while no view is attached is still loaded once a
     * view attaches and is restored.
     */
    public void showWebPage(String url) {
        CopayCardEnrollmentView$$State.ShowWebPageCommand showWebPageCommand = new CopayCardEnrollmentView$$State.ShowWebPageCommand(url);
        this.viewCommands.beforeApply(showWebPageCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.getCurrentState(view).add(showWebPageCommand);
                view.showWebPage(url);
            }

            this.viewCommands.afterApply(showWebPageCommand);
        }

    }

    /**
     * Same pattern for email; under SkipStrategy a view that is detached at the time never
     * receives this call.
     */
    public void openEmailLink(String email) {
        CopayCardEnrollmentView$$State.OpenEmailLinkCommand openEmailLinkCommand = new CopayCardEnrollmentView$$State.OpenEmailLinkCommand(email);
        this.viewCommands.beforeApply(openEmailLinkCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.getCurrentState(view).add(openEmailLinkCommand);
                view.openEmailLink(email);
            }

            this.viewCommands.afterApply(openEmailLinkCommand);
        }

    }

    /**
     * The PDF address is kept in OpenPdfLinkCommand's url field.
     */
    public void openPdfLink(String pdfUrl) {
        CopayCardEnrollmentView$$State.OpenPdfLinkCommand openPdfLinkCommand = new CopayCardEnrollmentView$$State.OpenPdfLinkCommand(pdfUrl);
        this.viewCommands.beforeApply(openPdfLinkCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.getCurrentState(view).add(openPdfLinkCommand);
                view.openPdfLink(pdfUrl);
            }

            this.viewCommands.afterApply(openPdfLinkCommand);
        }

    }

    /**
     * The public final fields hold the arguments that apply passes on. The class name does not
     * match the view method it calls, showCelebrationWithProgress.
     */
    public class ShowCelebrationSnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView> {
        public final CelebrationEvent event;
        public final BadgeInfo progressInfo;

        ShowCelebrationSnackbarCommand(CelebrationEvent celebrationEvent, BadgeInfo progressInfo) {
            // The showSnackbar tag is shared with ShowProgressSnackbarCommand and
            // ShowEventSnackbarCommand.
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = celebrationEvent;
            this.progressInfo = progressInfo;
        }

        @Override
        public void apply(CopayCardEnrollmentView mvpView) {
            mvpView.showCelebrationWithProgress(event, progressInfo);
            // On replay, apply calls the view first and records itself afterwards, the reverse of
            // the forwarding methods' order.
            CopayCardEnrollmentView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Carries a CelebrationItem under the name progressInfo and calls showCelebrationWithDetails.
     */
    public class ShowProgressSnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView> {
        public final CelebrationEvent event;
        public final CelebrationItem progressInfo;

        ShowProgressSnackbarCommand(CelebrationEvent celebrationEvent, CelebrationItem progressInfo) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = celebrationEvent;
            this.progressInfo = progressInfo;
        }

        @Override
        public void apply(CopayCardEnrollmentView mvpView) {
            mvpView.showCelebrationWithDetails(event, progressInfo);
            CopayCardEnrollmentView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    /**
     * The only snackbar command with a single argument.
     */
    public class ShowEventSnackbarCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView> {
        public final CelebrationEvent event;

        ShowEventSnackbarCommand(CelebrationEvent celebrationEvent) {
            super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.event = celebrationEvent;
        }

        @Override
        public void apply(CopayCardEnrollmentView mvpView) {
            mvpView.showCelebration(event);
            CopayCardEnrollmentView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    /**
     * The commands from here on each carry one or two values and replay a single view call. All of
     * them except ShowWebPageCommand use SkipStrategy.
     */
    public class OpenPdfLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView> {
        public final String url;

        OpenPdfLinkCommand(String url) {
            super("openPdfLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(CopayCardEnrollmentView mvpView) {
            mvpView.openPdfLink(url);
            CopayCardEnrollmentView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class OpenEmailLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView> {
        public final String email;

        OpenEmailLinkCommand(String email) {
            super("openEmailLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(CopayCardEnrollmentView mvpView) {
            mvpView.openEmailLink(email);
            CopayCardEnrollmentView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class OpenHttpLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView> {
        public final String url;
        public final boolean withBrowser;

        OpenHttpLinkCommand(String url, boolean withBrowser) {
            super("openHttpLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.url = url;
            this.withBrowser = withBrowser;
        }

        @Override
        public void apply(CopayCardEnrollmentView mvpView) {
            mvpView.openHttpLink(url, withBrowser);
            CopayCardEnrollmentView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class OpenPhoneLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView> {
        public final String phone;

        OpenPhoneLinkCommand(String phone) {
            super("openPhoneLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(CopayCardEnrollmentView mvpView) {
            mvpView.openPhoneLink(phone);
            CopayCardEnrollmentView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Holds the article id as a primitive long, so no null case arises.
     */
    public class OpenArticleLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView> {
        public final long articleId;

        OpenArticleLinkCommand(long articleId) {
            super("openArticleLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.articleId = articleId;
        }

        @Override
        public void apply(CopayCardEnrollmentView mvpView) {
            mvpView.openArticle(articleId);
            CopayCardEnrollmentView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    /**
     * The field is named appLink, although the constructor parameter and the view method use link.
     */
    public class OpenAppLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView> {
        public final String appLink;

        OpenAppLinkCommand(String link) {
            super("openAppLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
            this.appLink = link;
        }

        @Override
        public void apply(CopayCardEnrollmentView mvpView) {
            mvpView.openInternalLink(appLink);
            CopayCardEnrollmentView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    /**
     * The one command that can stay in the queue, since AddToEndSingleStrategy keeps its latest
     * instance.
     */
    public class ShowWebPageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<CopayCardEnrollmentView> {
        public final String url;

        ShowWebPageCommand(String url) {
            // Only this command passes AddToEndSingleStrategy. Every other command here passes SkipStrategy.
            super("showWebPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(CopayCardEnrollmentView mvpView) {
            // Replaying this calls showWebPage again on the restored view, with the last requested
            // URL.
            mvpView.showWebPage(url);
            CopayCardEnrollmentView$$State.this.getCurrentState(mvpView).add(this);
        }
    }
}
