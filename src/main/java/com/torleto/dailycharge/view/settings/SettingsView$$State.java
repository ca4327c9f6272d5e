package com.torleto.dailycharge.view.settings;

import com.telbelix.base.viewstate.strategy.d_2;
import com.telbelix.base.viewstate.a_2;
import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.snackbar.BadgeInfo;
import com.torleto.dailycharge.view.progress.snackbar.CelebrationItem;

import java.util.Set;

/**
 * Keeps each showSnackbar call as a command in viewCommands and passes it on in a(view,
 * appliedEvents). It also forwards the call at once to every view already attached.
 */
public class SettingsView$$State extends a_2<SettingsView> implements SettingsView {
    private c_2<SettingsView> viewCommands = new c_2<>();

    public class ShowSnackbarCommand extends b_2<SettingsView> {
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            // All three snackbar commands share the "showSnackbar" tag and the d_2 strategy, so
            // the overloads are grouped under one name.
            super("showSnackbar", d_2.class);
            this.event = event;
        }

        @Override
        public void a(SettingsView view) {
            view.showSnackbar(event);
            // On replay the command adds itself to the view's set, the same as the live path does
            // when it forwards a call.
            SettingsView$$State.this.d(view).add(this);
        }
    }

    public class ShowSnackbarWithPrimaryCommand extends b_2<SettingsView> {
        public final CelebrationEvent event;

        public final CelebrationItem primary;

        ShowSnackbarWithPrimaryCommand(CelebrationEvent event, CelebrationItem primary) {
            super("showSnackbar", d_2.class);
            this.event = event;
            this.primary = primary;
        }

        @Override
        public void a(SettingsView view) {
            view.showSnackbar(event, primary);
            SettingsView$$State.this.d(view).add(this);
        }
    }

    public class ShowSnackbarWithSecondaryCommand extends b_2<SettingsView> {
        public final CelebrationEvent event;

        public final BadgeInfo secondary;

        ShowSnackbarWithSecondaryCommand(CelebrationEvent event, BadgeInfo secondary) {
            super("showSnackbar", d_2.class);
            this.event = event;
            this.secondary = secondary;
        }

        @Override
        public void a(SettingsView view) {
            view.showSnackbar(event, secondary);
            SettingsView$$State.this.d(view).add(this);
        }
    }

    @Override
    public void showSnackbar(CelebrationEvent event) {
        ShowSnackbarCommand command = new ShowSnackbarCommand(event);
        viewCommands.a(command);
        // With no views attached, the command only goes to viewCommands.a, and viewCommands.b is
        // not called.
        if (a != null && !a.isEmpty()) {
            for (SettingsView view : a) {
                // Each attached view has the command added to its set before the call, matching
                // the replay path.
                d(view).add(command);
                view.showSnackbar(event);
            }
            viewCommands.b(command);
        }
    }

    @Override
    public void showSnackbar(CelebrationEvent event, CelebrationItem primary) {
        ShowSnackbarWithPrimaryCommand command = new ShowSnackbarWithPrimaryCommand(event, primary);
        viewCommands.a(command);
        if (a != null && !a.isEmpty()) {
            for (SettingsView view : a) {
                d(view).add(command);
                view.showSnackbar(event, primary);
            }
            viewCommands.b(command);
        }
    }

    @Override
    public void showSnackbar(CelebrationEvent event, BadgeInfo secondary) {
        ShowSnackbarWithSecondaryCommand command = new ShowSnackbarWithSecondaryCommand(event, secondary);
        viewCommands.a(command);
        if (a != null && !a.isEmpty()) {
            for (SettingsView view : a) {
                d(view).add(command);
                view.showSnackbar(event, secondary);
            }
            viewCommands.b(command);
        }
    }

    @Override
    public void a(SettingsView view, Set<b_2<SettingsView>> appliedEvents) {
        if (viewCommands.a()) {
            return;
        }
        viewCommands.a(view, appliedEvents);
    }
}
