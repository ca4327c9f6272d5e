/*
 * Relays the backdoor settings commands to every attached RMBackdoorSettingsView and keeps them
 * for views that attach later. Each interface method wraps its argument in a ViewCommand subclass,
 * hands it to the shared viewCommands queue, then applies it to each attached view and marks it in
 * that view's current state. Every command uses AddToEndSingleStrategy, so the queue holds at most
 * the latest command per method. restoreState replays that queue to a newly attached view,
 * skipping the commands already in its current state.
 */
package com.torleto.dailycharge.view.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Set;

/**
 * Records the backdoor settings commands so they can be replayed to a view that attaches later.
 */
public class RMBackdoorSettingsView$$State extends MvpViewState<RMBackdoorSettingsView> implements RMBackdoorSettingsView {

    /**
     * Queue shared by all seven show methods and restoreState; it holds the commands a newly
     * attached view must be given, as each command's strategy decides.
     */
    private ViewCommands<RMBackdoorSettingsView> viewCommands = new ViewCommands<>();

    /**
     * Holds the argument of one showFakeContentChecked call so the call can be replayed later; the
     * command classes below follow the same pattern with their own argument.
     */
    public class ShowFakeContentCheckedCommand extends ViewCommand<RMBackdoorSettingsView> {
        public final boolean checked;

        ShowFakeContentCheckedCommand(boolean checked) {
            // The tag names the view method and the strategy is AddToEndSingleStrategy, so a newer
            // showFakeContentChecked command replaces the queued older one and a reattached view
            // gets only the last switch state.
            super("showFakeContentChecked", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(RMBackdoorSettingsView view) {
            // Called when the queue is replayed to a view; recording the command in that view's
            // current state afterwards keeps a later restore from applying it to the same view
            // twice.
            view.showFakeContentChecked(checked);
            RMBackdoorSettingsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showFakeContentChecked(boolean checked) {
        ShowFakeContentCheckedCommand command = new ShowFakeContentCheckedCommand(checked);
        // Queued before the attached-view check, so the value is kept even when no view is
        // attached yet.
        viewCommands.beforeApply(command);

        // With no view attached the call ends here: nothing is shown now, and restoreState gives
        // the queued command to the view once one attaches.
        if (mViews == null || mViews.isEmpty()) return;

        for (RMBackdoorSettingsView view : mViews) {
            // Marked as applied for this view before the call, matching what apply does during
            // replay.
            getCurrentState(view).add(command);
            view.showFakeContentChecked(checked);
        }

        // Runs only after the command reached every attached view; the early return above skips
        // it.
        viewCommands.afterApply(command);
    }

    public class ShowFakeLoginDaysCheckedCommand extends ViewCommand<RMBackdoorSettingsView> {
        public final boolean checked;

        ShowFakeLoginDaysCheckedCommand(boolean checked) {
            super("showFakeLoginDaysChecked", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(RMBackdoorSettingsView view) {
            view.showFakeLoginDaysChecked(checked);
            RMBackdoorSettingsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showFakeLoginDaysChecked(boolean checked) {
        ShowFakeLoginDaysCheckedCommand command = new ShowFakeLoginDaysCheckedCommand(checked);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RMBackdoorSettingsView view : mViews) {
            getCurrentState(view).add(command);
            view.showFakeLoginDaysChecked(checked);
        }

        viewCommands.afterApply(command);
    }

    public class ShowFakeLoginDaysInRowCheckedCommand extends ViewCommand<RMBackdoorSettingsView> {
        public final boolean checked;

        ShowFakeLoginDaysInRowCheckedCommand(boolean checked) {
            // Its tag differs from showFakeLoginDaysChecked, so the two switches keep one queued
            // command each instead of replacing each other.
            super("showFakeLoginDaysInRowChecked", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(RMBackdoorSettingsView view) {
            view.showFakeLoginDaysInRowChecked(checked);
            RMBackdoorSettingsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showFakeLoginDaysInRowChecked(boolean checked) {
        ShowFakeLoginDaysInRowCheckedCommand command = new ShowFakeLoginDaysInRowCheckedCommand(checked);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RMBackdoorSettingsView view : mViews) {
            getCurrentState(view).add(command);
            view.showFakeLoginDaysInRowChecked(checked);
        }

        viewCommands.afterApply(command);
    }

    public class ShowFakeLoginDaysCommand extends ViewCommand<RMBackdoorSettingsView> {
        public final int count;

        ShowFakeLoginDaysCommand(int count) {
            // An int command under the same strategy: with counts 3 then 5, only the 5 stays
            // queued, so a view attaching afterwards shows 5.
            super("showFakeLoginDays", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(RMBackdoorSettingsView view) {
            view.showFakeLoginDays(count);
            RMBackdoorSettingsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showFakeLoginDays(int count) {
        ShowFakeLoginDaysCommand command = new ShowFakeLoginDaysCommand(count);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RMBackdoorSettingsView view : mViews) {
            getCurrentState(view).add(command);
            view.showFakeLoginDays(count);
        }

        viewCommands.afterApply(command);
    }

    public class ShowFakeLoginDaysInRowCommand extends ViewCommand<RMBackdoorSettingsView> {
        public final int count;

        ShowFakeLoginDaysInRowCommand(int count) {
            super("showFakeLoginDaysInRow", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(RMBackdoorSettingsView view) {
            view.showFakeLoginDaysInRow(count);
            RMBackdoorSettingsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showFakeLoginDaysInRow(int count) {
        ShowFakeLoginDaysInRowCommand command = new ShowFakeLoginDaysInRowCommand(count);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RMBackdoorSettingsView view : mViews) {
            getCurrentState(view).add(command);
            view.showFakeLoginDaysInRow(count);
        }

        viewCommands.afterApply(command);
    }

    public class ShowForceUpdateCheckedCommand extends ViewCommand<RMBackdoorSettingsView> {
        public final boolean checked;

        ShowForceUpdateCheckedCommand(boolean checked) {
            super("showForceUpdateChecked", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(RMBackdoorSettingsView view) {
            view.showForceUpdateChecked(checked);
            RMBackdoorSettingsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showForceUpdateChecked(boolean checked) {
        ShowForceUpdateCheckedCommand command = new ShowForceUpdateCheckedCommand(checked);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RMBackdoorSettingsView view : mViews) {
            getCurrentState(view).add(command);
            view.showForceUpdateChecked(checked);
        }

        viewCommands.afterApply(command);
    }

    public class ShowForceWhatsNewCheckedCommand extends ViewCommand<RMBackdoorSettingsView> {
        public final boolean checked;

        ShowForceWhatsNewCheckedCommand(boolean checked) {
            super("showForceWhatsNewChecked", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(RMBackdoorSettingsView view) {
            view.showForceWhatsNewChecked(checked);
            RMBackdoorSettingsView$$State.this.getCurrentState(view).add(this);
        }
    }

    @Override
    public void showForceWhatsNewChecked(boolean checked) {
        ShowForceWhatsNewCheckedCommand command = new ShowForceWhatsNewCheckedCommand(checked);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) return;

        for (RMBackdoorSettingsView view : mViews) {
            getCurrentState(view).add(command);
            view.showForceWhatsNewChecked(checked);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void restoreState(RMBackdoorSettingsView view, Set<ViewCommand<RMBackdoorSettingsView>> currentStateCommands) {
        // Nothing queued means nothing to replay, for example when no show method has been called
        // yet.
        if (viewCommands.isEmpty()) {
            return;
        }

        // reapply hands the view, through each command's apply, every queued command that is not
        // already in currentStateCommands.
        viewCommands.reapply(view, currentStateCommands);
    }
}
