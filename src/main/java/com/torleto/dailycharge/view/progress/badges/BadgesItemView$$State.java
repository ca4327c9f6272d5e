/*
 * Stands between BadgesItemPresenter and its attached views, recording each setData call as a
 * command so it can be replayed to a view that attaches later. setData passes through viewCommands
 * before and after reaching the current views, and restoreState replays queued commands to a view
 * given the set it already holds.
 */
package com.torleto.dailycharge.view.progress.badges;

import java.util.List;
import java.util.Set;

public class BadgesItemView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<BadgesItemView> implements BadgesItemView {
    private com.arellomobile.mvp.viewstate.ViewCommands<BadgesItemView> viewCommands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

    @Override
    public void restoreState(BadgesItemView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<BadgesItemView>> currentState) {
        if (viewCommands.isEmpty()) return;

        viewCommands.reapply(view, currentState);
    }

     // Commands for "setData" method

    public class SetDataCommand extends com.arellomobile.mvp.viewstate.ViewCommand<BadgesItemView> {
        public final List<BadgeItem> data;

        SetDataCommand(List<BadgeItem> data) {
            super("setData", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);

            this.data = data;
        }

        @Override
        public void apply(BadgesItemView view) {
            view.setData(this.data);
            BadgesItemView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void setData(List<BadgeItem> data) {
        SetDataCommand command = new SetDataCommand(data);
        viewCommands.beforeApply(command);

        // The command is already handed to viewCommands at this point, so it is kept for later
        // views even when no view is attached now.
        if (mViews == null || mViews.isEmpty()) return;

        for (BadgesItemView view : mViews) {
            getCurrentState(view).add(command);
            view.setData(data);
        }

        viewCommands.afterApply(command);

    }
}
