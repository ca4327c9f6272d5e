package com.torleto.dailycharge.view.main;

import com.telbelix.base.viewstate.strategy.d_2;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.snackbar.BadgeInfo;
import com.torleto.dailycharge.view.progress.snackbar.CelebrationItem;

import java.util.Set;

public class MainView$$State extends com.a.a.b.a_2<MainView> implements MainView {

    private com.a.a.b.c_2<MainView> commandQueue = new com.a.a.b.c_2<>();

    @Override
    public void showCelebration(CelebrationEvent event) {
        // The command is placed in commandQueue before the view check. With no views in a, it
        // stays there and the method returns early.
        ShowSnackbarCommand command = new ShowSnackbarCommand(event);
        commandQueue.a(command);
        if (a == null || a.isEmpty())
            return;

        // Each view records the command in d(view) and then runs it. b is reached only after every
        // view has run it.
        for (MainView view : a) {
            d(view).add(command);
            view.showCelebration(event);
        }

        commandQueue.b(command);
    }

    @Override
    public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem message) {
        ShowSnackbarWithMessageCommand command = new ShowSnackbarWithMessageCommand(event, message);
        commandQueue.a(command);
        if (a == null || a.isEmpty())
            return;

        for (MainView view : a) {
            d(view).add(command);
            view.showCelebrationWithDetails(event, message);
        }

        commandQueue.b(command);
    }

    @Override
    public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo action) {
        ShowSnackbarWithActionCommand command = new ShowSnackbarWithActionCommand(event, action);
        commandQueue.a(command);
        if (a == null || a.isEmpty())
            return;

        for (MainView view : a) {
            d(view).add(command);
            view.showCelebrationWithProgress(event, action);
        }

        commandQueue.b(command);
    }

    public class ShowSnackbarCommand extends com.a.a.b.b_2<MainView> {
        public final CelebrationEvent event;

        ShowSnackbarCommand(CelebrationEvent event) {
            // All three commands share this tag and d_2.
            super("showSnackbar", d_2.class);
            this.event = event;
        }

        @Override
        public void a(MainView mainView) {
            // Replays the call and records it in d(mainView), the same as the direct path in
            // showCelebration.
            mainView.showCelebration(event);

            MainView$$State.this.d(mainView).add(this);
        }
    }

    public class ShowSnackbarWithMessageCommand extends com.a.a.b.b_2<MainView> {
        public final CelebrationEvent event;
        public final CelebrationItem message;

        ShowSnackbarWithMessageCommand(CelebrationEvent event, CelebrationItem message) {
            super("showSnackbar", d_2.class);
            this.event = event;
            this.message = message;
        }

        @Override
        public void a(MainView mainView) {
            mainView.showCelebrationWithDetails(event, message);

            MainView$$State.this.d(mainView).add(this);
        }
    }

    public class ShowSnackbarWithActionCommand extends com.a.a.b.b_2<MainView> {
        public final CelebrationEvent event;
        public final BadgeInfo action;

        ShowSnackbarWithActionCommand(CelebrationEvent event, BadgeInfo action) {
            super("showSnackbar", d_2.class);
            this.event = event;
            this.action = action;
        }

        @Override
        public void a(MainView mainView) {
            mainView.showCelebrationWithProgress(event, action);

            MainView$$State.this.d(mainView).add(this);
        }
    }

    @Override
    public void a(MainView view, Set<com.a.a.b.b_2<MainView>> viewState) {
        // If commandQueue.a() is true, the view is left as is.
        if (commandQueue.a())
            return;

        commandQueue.a(view, viewState);
    }
}
