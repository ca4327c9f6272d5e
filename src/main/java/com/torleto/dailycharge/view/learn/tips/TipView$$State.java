/*
 * Records each showTip call as a command so tip content also reaches views that attach later. Each
 * call queues a ShowTipCommand under AddToEndStrategy, applies it to every attached view and marks
 * it in that view's current state. restoreState replays the queue when a view is attached.
 */
package com.torleto.dailycharge.view.learn.tips;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.view.learn.items.TipItem;

import java.util.Set;

public class TipView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<TipView> implements TipView {

    private ViewCommands<TipView> viewCommands = new ViewCommands<>();

    public class ShowTipCommand extends ViewCommand<TipView> {
        public final TipItem event;

        ShowTipCommand(TipItem event) {
            super("showTip", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(TipView viewImpl) {
            viewImpl.showTip(event);
            // Marking the command as applied in this view's state lets a later reapply skip it for
            // this view.
            TipView$$State.this.getCurrentState(viewImpl).add(this);
        }
    }

    @Override
    public void showTip(TipItem event) {
        ShowTipCommand command = new ShowTipCommand(event);
        viewCommands.beforeApply(command);

        // With no view attached, the command stays queued from beforeApply and is delivered on the
        // next attach.
        if (mViews == null || mViews.isEmpty()) return;

        for (TipView view : mViews) {
            getCurrentState(view).add(command);
            view.showTip(event);
        }

        viewCommands.afterApply(command);
    }

    // Replays the queued commands onto a newly attached view
    @Override
    public void restoreState(TipView view, Set<ViewCommand<TipView>> currentStateCommands) {
        if (viewCommands.isEmpty()) {
            return;
        }

        viewCommands.reapply(view, currentStateCommands);
    }
}
