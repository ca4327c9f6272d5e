package com.torleto.dailycharge.view.legal;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.celebration.BadgeInfo;
import com.torleto.dailycharge.view.progress.celebration.CelebrationItem;

import java.util.Set;

/**
 * Every view call becomes a command object before it reaches the views in a. Each command's
 * a(view) can deliver the same call again later.
 */
public class LegalArticleView$$State extends com.a.a.b.a_2<LegalArticleView> implements LegalArticleView {

    /**
     * Every method here follows the same pattern. First cmd goes to commandBuffer.a. Then, only
     * when a is non-null and non-empty, each view gets the call and cmd is added to d(view).
     * Finally cmd goes to commandBuffer.b. With no view attached, b is never called for that
     * command.
     */
    @Override
    public void openArticle(long id) {
        OpenArticleLinkCommand cmd = new OpenArticleLinkCommand(id);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                // cmd is added to d(view) before the view call, so it stays recorded even if that
                // call throws.
                d(view).add(cmd);
                view.openArticle(id);
            }
            commandBuffer.b(cmd);
        }
    }
    @Override
    public void showCelebration(CelebrationEvent celebrationEvent) {
        ShowSnackbarCommand cmd = new ShowSnackbarCommand(celebrationEvent);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                d(view).add(cmd);
                view.showCelebration(celebrationEvent);
            }
            commandBuffer.b(cmd);
        }
    }
    @Override
    public void showCelebrationWithDetails(CelebrationEvent celebrationEvent, CelebrationItem progress) {
        ShowSnackbarProgressACommand cmd = new ShowSnackbarProgressACommand(celebrationEvent, progress);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                d(view).add(cmd);
                view.showCelebrationWithDetails(celebrationEvent, progress);
            }
            commandBuffer.b(cmd);
        }
    }
    @Override
    public void showCelebrationWithProgress(CelebrationEvent celebrationEvent, BadgeInfo progress) {
        ShowSnackbarProgressBCommand cmd = new ShowSnackbarProgressBCommand(celebrationEvent, progress);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                d(view).add(cmd);
                view.showCelebrationWithProgress(celebrationEvent, progress);
            }
            commandBuffer.b(cmd);
        }
    }

    @Override
    public void a(LegalArticleView view, Set<com.a.a.b.b_2<LegalArticleView>> currentStates) {
        // When commandBuffer.a() returns true, this view and currentStates are not passed on.
        if (commandBuffer.a()) return;
        commandBuffer.a(view, currentStates);
    }

    @Override
    public void showTitle(LegalArticleType type) {
        ShowTitleCommand cmd = new ShowTitleCommand(type);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                d(view).add(cmd);
                view.showTitle(type);
            }
            commandBuffer.b(cmd);
        }
    }
    @Override
    public void openInternalLink(String link) {
        OpenAppLinkCommand cmd = new OpenAppLinkCommand(link);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                d(view).add(cmd);
                view.openInternalLink(link);
            }
            commandBuffer.b(cmd);
        }
    }
    @Override
    public void openHttpLink(String url, boolean external) {
        OpenHttpLinkCommand cmd = new OpenHttpLinkCommand(url, external);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                d(view).add(cmd);
                view.openHttpLink(url, external);
            }
            commandBuffer.b(cmd);
        }
    }
    @Override
    public void openPhoneLink(String phoneNumber) {
        OpenPhoneLinkCommand cmd = new OpenPhoneLinkCommand(phoneNumber);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                d(view).add(cmd);
                view.openPhoneLink(phoneNumber);
            }
            commandBuffer.b(cmd);
        }
    }
    @Override
    public void showWebPage(String link) {
        ShowWebPageCommand cmd = new ShowWebPageCommand(link);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                d(view).add(cmd);
                view.showWebPage(link);
            }
            commandBuffer.b(cmd);
        }
    }
    @Override
    public void openEmailLink(String address) {
        OpenEmailLinkCommand cmd = new OpenEmailLinkCommand(address);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                d(view).add(cmd);
                view.openEmailLink(address);
            }
            commandBuffer.b(cmd);
        }
    }
    @Override
    public void openPdfLink(String url) {
        OpenPdfLinkCommand cmd = new OpenPdfLinkCommand(url);
        commandBuffer.a(cmd);

        if (a != null && !a.isEmpty()) {
            for (LegalArticleView view : a) {
                d(view).add(cmd);
                view.openPdfLink(url);
            }
            commandBuffer.b(cmd);
        }
    }

    /**
     * One buffer per state object, shared by every attached view.
     */
    private com.a.a.b.c_2<LegalArticleView> commandBuffer = new com.a.a.b.c_2<>();

    /**
     * Replays showTitle and records itself in d(view), matching the live path in showTitle above.
     */
    public class ShowTitleCommand extends com.a.a.b.b_2<LegalArticleView> {
        public final LegalArticleType type;

        ShowTitleCommand(LegalArticleType type) {
            // showTitle and showWebPage use com.a.a.b.a.a_2. Every link and celebration command
            // uses com.a.a.b.a.d_2.
            super("showTitle", com.a.a.b.a.a_2.class);
            this.type = type;
        }

        @Override
        public void a(LegalArticleView view) {
            view.showTitle(type);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
    public class OpenAppLinkCommand extends com.a.a.b.b_2<LegalArticleView> {
        public final String link;

        OpenAppLinkCommand(String link) {
            // The tag "openAppLink" differs from the method it replays, openInternalLink.
            super("openAppLink", com.a.a.b.a.d_2.class);
            this.link = link;
        }

        @Override
        public void a(LegalArticleView view) {
            view.openInternalLink(link);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
    public class OpenArticleLinkCommand extends com.a.a.b.b_2<LegalArticleView> {
        public final long articleId;

        OpenArticleLinkCommand(long id) {
            // The tag "openArticleLink" differs from the method it replays, openArticle.
            super("openArticleLink", com.a.a.b.a.d_2.class);
            this.articleId = id;
        }

        @Override
        public void a(LegalArticleView view) {
            view.openArticle(articleId);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
    public class OpenPhoneLinkCommand extends com.a.a.b.b_2<LegalArticleView> {
        public final String phoneNumber;

        OpenPhoneLinkCommand(String phoneNumber) {
            super("openPhoneLink", com.a.a.b.a.d_2.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void a(LegalArticleView view) {
            view.openPhoneLink(phoneNumber);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
    /**
     * Replays both url and the external flag unchanged.
     */
    public class OpenHttpLinkCommand extends com.a.a.b.b_2<LegalArticleView> {
        public final boolean external;
        public final String url;

        OpenHttpLinkCommand(String url, boolean external) {
            super("openHttpLink", com.a.a.b.a.d_2.class);
            this.url = url;
            this.external = external;
        }

        @Override
        public void a(LegalArticleView view) {
            view.openHttpLink(url, external);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
    public class OpenEmailLinkCommand extends com.a.a.b.b_2<LegalArticleView> {
        public final String address;

        OpenEmailLinkCommand(String address) {
            super("openEmailLink", com.a.a.b.a.d_2.class);
            this.address = address;
        }

        @Override
        public void a(LegalArticleView view) {
            view.openEmailLink(address);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
    public class OpenPdfLinkCommand extends com.a.a.b.b_2<LegalArticleView> {
        public final String url;

        OpenPdfLinkCommand(String url) {
            super("openPdfLink", com.a.a.b.a.d_2.class);
            this.url = url;
        }

        @Override
        public void a(LegalArticleView view) {
            view.openPdfLink(url);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
    public class ShowWebPageCommand extends com.a.a.b.b_2<LegalArticleView> {
        /**
         * The field named url holds the link given to showWebPage.
         */
        public final String url;

        ShowWebPageCommand(String url) {
            super("showWebPage", com.a.a.b.a.a_2.class);
            this.url = url;
        }

        @Override
        public void a(LegalArticleView view) {
            view.showWebPage(url);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
    public class ShowSnackbarCommand extends com.a.a.b.b_2<LegalArticleView> {
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            // All three celebration commands share the tag "showSnackbar". They differ only in
            // class and arguments.
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
        }

        @Override
        public void a(LegalArticleView view) {
            view.showCelebration(event);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
    public class ShowSnackbarProgressACommand extends com.a.a.b.b_2<LegalArticleView> {
        public final CelebrationEvent event;
        public final CelebrationItem progress;

        ShowSnackbarProgressACommand(CelebrationEvent event, CelebrationItem progress) {
            // Same "showSnackbar" tag as ShowSnackbarCommand, with a CelebrationItem as extra
            // argument.
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void a(LegalArticleView view) {
            view.showCelebrationWithDetails(event, progress);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
    public class ShowSnackbarProgressBCommand extends com.a.a.b.b_2<LegalArticleView> {
        public final CelebrationEvent event;
        public final BadgeInfo progress;

        ShowSnackbarProgressBCommand(CelebrationEvent event, BadgeInfo progress) {
            // Same "showSnackbar" tag as ShowSnackbarCommand, with a BadgeInfo as extra argument.
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void a(LegalArticleView view) {
            view.showCelebrationWithProgress(event, progress);
            LegalArticleView$$State.this.d(view).add(this);
        }
    }
}
