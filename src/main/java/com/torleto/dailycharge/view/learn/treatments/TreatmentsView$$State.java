package com.torleto.dailycharge.view.learn.treatments;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.snackbar.BadgeInfo;
import com.torleto.dailycharge.view.progress.snackbar.CelebrationItem;

import java.util.Set;

/**
 * State proxy for TreatmentsView. Each call becomes a command, is delivered to every attached view
 * in a, and is recorded in that view's set from d(view).
 */
public class TreatmentsView$$State extends com.a.a.b.a_2<TreatmentsView> implements TreatmentsView {

    private com.a.a.b.c_2<TreatmentsView> commands = new com.a.a.b.c_2<>();

    public class OpenArticleLinkCommand extends com.a.a.b.b_2<TreatmentsView> {
        public final long articleId;

        OpenArticleLinkCommand(long articleId) {
            super("openArticleLink", com.a.a.b.a.d_2.class);
            this.articleId = articleId;
        }

        /**
         * Replays the call on one view, then records the command in that view's set.
         */
        @Override
        public void a(TreatmentsView view) {
            view.openArticle(articleId);
            TreatmentsView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void openArticle(long articleId) {
        OpenArticleLinkCommand command = new OpenArticleLinkCommand(articleId);
        commands.a(command);
        // With no attached view the method returns right after commands.a. commands.b is then
        // skipped and nothing is delivered now.
        if (a == null || a.isEmpty()) return;
        for (TreatmentsView view : a) {
            // The command is recorded for the view before the view method runs, which is the
            // reverse of the order in the command's own a(view).
            d(view).add(command);
            view.openArticle(articleId);
        }
        commands.b(command);
    }

    /**
     * ShowSnackbar, ShowSnackbarWithProgressA and ShowSnackbarWithProgressB all use the same tag,
     * "showSnackbar".
     */
    public class ShowSnackbar extends com.a.a.b.b_2<TreatmentsView> {
        public final CelebrationEvent event;

        ShowSnackbar(CelebrationEvent event) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
        }

        @Override
        public void a(TreatmentsView view) {
            view.showCelebration(event);
            TreatmentsView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbar command = new ShowSnackbar(event);
        commands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TreatmentsView view : a) {
            d(view).add(command);
            view.showCelebration(event);
        }
        commands.b(command);
    }

    public class ShowSnackbarWithProgressA extends com.a.a.b.b_2<TreatmentsView> {
        public final CelebrationEvent event;
        public final CelebrationItem progressMetrics;

        ShowSnackbarWithProgressA(CelebrationEvent event, CelebrationItem progressMetrics) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progressMetrics = progressMetrics;
        }

        @Override
        public void a(TreatmentsView view) {
            view.showCelebrationWithDetails(event, progressMetrics);
            TreatmentsView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progressMetrics) {
        ShowSnackbarWithProgressA command = new ShowSnackbarWithProgressA(event, progressMetrics);
        commands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TreatmentsView view : a) {
            d(view).add(command);
            view.showCelebrationWithDetails(event, progressMetrics);
        }
        commands.b(command);
    }

    public class ShowSnackbarWithProgressB extends com.a.a.b.b_2<TreatmentsView> {
        public final CelebrationEvent event;
        public final BadgeInfo progressStatus;

        ShowSnackbarWithProgressB(CelebrationEvent event, BadgeInfo progressStatus) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progressStatus = progressStatus;
        }

        @Override
        public void a(TreatmentsView view) {
            view.showCelebrationWithProgress(event, progressStatus);
            TreatmentsView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progressStatus) {
        ShowSnackbarWithProgressB command = new ShowSnackbarWithProgressB(event, progressStatus);
        commands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TreatmentsView view : a) {
            d(view).add(command);
            view.showCelebrationWithProgress(event, progressStatus);
        }
        commands.b(command);
    }

    /**
     * Skips replay entirely when commands.a() is true. Otherwise it hands on the view together
     * with its current command set.
     */
    @Override
    public void a(TreatmentsView view, Set<com.a.a.b.b_2<TreatmentsView>> currentState) {
        if(commands.a()) {
            return;
        }
        commands.a(view, currentState);
    }

    public class OpenAppLinkCommand extends com.a.a.b.b_2<TreatmentsView> {
        public final String appLink;

        OpenAppLinkCommand(String appLink) {
            super("openAppLink", com.a.a.b.a.d_2.class);
            this.appLink = appLink;
        }

        @Override
        public void a(TreatmentsView view) {
            view.openInternalLink(appLink);
            TreatmentsView$$State.this.d(view).add(this);
        }
    }

    /**
     * Same deliver-and-record pattern as openArticle.
     */
    @Override
    public void openInternalLink(String appLink) {
        OpenAppLinkCommand command = new OpenAppLinkCommand(appLink);
        commands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TreatmentsView view : a) {
            d(view).add(command);
            view.openInternalLink(appLink);
        }
        commands.b(command);
    }

    /**
     * inNewTab is passed through as the second openHttpLink argument, which TreatmentActivity
     * names stripPrefix.
     */
    public class OpenHttpLinkCommand extends com.a.a.b.b_2<TreatmentsView> {
        public final String url;
        public final boolean inNewTab;

        OpenHttpLinkCommand(String url, boolean inNewTab) {
            super("openHttpLink", com.a.a.b.a.d_2.class);
            this.url = url;
            this.inNewTab = inNewTab;
        }

        @Override
        public void a(TreatmentsView view) {
            view.openHttpLink(url, inNewTab);
            TreatmentsView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void openHttpLink(String url, boolean inNewTab) {
        OpenHttpLinkCommand command = new OpenHttpLinkCommand(url, inNewTab);
        commands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TreatmentsView view : a) {
            d(view).add(command);
            view.openHttpLink(url, inNewTab);
        }
        commands.b(command);
    }

    public class OpenPhoneLinkCommand extends com.a.a.b.b_2<TreatmentsView> {
        public final String phoneNumber;

        OpenPhoneLinkCommand(String phoneNumber) {
            super("openPhoneLink", com.a.a.b.a.d_2.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void a(TreatmentsView view) {
            view.openPhoneLink(phoneNumber);
            TreatmentsView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void openPhoneLink(String phoneNumber) {
        OpenPhoneLinkCommand command = new OpenPhoneLinkCommand(phoneNumber);
        commands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TreatmentsView view : a) {
            d(view).add(command);
            view.openPhoneLink(phoneNumber);
        }
        commands.b(command);
    }

    public class ShowWebPageCommand extends com.a.a.b.b_2<TreatmentsView> {
        public final String webPageUrl;

        ShowWebPageCommand(String webPageUrl) {
            // Only this command is built with com.a.a.b.a.a_2; every other command here uses d_2.
            super("showWebPage", com.a.a.b.a.a_2.class);
            this.webPageUrl = webPageUrl;
        }

        @Override
        public void a(TreatmentsView view) {
            view.showWebPage(webPageUrl);
            TreatmentsView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void showWebPage(String webPageUrl) {
        ShowWebPageCommand command = new ShowWebPageCommand(webPageUrl);
        commands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TreatmentsView view : a) {
            d(view).add(command);
            view.showWebPage(webPageUrl);
        }
        commands.b(command);
    }

    public class OpenEmailLinkCommand extends com.a.a.b.b_2<TreatmentsView> {
        public final String email;

        OpenEmailLinkCommand(String email) {
            super("openEmailLink", com.a.a.b.a.d_2.class);
            this.email = email;
        }

        @Override
        public void a(TreatmentsView view) {
            view.openEmailLink(email);
            TreatmentsView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void openEmailLink(String email) {
        OpenEmailLinkCommand command = new OpenEmailLinkCommand(email);
        commands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TreatmentsView view : a) {
            d(view).add(command);
            view.openEmailLink(email);
        }
        commands.b(command);
    }

    public class OpenPdfLinkCommand extends com.a.a.b.b_2<TreatmentsView> {
        public final String pdfUrl;

        OpenPdfLinkCommand(String pdfUrl) {
            super("openPdfLink", com.a.a.b.a.d_2.class);
            this.pdfUrl = pdfUrl;
        }

        @Override
        public void a(TreatmentsView view) {
            view.openPdfLink(pdfUrl);
            TreatmentsView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void openPdfLink(String pdfUrl) {
        OpenPdfLinkCommand command = new OpenPdfLinkCommand(pdfUrl);
        commands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TreatmentsView view : a) {
            d(view).add(command);
            view.openPdfLink(pdfUrl);
        }
        commands.b(command);
    }

}
