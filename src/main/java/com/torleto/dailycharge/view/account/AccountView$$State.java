/*
 * Records AccountView calls as commands and forwards them to the attached views, so a presenter
 * can call the view through this object whether or not one is attached. Each public method builds
 * one command and hands it to the ViewCommands queue through beforeApply. If a view is attached,
 * the method then marks the command in that view's current-state set, calls the same method on the
 * view, and finishes with afterApply. restoreState later asks the queue to replay stored commands
 * to a newly attached view, skipping any already in its set. All five commands use SkipStrategy,
 * and three of them share the tag "showSnackbar".
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

public class AccountView$$State extends MvpViewState<AccountView> implements AccountView {

    public class ShowAccountInfoCommand extends ViewCommand<AccountView> {
        ShowAccountInfoCommand() {
            super("showAccountInfo", SkipStrategy.class);
        }

        @Override
        public void apply(AccountView viewObject) {
            viewObject.showAccountInfo();
            // apply is what runs when the queue replays this command onto a view. Adding itself to
            // that view's current state marks it as delivered, so a later restore for the same
            // view does not repeat it.
            AccountView$$State.this.getCurrentState(viewObject).add(this);
        }
    }

    public class ShowAuthorizationCommand extends ViewCommand<AccountView> {
        ShowAuthorizationCommand() {
            super("showAuthorization", SkipStrategy.class);
        }

        @Override
        public void apply(AccountView viewObject) {
            viewObject.showAuthorization();
            AccountView$$State.this.getCurrentState(viewObject).add(this);
        }
    }

    public class ShowSnackbarCommand extends ViewCommand<AccountView> {
        /**
         * Captured at call time, so a replay shows the same celebration the presenter asked for.
         */
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
        }

        @Override
        public void apply(AccountView viewObject) {
            viewObject.showCelebration(event);
            AccountView$$State.this.getCurrentState(viewObject).add(this);
        }
    }

    public class ShowSnackbarWithItemCommand extends ViewCommand<AccountView> {
        public final CelebrationEvent event;
        public final CelebrationItem style;

        ShowSnackbarWithItemCommand(CelebrationEvent event, CelebrationItem style) {
            // This tag is shared with ShowSnackbarCommand and ShowSnackbarWithBadgeCommand even
            // though this command calls showCelebrationWithDetails, so a lookup by tag cannot tell
            // the three apart.
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
            this.style = style;
        }

        @Override
        public void apply(AccountView viewObject) {
            viewObject.showCelebrationWithDetails(event, style);
            AccountView$$State.this.getCurrentState(viewObject).add(this);
        }
    }

    public class ShowSnackbarWithBadgeCommand extends ViewCommand<AccountView> {
        public final CelebrationEvent event;
        public final BadgeInfo style;

        ShowSnackbarWithBadgeCommand(CelebrationEvent event, BadgeInfo style) {
            super("showSnackbar", SkipStrategy.class);
            this.event = event;
            this.style = style;
        }

        @Override
        public void apply(AccountView viewObject) {
            viewObject.showCelebrationWithProgress(event, style);
            AccountView$$State.this.getCurrentState(viewObject).add(this);
        }
    }

    /**
     * One queue shared by every method here; the strategy of each command decides, through
     * beforeApply and afterApply, whether the command stays in it for replay.
     */
    private ViewCommands<AccountView> viewCommands = new ViewCommands<>();

    @Override
    public void showAccountInfo() {
        ShowAccountInfoCommand command = new ShowAccountInfoCommand();
        // beforeApply runs even when no view is attached, so the strategy sees every call;
        // afterApply is reached only when at least one view got the command.
        viewCommands.beforeApply(command);

        // A null or empty mViews means no view is attached, so the call is not delivered now, and
        // under SkipStrategy it is not kept for a later view either.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView viewObject : mViews) {
            // The command enters the view's current-state set before the call, so a restoreState
            // for this view treats it as already applied.
            getCurrentState(viewObject).add(command);
            viewObject.showAccountInfo();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAuthorization() {
        ShowAuthorizationCommand command = new ShowAuthorizationCommand();
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView viewObject : mViews) {
            getCurrentState(viewObject).add(command);
            viewObject.showAuthorization();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCelebration(CelebrationEvent event) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(event);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView viewObject : mViews) {
            getCurrentState(viewObject).add(command);
            viewObject.showCelebration(event);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem style) {
        ShowSnackbarWithItemCommand command = new ShowSnackbarWithItemCommand(event, style);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView viewObject : mViews) {
            getCurrentState(viewObject).add(command);
            viewObject.showCelebrationWithDetails(event, style);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo style) {
        ShowSnackbarWithBadgeCommand command = new ShowSnackbarWithBadgeCommand(event, style);
        viewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AccountView viewObject : mViews) {
            getCurrentState(viewObject).add(command);
            viewObject.showCelebrationWithProgress(event, style);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void restoreState(AccountView viewObject, Set<ViewCommand<AccountView>> currentState) {
        // An empty queue leaves the view as it is; otherwise reapply runs each stored command that
        // is absent from currentState.
        if (viewCommands.isEmpty()) {
            return;
        }

        viewCommands.reapply(viewObject, currentState);
    }
}
