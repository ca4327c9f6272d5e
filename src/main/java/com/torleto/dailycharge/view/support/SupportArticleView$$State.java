package com.torleto.dailycharge.view.support;

import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.snackbar.BadgeInfo;
import com.torleto.dailycharge.view.progress.snackbar.CelebrationItem;

import java.util.Set;

/**
 * Every view call is wrapped in a command, stored in commands and then forwarded to each view in
 * a. A command is stored even when no view is present.
 */
public class SupportArticleView$$State extends com.a.a.b.a_2<SupportArticleView> implements SupportArticleView {
    /**
     * Each command calls the matching view method and then adds itself to d(view). The dispatch
     * loops below add the same entry, so a replayed call and a direct call leave the same record.
     */
    public class OpenArticleLink extends b_2<SupportArticleView> {
        public final long articleId;
        OpenArticleLink(long articleId) {
            // Most commands pass d_2 here; only ShowWebPage and ShowTitle pass a_2.
            super("openArticleLink", com.a.a.b.a.d_2.class);
            this.articleId = articleId;

        }

        @Override
        public void a(SupportArticleView view) {
            view.openArticle(articleId);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    public class ShowWebPage extends b_2<SupportArticleView> {
        public final String url;
        ShowWebPage(String url) {
            // Uses a_2, like ShowTitle, unlike the link and celebration commands.
            super("showWebPage", com.a.a.b.a.a_2.class);
            this.url = url;

        }

        @Override
        public void a(SupportArticleView view) {
            view.showWebPage(url);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    public class OpenPdfLink extends b_2<SupportArticleView> {
        public final String text;
        OpenPdfLink(String text) {
            super("openPdfLink", com.a.a.b.a.d_2.class);
            this.text = text;

        }

        @Override
        public void a(SupportArticleView view) {
            view.openPdfLink(text);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    public class ShowSnackbar extends b_2<SupportArticleView> {
        public final CelebrationEvent event;
        ShowSnackbar(CelebrationEvent event) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;

        }

        @Override
        public void a(SupportArticleView view) {
            view.showCelebration(event);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    public class ShowSnackbarWithProgress extends b_2<SupportArticleView> {
        public final CelebrationEvent event;
        public final CelebrationItem progress;
        ShowSnackbarWithProgress(CelebrationEvent event, CelebrationItem progress) {
            // Shares the "showSnackbar" tag with ShowSnackbar and ShowSnackbarWithStatus, so the
            // tag alone does not tell the three apart.
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progress = progress;

        }

        @Override
        public void a(SupportArticleView view) {
            // This command forwards to showCelebrationWithDetails. ShowSnackbarWithStatus forwards
            // to showCelebrationWithProgress.
            view.showCelebrationWithDetails(event, progress);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    public class ShowSnackbarWithStatus extends b_2<SupportArticleView> {
        public final CelebrationEvent event;
        public final BadgeInfo progress;
        ShowSnackbarWithStatus(CelebrationEvent event, BadgeInfo progress) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progress = progress;

        }

        @Override
        public void a(SupportArticleView view) {
            view.showCelebrationWithProgress(event, progress);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    public class OpenAppLink extends b_2<SupportArticleView> {
        public final String link;
        OpenAppLink(String link) {
            super("openAppLink", com.a.a.b.a.d_2.class);
            this.link = link;

        }

        @Override
        public void a(SupportArticleView view) {
            view.openInternalLink(link);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    public class ShowTitle extends b_2<SupportArticleView> {
        public final int titleRes;
        ShowTitle(int titleRes) {
            super("showTitle", com.a.a.b.a.a_2.class);
            this.titleRes = titleRes;

        }

        @Override
        public void a(SupportArticleView view) {
            view.showTitle(titleRes);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    public class OpenEmailLink extends b_2<SupportArticleView> {
        public final String email;
        OpenEmailLink(String email) {
            super("openEmailLink", com.a.a.b.a.d_2.class);
            this.email = email;

        }

        @Override
        public void a(SupportArticleView view) {
            view.openEmailLink(email);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    public class OpenPhoneLink extends b_2<SupportArticleView> {
        public final String phoneNumber;
        OpenPhoneLink(String phoneNumber) {
            super("openPhoneLink", com.a.a.b.a.d_2.class);
            this.phoneNumber = phoneNumber;

        }

        @Override
        public void a(SupportArticleView view) {
            view.openPhoneLink(phoneNumber);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    public class OpenHttpLink extends b_2<SupportArticleView> {
        public final String url;
        public final boolean external;
        OpenHttpLink(String url, boolean external) {
            super("openHttpLink", com.a.a.b.a.d_2.class);
            this.url = url;
            this.external = external;

        }

        @Override
        public void a(SupportArticleView view) {
            view.openHttpLink(url, external);
            SupportArticleView$$State.this.d(view).add(this);
        }
    }

    private c_2<SupportArticleView> commands = new c_2<SupportArticleView>();

    // Replays the queued commands onto a newly attached view
    @Override
    public void a(SupportArticleView view, Set<b_2<SupportArticleView>> currentState) {
        // When commands.a() returns true, nothing reaches the view and currentState is left
        // unchanged.
        if (commands.a()) {
            return;
        }
        commands.a(view, currentState);
    }

    @Override
    public void openArticle(long articleId) {
        // The order matters. The command goes into commands before the view check, so it is kept
        // when no view is present. commands.b runs only after every view has received the call.
        OpenArticleLink command = new OpenArticleLink(articleId);
        commands.a(command);

        // With no views in a, return early: the command stays in commands and commands.b is
        // skipped.
        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            // The entry is added before the view call, so it is already recorded if the view
            // method throws.
            d(view).add(command);
            view.openArticle(articleId);
        }

        // Reached only when the loop has finished for every view in a.
        commands.b(command);
    }

    @Override
    public void showWebPage(String url) {
        ShowWebPage command = new ShowWebPage(url);
        // Same order as openArticle: record the command first, dispatch only if views exist, then
        // call commands.b.
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            d(view).add(command);
            view.showWebPage(url);
        }

        commands.b(command);
    }

    @Override
    public void openPdfLink(String text) {
        OpenPdfLink command = new OpenPdfLink(text);
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            d(view).add(command);
            view.openPdfLink(text);
        }

        commands.b(command);
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbar command = new ShowSnackbar(event);
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            d(view).add(command);
            view.showCelebration(event);
        }

        commands.b(command);
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progress) {
        ShowSnackbarWithProgress command = new ShowSnackbarWithProgress(event, progress);
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            d(view).add(command);
            view.showCelebrationWithDetails(event, progress);
        }

        commands.b(command);
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progress) {
        ShowSnackbarWithStatus command = new ShowSnackbarWithStatus(event, progress);
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            d(view).add(command);
            view.showCelebrationWithProgress(event, progress);
        }

        commands.b(command);
    }

    @Override
    public void openInternalLink(String link) {
        OpenAppLink command = new OpenAppLink(link);
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            d(view).add(command);
            view.openInternalLink(link);
        }

        commands.b(command);
    }

    @Override
    public void showTitle(int titleRes) {
        ShowTitle command = new ShowTitle(titleRes);
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            d(view).add(command);
            view.showTitle(titleRes);
        }

        commands.b(command);
    }

    @Override
    public void openEmailLink(String email) {
        OpenEmailLink command = new OpenEmailLink(email);
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            d(view).add(command);
            view.openEmailLink(email);
        }

        commands.b(command);
    }

    @Override
    public void openPhoneLink(String phoneNumber) {
        OpenPhoneLink command = new OpenPhoneLink(phoneNumber);
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            d(view).add(command);
            view.openPhoneLink(phoneNumber);
        }

        commands.b(command);
    }

    @Override
    public void openHttpLink(String url, boolean external) {
        OpenHttpLink command = new OpenHttpLink(url, external);
        // url and external are stored together, so a replay passes the same flag as the direct
        // call.
        commands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }
        for (SupportArticleView view : a) {
            d(view).add(command);
            view.openHttpLink(url, external);
        }

        commands.b(command);
    }
}
