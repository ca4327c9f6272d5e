/*
 * Stands between PdfPresenter and the attached PdfView instances, mirroring every PdfView call.
 * Each call is wrapped in a command and passed to viewStateManager.beforeApply. If any view is
 * attached, the command is delivered to each view and added to that view's current state, and is
 * finally passed to afterApply. restoreState replays kept commands into a view that attaches
 * later. Every command here uses SkipStrategy, so none is kept for replay, and a call made while
 * no view is attached is lost.
 */
package com.torleto.dailycharge.view.learn;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Iterator;
import java.util.Set;

public class PdfView$$State extends MvpViewState<PdfView> implements PdfView {

    /**
     * Queue of commands kept for replay; each command's strategy decides what enters it.
     */
    private ViewCommands<PdfView> viewStateManager = new ViewCommands<>();

    public PdfView$$State() {
    }

    @Override
    public void showError() {
        // Backs the "showError" tag. PdfActivity's showError shows the error view.
        PdfView$$State.ShowErrorCommand command = new PdfView$$State.ShowErrorCommand();
        this.viewStateManager.beforeApply(command);
        // With no attached views the command reaches no view, and afterApply is skipped as well.
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PdfView view = (PdfView)iterator.next();
                // Each attached view's current state records the command before the view runs it.
                this.getCurrentState(view).add(command);
                view.showError();
            }

            this.viewStateManager.afterApply(command);
        }
    }

    @Override
    public void showOfflineError() {
        // Backs the "showOfflineError" tag. PdfActivity's showOfflineError shows the
        // offline view.
        PdfView$$State.ShowOfflineErrorCommand command = new PdfView$$State.ShowOfflineErrorCommand();
        this.viewStateManager.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PdfView view = (PdfView)iterator.next();
                this.getCurrentState(view).add(command);
                view.showOfflineError();
            }

            this.viewStateManager.afterApply(command);
        }
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        // The three celebration commands all use the "showSnackbar" tag, so a strategy that
        // matches by tag treats them as one kind.
        PdfView$$State.ShowSnackbarCommand command = new PdfView$$State.ShowSnackbarCommand(event);
        this.viewStateManager.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PdfView view = (PdfView)iterator.next();
                this.getCurrentState(view).add(command);
                view.showCelebration(event);
            }

            this.viewStateManager.afterApply(command);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progressEvent) {
        PdfView$$State.ShowSnackbarProgressACommand command = new PdfView$$State.ShowSnackbarProgressACommand(event, progressEvent);
        this.viewStateManager.beforeApply(command);
        if(this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                PdfView view = (PdfView)iterator.next();
                this.getCurrentState(view).add(command);
                view.showCelebrationWithDetails(event, progressEvent);
            }

            this.viewStateManager.afterApply(command);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progressEvent) {
        PdfView$$State.ShowSnackbarProgressBCommand command = new PdfView$$State.ShowSnackbarProgressBCommand(event, progressEvent);
        this.viewStateManager.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (PdfView view : mViews) {
                getCurrentState(view).add(command);
                view.showCelebrationWithProgress(event, progressEvent);
            }

            this.viewStateManager.afterApply(command);
        }

    }

    @Override
    public void restoreState(PdfView view, Set<ViewCommand<PdfView>> viewStates) {
        // Nothing is replayed while the queue is empty, which with SkipStrategy on every command
        // is always the case here.
        if(!this.viewStateManager.isEmpty()) {
            this.viewStateManager.reapply(view, viewStates);
        }
    }

    @Override
    public void showPdf(byte[] source) {
        // The command holds the same byte array that was passed in, not a copy.
        PdfView$$State.ShowPdfCommand command = new PdfView$$State.ShowPdfCommand(source);
        this.viewStateManager.beforeApply(command);
        if (mViews != null && !mViews.isEmpty()) {
            for (PdfView view : mViews) {
                getCurrentState(view).add(command);
                view.showPdf(source);
            }

            this.viewStateManager.afterApply(command);
        }

    }

    public class ShowSnackbarProgressBCommand extends ViewCommand<PdfView> {
        public final CelebrationEvent event;
        public final BadgeInfo progressEvent;

        ShowSnackbarProgressBCommand(CelebrationEvent event, BadgeInfo progressEvent) {
            // BadgeInfo is the extra payload here, whereas the details variant carries a
            // CelebrationItem.
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
            this.progressEvent = progressEvent;
        }

        /**
         * apply is the replay path: it calls the view and then records itself in that view's
         * current state, matching what the direct call path does.
         */
        @Override
        public void apply(PdfView mvpView) {
            mvpView.showCelebrationWithProgress(this.event, this.progressEvent);
            PdfView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class ShowSnackbarProgressACommand extends ViewCommand<PdfView> {
        public final CelebrationEvent event;
        public final CelebrationItem progressEvent;

        ShowSnackbarProgressACommand(CelebrationEvent event, CelebrationItem progressEvent) {
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
            this.progressEvent = progressEvent;
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showCelebrationWithDetails(this.event, this.progressEvent);
            PdfView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class ShowSnackbarCommand extends ViewCommand<PdfView> {
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showCelebration(this.event);
            PdfView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class ShowOfflineErrorCommand extends ViewCommand<PdfView> {
        ShowOfflineErrorCommand() {
            super("showOfflineError", SkipStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showOfflineError();
            PdfView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class ShowErrorCommand extends ViewCommand<PdfView> {
        ShowErrorCommand() {
            super("showError", SkipStrategy.class);
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showError();
            PdfView$$State.this.getCurrentState(mvpView).add(this);
        }
    }

    public class ShowPdfCommand extends ViewCommand<PdfView> {
        public final byte[] source;

        ShowPdfCommand(byte[] source) {
            // With SkipStrategy, a PDF shown to one view is not re-sent to a view that attaches
            // later.
            super("showPdf", SkipStrategy.class);
            this.source = source;
        }

        @Override
        public void apply(PdfView mvpView) {
            mvpView.showPdf(this.source);
            PdfView$$State.this.getCurrentState(mvpView).add(this);
        }
    }
}
