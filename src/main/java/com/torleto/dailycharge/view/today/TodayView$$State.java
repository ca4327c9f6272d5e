package com.torleto.dailycharge.view.today;

import com.telbelix.base.viewstate.a_2;
import com.telbelix.base.viewstate.b_2;
import com.telbelix.base.viewstate.c_2;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.Tip;

import java.util.Set;

/**
 * Each TodayView call becomes a command object. The command goes to viewCommands and then to every
 * view in a. Every override repeats the same steps, so change them together.
 */
public class TodayView$$State extends a_2<TodayView> implements TodayView {


    /**
     * Every command's a(view) calls the view method first and then adds the command to d(view).
     * Calls made through this class do the reverse.
     */
    public class ShowWelcomeCommand extends b_2<TodayView>{
        public final TodayWelcomeView.WelcomeMessageType welcomeType;
        public final TodayWelcomeView.TodayImageIndex imageIndex;

        ShowWelcomeCommand(TodayWelcomeView.WelcomeMessageType welcomeType, TodayWelcomeView.TodayImageIndex imageIndex) {
            // The string is the interface method name. All show and toggle commands pass
            // a_2.class.
            super("showWelcomeView", com.a.a.b.a.a_2.class);
            this.welcomeType = welcomeType;
            this.imageIndex = imageIndex;
        }

        @Override
        public void a(TodayView view) {
            view.showWelcomeView(welcomeType, imageIndex);

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class ShowSalutationCommand extends b_2<TodayView>{
        public final String message;
        public final boolean animate;
        public final boolean emphasize;

        /**
         * message is passed through as the interface's patientFirstName.
         */
        ShowSalutationCommand(String message, boolean animate, boolean emphasize) {
            super("showSalutationView", com.a.a.b.a.a_2.class);
            this.message = message;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void a(TodayView view) {
            view.showSalutationView(message, animate, emphasize);

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class StartMyPointsCommand extends b_2<TodayView>{
        StartMyPointsCommand() {
            // startMyPoints and forceUpdate pass d_2.class, unlike the other commands.
            super("startMyPoints", com.a.a.b.a.d_2.class);
        }

        @Override
        public void a(TodayView view) {
            view.startMyPoints();

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class ForceUpdateCommand extends b_2<TodayView>{
        ForceUpdateCommand() {
            super("forceUpdate", com.a.a.b.a.d_2.class);
        }

        @Override
        public void a(TodayView view) {
            view.forceUpdate();

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class ShowArticleCommand extends b_2<TodayView>{
        public final Article article;
        public final boolean animate;
        public final boolean emphasize;

        ShowArticleCommand(Article article, boolean animate, boolean emphasize) {
            super("showArticleCallout", com.a.a.b.a.a_2.class);
            this.article = article;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void a(TodayView view) {
            view.showArticleCallout(article, animate, emphasize);

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class ShowTipCommand extends b_2<TodayView>{
        public final Tip tip;
        public final boolean animate;
        public final boolean emphasize;

        ShowTipCommand(Tip tip, boolean animate, boolean emphasize) {
            super("showTipCallout", com.a.a.b.a.a_2.class);
            this.tip = tip;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void a(TodayView view) {
            view.showTipCallout(tip, animate, emphasize);

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class ShowQuizCommand extends b_2<TodayView>{
        public final SurveyQuiz quiz;
        public final boolean animate;
        public final boolean emphasize;

        ShowQuizCommand(SurveyQuiz quiz, boolean animate, boolean emphasize) {
            super("showQuizCallout", com.a.a.b.a.a_2.class);
            this.quiz = quiz;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void a(TodayView view) {
            view.showQuizCallout(quiz, animate, emphasize);

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class ShowSurveyCommand extends b_2<TodayView>{
        public final SurveyQuiz quiz;
        public final boolean animate;
        public final boolean emphasize;

        ShowSurveyCommand(SurveyQuiz quiz, boolean animate, boolean emphasize) {
            super("showSurveyCallout", com.a.a.b.a.a_2.class);
            this.quiz = quiz;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void a(TodayView view) {
            view.showSurveyCallout(quiz, animate, emphasize);

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class ShowPillTrackCommand extends b_2<TodayView>{
        public final boolean visible;
        public final boolean animate;

        ShowPillTrackCommand(boolean visible, boolean animate) {
            // visible and animate are passed by position, so they arrive as alreadyTaken and
            // animated.
            super("showPillTrackView", com.a.a.b.a.a_2.class);
            this.visible = visible;
            this.animate = animate;
        }

        @Override
        public void a(TodayView view) {
            view.showPillTrackView(visible, animate);

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class ShowRefillTrackCommand extends b_2<TodayView>{
        public final boolean visible;
        public final boolean animate;
        public final boolean emphasize;

        /**
         * These three arrive by position as reschedule, countdown and animated.
         */
        ShowRefillTrackCommand(boolean visible, boolean animate, boolean emphasize) {
            super("showRefillTrackView", com.a.a.b.a.a_2.class);
            this.visible = visible;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void a(TodayView view) {
            view.showRefillTrackView(visible, animate, emphasize);

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class ShowPillReminderCommand extends b_2<TodayView>{
        public final boolean emphasize;

        /**
         * emphasize is passed by position as the animated flag.
         */
        ShowPillReminderCommand(boolean emphasize) {
            super("showPillReminderCallout", com.a.a.b.a.a_2.class);
            this.emphasize = emphasize;
        }

        @Override
        public void a(TodayView view) {
            view.showPillReminderCallout(emphasize);

            TodayView$$State.this.d(view).add(this);
        }
    }

    public class ToggleExpandedCommand extends b_2<TodayView>{
        public final boolean expanded;

        ToggleExpandedCommand(boolean expanded) {
            super("toggleExpandedTodayView", com.a.a.b.a.a_2.class);
            this.expanded = expanded;
        }

        @Override
        public void a(TodayView view) {
            view.toggleExpandedTodayView(expanded);

            TodayView$$State.this.d(view).add(this);
        }
    }

    /**
     * Receives every command, including those issued while no view is attached.
     */
    private c_2<TodayView> viewCommands;

    public TodayView$$State() {
        super();
        viewCommands = new c_2<>();
    }

    @Override
    public void showWelcomeView(TodayWelcomeView.WelcomeMessageType welcomeType, TodayWelcomeView.TodayImageIndex imageIndex) {
        ShowWelcomeCommand command = new ShowWelcomeCommand(welcomeType, imageIndex);
        // This happens before the attached-view check, so the call reaches viewCommands even when
        // a is null or empty.
        viewCommands.a(command);
        // With no attached views the method returns here, and viewCommands.b is never called for
        // this command.
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            // The command is added to d(view) before the view method runs. If the view throws, the
            // command stays recorded, the loop stops and viewCommands.b is skipped.
            d(view).add(command);
            view.showWelcomeView(welcomeType, imageIndex);
        }

        // Reached only after every view in a has been called without throwing.
        viewCommands.b(command);
    }

    @Override
    public void showSalutationView(String message, boolean animate, boolean emphasize) {
        ShowSalutationCommand command = new ShowSalutationCommand(message, animate, emphasize);
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.showSalutationView(message, animate, emphasize);
        }

        viewCommands.b(command);
    }

    @Override
    public void startMyPoints() {
        StartMyPointsCommand command = new StartMyPointsCommand();
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.startMyPoints();
        }

        viewCommands.b(command);
    }

    @Override
    public void forceUpdate() {
        ForceUpdateCommand command = new ForceUpdateCommand();
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.forceUpdate();
        }

        viewCommands.b(command);
    }

    @Override
    public void showArticleCallout(Article article, boolean animate, boolean emphasize) {
        ShowArticleCommand command = new ShowArticleCommand(article, animate, emphasize);
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.showArticleCallout(article, animate, emphasize);
        }

        viewCommands.b(command);
    }

    @Override
    public void showTipCallout(Tip tip, boolean animate, boolean emphasize) {
        ShowTipCommand command = new ShowTipCommand(tip, animate, emphasize);
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.showTipCallout(tip, animate, emphasize);
        }

        viewCommands.b(command);
    }

    @Override
    public void showQuizCallout(SurveyQuiz quiz, boolean animate, boolean emphasize) {
        ShowQuizCommand command = new ShowQuizCommand(quiz, animate, emphasize);
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.showQuizCallout(quiz, animate, emphasize);
        }

        viewCommands.b(command);
    }

    @Override
    public void showSurveyCallout(SurveyQuiz quiz, boolean animate, boolean emphasize) {
        ShowSurveyCommand command = new ShowSurveyCommand(quiz, animate, emphasize);
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.showSurveyCallout(quiz, animate, emphasize);
        }

        viewCommands.b(command);
    }

    @Override
    public void showPillTrackView(boolean visible, boolean animate) {
        ShowPillTrackCommand command = new ShowPillTrackCommand(visible, animate);
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.showPillTrackView(visible, animate);
        }

        viewCommands.b(command);
    }

    @Override
    public void showRefillTrackView(boolean visible, boolean animate, boolean emphasize) {
        ShowRefillTrackCommand command = new ShowRefillTrackCommand(visible, animate, emphasize);
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.showRefillTrackView(visible, animate, emphasize);
        }

        viewCommands.b(command);
    }

    @Override
    public void showPillReminderCallout(boolean emphasize) {
        ShowPillReminderCommand command = new ShowPillReminderCommand(emphasize);
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.showPillReminderCallout(emphasize);
        }

        viewCommands.b(command);
    }

    @Override
    public void toggleExpandedTodayView(boolean expanded) {
        ToggleExpandedCommand command = new ToggleExpandedCommand(expanded);
        viewCommands.a(command);
        if (a == null || a.isEmpty()) return;
        for (TodayView view : a) {
            d(view).add(command);
            view.toggleExpandedTodayView(expanded);
        }

        viewCommands.b(command);
    }

    /**
     * When viewCommands.a() returns true, nothing is passed on for this view. Otherwise the view
     * and its currentState set go to viewCommands.
     */
    @Override
    public void a(TodayView view, Set<b_2<TodayView>> currentState) {
        if (viewCommands.a()) return;
        viewCommands.a(view, currentState);
    }
}
