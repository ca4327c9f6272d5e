package com.torleto.dailycharge.view.learn.tips;

import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;
import com.torleto.dailycharge.view.learn.items.TipItem;

import java.util.Set;

/**
 * Records each showTip call so it can be replayed to a view that attaches later.
 */
public class TipView$$State extends com.a.a.b.a_2<TipView> implements TipView {

    private c_2<TipView> viewCommands = new c_2<>();

    public class ShowTipCommand extends b_2<TipView> {
        public final TipItem event;

        ShowTipCommand(TipItem event) {
            super("showTip", com.a.a.b.a.b_2.class);
            this.event = event;
        }

        @Override
        public void a(TipView viewImpl) {
            viewImpl.showTip(event);
            // On replay, the command is also added to that view's set, the same as on a live call.
            TipView$$State.this.d(viewImpl).add(this);
        }
    }

    @Override
    public void showTip(TipItem event) {
        ShowTipCommand command = new ShowTipCommand(event);
        viewCommands.a(command);

        // With no attached views, the command is only recorded and nothing is shown yet.
        if (a == null || a.isEmpty()) return;

        // Each view gets the command added to its set before it receives the call.
        for (TipView view : a) {
            d(view).add(command);
            view.showTip(event);
        }

        viewCommands.b(command);
    }

    // Replays the queued commands onto a newly attached view
    @Override
    public void a(TipView view, Set<b_2<TipView>> currentStateCommands) {
        if (viewCommands.a()) {
            return;
        }

        viewCommands.a(view, currentStateCommands);
    }
}
