package com.torleto.dailycharge.view.learn.copay;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Iterator;
import java.util.Set;

/**
 * Every view method below follows one pattern. It builds a command and passes it to
 * viewCommands.a. Only when a is non-null and non-empty, it records the command in d(view) for
 * each element, makes the call, and then passes the command to viewCommands.b.
 */
public class CopayCardEnrollmentView$$State extends com.a.a.b.a_2<CopayCardEnrollmentView> implements CopayCardEnrollmentView {
    private com.a.a.b.c_2<CopayCardEnrollmentView> viewCommands = new com.a.a.b.c_2();

    public CopayCardEnrollmentView$$State() {
    }

    public void openArticle(long articleId) {
        CopayCardEnrollmentView$$State.OpenArticleLinkCommand openArticleLinkCommand = new CopayCardEnrollmentView$$State.OpenArticleLinkCommand(articleId);
        this.viewCommands.a(openArticleLinkCommand);
        // With a null or empty a, the view call is not made and viewCommands.b is skipped, leaving
        // only the viewCommands.a step.
        if (this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.d(view).add(openArticleLinkCommand);
                view.openArticle(articleId);
            }

            this.viewCommands.b(openArticleLinkCommand);
        }

    }

    public void showCelebration(CelebrationEvent celebrationEvent) {
        CopayCardEnrollmentView$$State.ShowEventSnackbarCommand showEventSnackbarCommand = new CopayCardEnrollmentView$$State.ShowEventSnackbarCommand(celebrationEvent);
        this.viewCommands.a(showEventSnackbarCommand);
        if (this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.d(view).add(showEventSnackbarCommand);
                view.showCelebration(celebrationEvent);
            }

            this.viewCommands.b(showEventSnackbarCommand);
        }

    }

    public void showCelebrationWithDetails(CelebrationEvent celebrationEvent, CelebrationItem celebrationItem) {
        // showCelebrationWithDetails builds ShowProgressSnackbarCommand, and
        // showCelebrationWithProgress builds ShowCelebrationSnackbarCommand. The class names cross
        // over with the method names.
        CopayCardEnrollmentView$$State.ShowProgressSnackbarCommand showProgressSnackbarCommand = new CopayCardEnrollmentView$$State.ShowProgressSnackbarCommand(celebrationEvent, celebrationItem);
        this.viewCommands.a(showProgressSnackbarCommand);
        if (this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.d(view).add(showProgressSnackbarCommand);
                view.showCelebrationWithDetails(celebrationEvent, celebrationItem);
            }

            this.viewCommands.b(showProgressSnackbarCommand);
        }

    }

    public void showCelebrationWithProgress(CelebrationEvent celebrationEvent, BadgeInfo progressInfo) {
        CopayCardEnrollmentView$$State.ShowCelebrationSnackbarCommand showCelebrationSnackbarCommand = new CopayCardEnrollmentView$$State.ShowCelebrationSnackbarCommand(celebrationEvent, progressInfo);
        this.viewCommands.a(showCelebrationSnackbarCommand);
        if (this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.d(view).add(showCelebrationSnackbarCommand);
                view.showCelebrationWithProgress(celebrationEvent, progressInfo);
            }

            this.viewCommands.b(showCelebrationSnackbarCommand);
        }

    }

    @Override
    public void a(CopayCardEnrollmentView view, Set<com.a.a.b.b_2<CopayCardEnrollmentView>> currentState) {
        // Nothing is passed on when viewCommands.a() returns true. Only otherwise do view and
        // currentState go to viewCommands.a.
        if(viewCommands.a()) {
            // Do nothing.
        } else {
            viewCommands.a(view, currentState);
        }
    }

    public void openInternalLink(String link) {
        // The command class and its tag say "AppLink", while the view method is openInternalLink.
        CopayCardEnrollmentView$$State.OpenAppLinkCommand openAppLinkCommand = new CopayCardEnrollmentView$$State.OpenAppLinkCommand(link);
        this.viewCommands.a(openAppLinkCommand);
        if (this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.d(view).add(openAppLinkCommand);
                view.openInternalLink(link);
            }

            this.viewCommands.b(openAppLinkCommand);
        }

    }

    public void openHttpLink(String url, boolean withBrowser) {
        CopayCardEnrollmentView$$State.OpenHttpLinkCommand openHttpLinkCommand = new CopayCardEnrollmentView$$State.OpenHttpLinkCommand(url, withBrowser);
        this.viewCommands.a(openHttpLinkCommand);
        if (this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.d(view).add(openHttpLinkCommand);
                view.openHttpLink(url, withBrowser);
            }

            this.viewCommands.b(openHttpLinkCommand);
        }

    }

    public void openPhoneLink(String phone) {
        CopayCardEnrollmentView$$State.OpenPhoneLinkCommand openPhoneLinkCommand = new CopayCardEnrollmentView$$State.OpenPhoneLinkCommand(phone);
        this.viewCommands.a(openPhoneLinkCommand);
        if (this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.d(view).add(openPhoneLinkCommand);
                view.openPhoneLink(phone);
            }

            this.viewCommands.b(openPhoneLinkCommand);
        }

    }

    public void showWebPage(String url) {
        CopayCardEnrollmentView$$State.ShowWebPageCommand showWebPageCommand = new CopayCardEnrollmentView$$State.ShowWebPageCommand(url);
        this.viewCommands.a(showWebPageCommand);
        if (this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.d(view).add(showWebPageCommand);
                view.showWebPage(url);
            }

            this.viewCommands.b(showWebPageCommand);
        }

    }

    public void openEmailLink(String email) {
        CopayCardEnrollmentView$$State.OpenEmailLinkCommand openEmailLinkCommand = new CopayCardEnrollmentView$$State.OpenEmailLinkCommand(email);
        this.viewCommands.a(openEmailLinkCommand);
        if (this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.d(view).add(openEmailLinkCommand);
                view.openEmailLink(email);
            }

            this.viewCommands.b(openEmailLinkCommand);
        }

    }

    public void openPdfLink(String pdfUrl) {
        CopayCardEnrollmentView$$State.OpenPdfLinkCommand openPdfLinkCommand = new CopayCardEnrollmentView$$State.OpenPdfLinkCommand(pdfUrl);
        this.viewCommands.a(openPdfLinkCommand);
        if (this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                CopayCardEnrollmentView view = (CopayCardEnrollmentView)iterator.next();
                this.d(view).add(openPdfLinkCommand);
                view.openPdfLink(pdfUrl);
            }

            this.viewCommands.b(openPdfLinkCommand);
        }

    }

    /**
     * Built by showCelebrationWithProgress. Its progressInfo field holds a BadgeInfo.
     */
    public class ShowCelebrationSnackbarCommand extends com.a.a.b.b_2<CopayCardEnrollmentView> {
        public final CelebrationEvent event;
        public final BadgeInfo progressInfo;

        ShowCelebrationSnackbarCommand(CelebrationEvent celebrationEvent, BadgeInfo progressInfo) {
            // "showSnackbar" is shared by all three celebration commands, so change the three
            // together.
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = celebrationEvent;
            this.progressInfo = progressInfo;
        }

        /**
         * Repeats the view call and records the command in d(mvpView), matching what the direct
         * path does for each element of a.
         */
        @Override
        public void a(CopayCardEnrollmentView mvpView) {
            mvpView.showCelebrationWithProgress(event, progressInfo);
            CopayCardEnrollmentView$$State.this.d(mvpView).add(this);
        }
    }

    /**
     * Built by showCelebrationWithDetails. Despite the name, progressInfo holds a CelebrationItem.
     */
    public class ShowProgressSnackbarCommand extends com.a.a.b.b_2<CopayCardEnrollmentView> {
        public final CelebrationEvent event;
        public final CelebrationItem progressInfo;

        ShowProgressSnackbarCommand(CelebrationEvent celebrationEvent, CelebrationItem progressInfo) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = celebrationEvent;
            this.progressInfo = progressInfo;
        }

        @Override
        public void a(CopayCardEnrollmentView mvpView) {
            mvpView.showCelebrationWithDetails(event, progressInfo);
            CopayCardEnrollmentView$$State.this.d(mvpView).add(this);
        }
    }

    /**
     * Built by showCelebration and carries the event alone.
     */
    public class ShowEventSnackbarCommand extends com.a.a.b.b_2<CopayCardEnrollmentView> {
        public final CelebrationEvent event;

        ShowEventSnackbarCommand(CelebrationEvent celebrationEvent) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = celebrationEvent;
        }

        @Override
        public void a(CopayCardEnrollmentView mvpView) {
            mvpView.showCelebration(event);
            CopayCardEnrollmentView$$State.this.d(mvpView).add(this);
        }
    }

    public class OpenPdfLinkCommand extends com.a.a.b.b_2<CopayCardEnrollmentView> {
        public final String url;

        OpenPdfLinkCommand(String url) {
            super("openPdfLink", com.a.a.b.a.d_2.class);
            this.url = url;
        }

        @Override
        public void a(CopayCardEnrollmentView mvpView) {
            mvpView.openPdfLink(url);
            CopayCardEnrollmentView$$State.this.d(mvpView).add(this);
        }
    }

    public class OpenEmailLinkCommand extends com.a.a.b.b_2<CopayCardEnrollmentView> {
        public final String email;

        OpenEmailLinkCommand(String email) {
            super("openEmailLink", com.a.a.b.a.d_2.class);
            this.email = email;
        }

        @Override
        public void a(CopayCardEnrollmentView mvpView) {
            mvpView.openEmailLink(email);
            CopayCardEnrollmentView$$State.this.d(mvpView).add(this);
        }
    }

    public class OpenHttpLinkCommand extends com.a.a.b.b_2<CopayCardEnrollmentView> {
        public final String url;
        public final boolean withBrowser;

        OpenHttpLinkCommand(String url, boolean withBrowser) {
            // withBrowser is kept with the url, so the command's a opens the link the same way as
            // the direct call.
            super("openHttpLink", com.a.a.b.a.d_2.class);
            this.url = url;
            this.withBrowser = withBrowser;
        }

        @Override
        public void a(CopayCardEnrollmentView mvpView) {
            mvpView.openHttpLink(url, withBrowser);
            CopayCardEnrollmentView$$State.this.d(mvpView).add(this);
        }
    }

    public class OpenPhoneLinkCommand extends com.a.a.b.b_2<CopayCardEnrollmentView> {
        public final String phone;

        OpenPhoneLinkCommand(String phone) {
            super("openPhoneLink", com.a.a.b.a.d_2.class);
            this.phone = phone;
        }

        @Override
        public void a(CopayCardEnrollmentView mvpView) {
            mvpView.openPhoneLink(phone);
            CopayCardEnrollmentView$$State.this.d(mvpView).add(this);
        }
    }

    public class OpenArticleLinkCommand extends com.a.a.b.b_2<CopayCardEnrollmentView> {
        public final long articleId;

        OpenArticleLinkCommand(long articleId) {
            // The tag "openArticleLink" differs from the view method openArticle.
            super("openArticleLink", com.a.a.b.a.d_2.class);
            this.articleId = articleId;
        }

        @Override
        public void a(CopayCardEnrollmentView mvpView) {
            mvpView.openArticle(articleId);
            CopayCardEnrollmentView$$State.this.d(mvpView).add(this);
        }
    }

    public class OpenAppLinkCommand extends com.a.a.b.b_2<CopayCardEnrollmentView> {
        public final String appLink;

        OpenAppLinkCommand(String link) {
            super("openAppLink", com.a.a.b.a.d_2.class);
            this.appLink = link;
        }

        @Override
        public void a(CopayCardEnrollmentView mvpView) {
            mvpView.openInternalLink(appLink);
            CopayCardEnrollmentView$$State.this.d(mvpView).add(this);
        }
    }

    public class ShowWebPageCommand extends com.a.a.b.b_2<CopayCardEnrollmentView> {
        /**
         * Kept so the command's a loads the same page as the direct call.
         */
        public final String url;

        ShowWebPageCommand(String url) {
            // Only this command passes a_2. Every other command here passes d_2.
            super("showWebPage", com.a.a.b.a.a_2.class);
            this.url = url;
        }

        @Override
        public void a(CopayCardEnrollmentView mvpView) {
            mvpView.showWebPage(url);
            CopayCardEnrollmentView$$State.this.d(mvpView).add(this);
        }
    }
}
