package com.torleto.dailycharge.view.learn;

import com.telbelix.base.viewstate.strategy.d_2;
import com.telbelix.base.viewstate.a_2;
import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Iterator;
import java.util.Set;

/**
 * Every view call follows one pattern. It wraps the arguments in a command and passes it to
 * viewStateManager.a. Then it forwards the call to each view in a and calls viewStateManager.b.
 */
public class PdfView$$State extends a_2<PdfView> implements PdfView {

    private c_2<PdfView> viewStateManager = new c_2<>();

    public PdfView$$State() {
    }

    @Override
    public void trackScreenOpened() {
        // Backs the "showError" tag. PdfActivity's trackScreenOpened shows the error view.
        PdfView$$State.ShowErrorCommand command = new PdfView$$State.ShowErrorCommand();
        this.viewStateManager.a(command);
        // With no views in a, the command only reaches viewStateManager.a, and b is skipped.
        if(this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                PdfView view = (PdfView)iterator.next();
                // The command joins the view's set before the view method runs. Replay through the
                // command's a(...) keeps the same order.
                this.d(view).add(command);
                view.trackScreenOpened();
            }

            this.viewStateManager.b(command);
        }
    }

    @Override
    public void registerConnectivityReceiver() {
        // Backs the "showOfflineError" tag. PdfActivity's registerConnectivityReceiver shows the
        // offline view.
        PdfView$$State.ShowOfflineErrorCommand command = new PdfView$$State.ShowOfflineErrorCommand();
        this.viewStateManager.a(command);
        if(this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                PdfView view = (PdfView)iterator.next();
                this.d(view).add(command);
                view.registerConnectivityReceiver();
            }

            this.viewStateManager.b(command);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        PdfView$$State.ShowSnackbarCommand command = new PdfView$$State.ShowSnackbarCommand(event);
        this.viewStateManager.a(command);
        if(this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                PdfView view = (PdfView)iterator.next();
                this.d(view).add(command);
                view.showCelebration(event);
            }

            this.viewStateManager.b(command);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progressEvent) {
        PdfView$$State.ShowSnackbarProgressACommand command = new PdfView$$State.ShowSnackbarProgressACommand(event, progressEvent);
        this.viewStateManager.a(command);
        if(this.a != null && !this.a.isEmpty()) {
            Iterator iterator = this.a.iterator();

            while(iterator.hasNext()) {
                PdfView view = (PdfView)iterator.next();
                this.d(view).add(command);
                view.showCelebrationWithDetails(event, progressEvent);
            }

            this.viewStateManager.b(command);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progressEvent) {
        PdfView$$State.ShowSnackbarProgressBCommand command = new PdfView$$State.ShowSnackbarProgressBCommand(event, progressEvent);
        this.viewStateManager.a(command);
        if (a != null && !a.isEmpty()) {
            // Same pattern as the iterator loops above, written with for-each.
            for (PdfView view : a) {
                d(view).add(command);
                view.showCelebrationWithProgress(event, progressEvent);
            }

            this.viewStateManager.b(command);
        }

    }

    @Override
    public void a(PdfView view, Set<b_2<PdfView>> viewStates) {
        // viewStateManager.a(view, viewStates) runs only while viewStateManager.a() returns false.
        if(!this.viewStateManager.a()) {
            this.viewStateManager.a(view, viewStates);
        }
    }

    @Override
    public void showPdf(byte[] source) {
        PdfView$$State.ShowPdfCommand command = new PdfView$$State.ShowPdfCommand(source);
        this.viewStateManager.a(command);
        if (a != null && !a.isEmpty()) {
            for (PdfView view : a) {
                d(view).add(command);
                view.showPdf(source);
            }

            this.viewStateManager.b(command);
        }

    }

    /**
     * All three snackbar commands share the tag "showSnackbar" and the same strategy class.
     * Changing one tag separates it from the others.
     */
    public class ShowSnackbarProgressBCommand extends b_2<PdfView> {
        public final CelebrationEvent event;
        public final BadgeInfo progressEvent;

        ShowSnackbarProgressBCommand(CelebrationEvent event, BadgeInfo progressEvent) {
            super("showSnackbar", d_2.class);
            this.event = event;
            this.progressEvent = progressEvent;
        }

        @Override
        public void a(PdfView mvpView) {
            mvpView.showCelebrationWithProgress(this.event, this.progressEvent);
            // Re-adds itself to the view's set after replaying, just as the live call path does.
            PdfView$$State.this.d(mvpView).add(this);
        }
    }

    public class ShowSnackbarProgressACommand extends b_2<PdfView> {
        public final CelebrationEvent event;
        public final CelebrationItem progressEvent;

        ShowSnackbarProgressACommand(CelebrationEvent event, CelebrationItem progressEvent) {
            super("showSnackbar", d_2.class);
            this.event = event;
            this.progressEvent = progressEvent;
        }

        @Override
        public void a(PdfView mvpView) {
            mvpView.showCelebrationWithDetails(this.event, this.progressEvent);
            PdfView$$State.this.d(mvpView).add(this);
        }
    }

    public class ShowSnackbarCommand extends b_2<PdfView> {
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            super("showSnackbar", d_2.class);
            this.event = event;
        }

        @Override
        public void a(PdfView mvpView) {
            mvpView.showCelebration(this.event);
            PdfView$$State.this.d(mvpView).add(this);
        }
    }

    public class ShowOfflineErrorCommand extends b_2<PdfView> {
        ShowOfflineErrorCommand() {
            super("showOfflineError", d_2.class);
        }

        @Override
        public void a(PdfView mvpView) {
            mvpView.registerConnectivityReceiver();
            PdfView$$State.this.d(mvpView).add(this);
        }
    }

    public class ShowErrorCommand extends b_2<PdfView> {
        ShowErrorCommand() {
            super("showError", d_2.class);
        }

        @Override
        public void a(PdfView mvpView) {
            mvpView.trackScreenOpened();
            PdfView$$State.this.d(mvpView).add(this);
        }
    }

    public class ShowPdfCommand extends b_2<PdfView> {
        /**
         * The array is stored as given, not copied, so a replay shows its contents at replay time.
         */
        public final byte[] source;

        ShowPdfCommand(byte[] source) {
            super("showPdf", d_2.class);
            this.source = source;
        }

        @Override
        public void a(PdfView mvpView) {
            mvpView.showPdf(this.source);
            PdfView$$State.this.d(mvpView).add(this);
        }
    }
}
