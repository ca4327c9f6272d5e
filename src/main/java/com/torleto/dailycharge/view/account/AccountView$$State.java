package com.torleto.dailycharge.view.account;

import com.telbelix.base.viewstate.strategy.d_2;
import com.telbelix.base.viewstate.a_2;
import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

/**
 * View-state proxy for AccountView. Each call is wrapped in a command, sent to every attached view
 * and kept so it can be replayed later.
 */
public class AccountView$$State extends a_2<AccountView> implements AccountView {

    /**
     * Replay path: the view is called first, then the command is added to that view's set from d.
     * In the direct calls below the order is reversed.
     */
    public class ShowAccountInfoCommand extends b_2<AccountView> {
        ShowAccountInfoCommand() {
            super("showAccountInfo", d_2.class);
        }

        @Override
        public void a(AccountView viewObject) {
            viewObject.showAccountInfo();
            AccountView$$State.this.d(viewObject).add(this);
        }
    }

    public class ShowAuthorizationCommand extends b_2<AccountView> {
        ShowAuthorizationCommand() {
            super("showAuthorization", d_2.class);
        }

        @Override
        public void a(AccountView viewObject) {
            viewObject.showAuthorization();
            AccountView$$State.this.d(viewObject).add(this);
        }
    }

    /**
     * All three snackbar commands share the name "showSnackbar". Only their class and fields tell
     * them apart.
     */
    public class ShowSnackbarCommand extends b_2<AccountView> {
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            super("showSnackbar", d_2.class);
            this.event = event;
        }

        @Override
        public void a(AccountView viewObject) {
            viewObject.showSnackbar(event);
            AccountView$$State.this.d(viewObject).add(this);
        }
    }

    /**
     * The style here is a CelebrationItem. The badge variant below carries a BadgeInfo under the
     * same field name.
     */
    public class ShowSnackbarWithItemCommand extends b_2<AccountView> {
        public final CelebrationEvent event;
        public final CelebrationItem style;

        ShowSnackbarWithItemCommand(CelebrationEvent event, CelebrationItem style) {
            super("showSnackbar", d_2.class);
            this.event = event;
            this.style = style;
        }

        @Override
        public void a(AccountView viewObject) {
            viewObject.showSnackbar(event, style);
            AccountView$$State.this.d(viewObject).add(this);
        }
    }

    public class ShowSnackbarWithBadgeCommand extends b_2<AccountView> {
        public final CelebrationEvent event;
        public final BadgeInfo style;

        ShowSnackbarWithBadgeCommand(CelebrationEvent event, BadgeInfo style) {
            super("showSnackbar", d_2.class);
            this.event = event;
            this.style = style;
        }

        @Override
        public void a(AccountView viewObject) {
            viewObject.showSnackbar(event, style);
            AccountView$$State.this.d(viewObject).add(this);
        }
    }

    private c_2<AccountView> viewCommands = new c_2<>();

    @Override
    public void showAccountInfo() {
        // A new command is created on every call, so repeated calls are never merged here.
        ShowAccountInfoCommand command = new ShowAccountInfoCommand();
        // viewCommands.a runs before the attached-view check, so it is reached even when no view
        // is attached.
        viewCommands.a(command);

        // With no attached view the method returns here, and viewCommands.b is not reached.
        if (a == null || a.isEmpty()) {
            return;
        }

        for (AccountView viewObject : a) {
            // The command goes into the view's set before the view is called, so it is present
            // even if the view call throws.
            d(viewObject).add(command);
            viewObject.showAccountInfo();
        }

        // Runs only after every attached view has received the call.
        viewCommands.b(command);
    }

    @Override
    public void showAuthorization() {
        ShowAuthorizationCommand command = new ShowAuthorizationCommand();
        viewCommands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (AccountView viewObject : a) {
            d(viewObject).add(command);
            viewObject.showAuthorization();
        }

        viewCommands.b(command);
    }

    @Override
    public void showSnackbar(CelebrationEvent event) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(event);
        viewCommands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (AccountView viewObject : a) {
            d(viewObject).add(command);
            viewObject.showSnackbar(event);
        }

        viewCommands.b(command);
    }

    @Override
    public void showSnackbar(CelebrationEvent event, CelebrationItem style) {
        ShowSnackbarWithItemCommand command = new ShowSnackbarWithItemCommand(event, style);
        viewCommands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (AccountView viewObject : a) {
            d(viewObject).add(command);
            viewObject.showSnackbar(event, style);
        }

        viewCommands.b(command);
    }

    @Override
    public void showSnackbar(CelebrationEvent event, BadgeInfo style) {
        ShowSnackbarWithBadgeCommand command = new ShowSnackbarWithBadgeCommand(event, style);
        viewCommands.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (AccountView viewObject : a) {
            d(viewObject).add(command);
            viewObject.showSnackbar(event, style);
        }

        viewCommands.b(command);
    }

    @Override
    public void a(AccountView viewObject, Set<b_2<AccountView>> currentState) {
        // When viewCommands.a() is true, the handoff to viewCommands is skipped.
        if (viewCommands.a()) {
            return;
        }

        viewCommands.a(viewObject, currentState);
    }
}
