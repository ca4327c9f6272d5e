package com.torleto.dailycharge.view.progress.badges;

import java.util.List;
import java.util.Set;

/**
 * Turns each setData call into a command that is applied to each view in a and recorded in
 * d(view).
 */
public class BadgesItemView$$State extends com.a.a.b.a_2<BadgesItemView> implements BadgesItemView {
    private com.a.a.b.c_2<BadgesItemView> viewCommands = new com.a.a.b.c_2<>();

    @Override
    public void a(BadgesItemView view, Set<com.a.a.b.b_2<BadgesItemView>> currentState) {
        if (viewCommands.a()) return;

        viewCommands.a(view, currentState);
    }

     // Commands for "setData" method

    public class SetDataCommand extends com.a.a.b.b_2<BadgesItemView> {
        public final List<BadgeItem> data;

        SetDataCommand(List<BadgeItem> data) {
            super("setData", com.a.a.b.a.a_2.class);

            this.data = data;
        }

        @Override
        public void a(BadgesItemView view) {
            view.setData(this.data);
            // Replay records the command in d(view), just as the direct path does.
            BadgesItemView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void setData(List<BadgeItem> data) {
        SetDataCommand command = new SetDataCommand(data);
        // The command is handed to viewCommands before the early return, so it is kept even when
        // no views are attached.
        viewCommands.a(command);

        if (a == null || a.isEmpty()) return;

        for (BadgesItemView view : a) {
            d(view).add(command);
            view.setData(data);
        }

        // Runs only after every attached view has been updated, and never when none are attached.
        viewCommands.b(command);

    }
}
