package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Set;

/**
 * Records each view call as a command. Attached views get the call at once, and the commands are
 * kept so a view attached later can have them replayed.
 */
public class ReminderMessagesView$$State extends com.a.a.b.a_2<ReminderMessagesView> implements ReminderMessagesView {

    // Queued showCelebration(event) call, replayed on a view.
    public class SnackbarCommand extends com.a.a.b.b_2<ReminderMessagesView> {

        public final CelebrationEvent event;

        SnackbarCommand(CelebrationEvent event) {
            // All three command types share the tag "showSnackbar".
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
        }

        @Override
        public void a(ReminderMessagesView target) {
            target.showCelebration(event);
            // After replaying, the command is added to this view's set from d, the same set the
            // direct calls below add to.
            ReminderMessagesView$$State.this.d(target).add(this);
        }
    }

    // Queued showCelebrationWithDetails(event, progress) call, replayed on a view.
    public class PrimaryProgressSnackbarCommand extends com.a.a.b.b_2<ReminderMessagesView> {

        public final CelebrationEvent event;
        public final CelebrationItem progress;

        PrimaryProgressSnackbarCommand(CelebrationEvent event, CelebrationItem progress) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void a(ReminderMessagesView target) {
            target.showCelebrationWithDetails(event, progress);
            ReminderMessagesView$$State.this.d(target).add(this);
        }
    }

    // Queued showCelebrationWithProgress(event, progress) call, replayed on a view.
    public class SecondaryProgressSnackbarCommand extends com.a.a.b.b_2<ReminderMessagesView> {

        public final CelebrationEvent event;
        public final BadgeInfo progress;

        SecondaryProgressSnackbarCommand(CelebrationEvent event, BadgeInfo progress) {
            super("showSnackbar", com.a.a.b.a.d_2.class);
            this.event = event;
            this.progress = progress;
        }

        @Override
        public void a(ReminderMessagesView target) {
            target.showCelebrationWithProgress(event, progress);
            ReminderMessagesView$$State.this.d(target).add(this);
        }
    }

    private com.a.a.b.c_2<ReminderMessagesView> callbacks = new com.a.a.b.c_2<>();

    @Override
    public void showCelebration(CelebrationEvent event) {
        // The command is always passed to callbacks.a first. callbacks.b follows only when at
        // least one view is attached and has been called.
        SnackbarCommand command = new SnackbarCommand(event);
        callbacks.a(command);
        if (a != null && !a.isEmpty()) {
            for (ReminderMessagesView view : a) {
                // The command is added to the view's set before the view method runs.
                d(view).add(command);
                view.showCelebration(event);
            }
            callbacks.b(command);
        }
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progress) {
        PrimaryProgressSnackbarCommand command = new PrimaryProgressSnackbarCommand(event, progress);
        callbacks.a(command);
        if (a != null && !a.isEmpty()) {
            for (ReminderMessagesView view : a) {
                d(view).add(command);
                view.showCelebrationWithDetails(event, progress);
            }
            callbacks.b(command);
        }
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo progress) {
        SecondaryProgressSnackbarCommand command = new SecondaryProgressSnackbarCommand(event, progress);
        callbacks.a(command);
        if (a != null && !a.isEmpty()) {
            for (ReminderMessagesView view : a) {
                d(view).add(command);
                view.showCelebrationWithProgress(event, progress);
            }
            callbacks.b(command);
        }
    }

    @Override
    public void a(ReminderMessagesView view, Set<com.a.a.b.b_2<ReminderMessagesView>> currentState) {
        // When callbacks.a() is true, restoring this view's state is skipped entirely.
        if (callbacks.a()) {
            return;
        }
        callbacks.a(view, currentState);
    }
}
