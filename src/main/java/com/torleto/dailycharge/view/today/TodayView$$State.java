/*
 * Records each TodayView call as a command object, so a presenter can drive the today screen even
 * while no view is attached. Each interface method builds a command and passes it to the shared
 * viewCommands queue through beforeApply. If views are attached, it then marks the command in each
 * view's current-state set, calls the view directly, and finishes with afterApply. When a view
 * attaches later, restoreState replays the queued commands that the view has not yet received, so
 * no view gets the same command twice.
 */
package com.torleto.dailycharge.view.today;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.Tip;

import java.util.Set;

public class TodayView$$State extends MvpViewState<TodayView> implements TodayView {


    /**
     * Because the strategy keys on the tag, a newer showWelcomeView call replaces the queued one.
     * A reattached view therefore gets only the latest message type and photo index.
     */
    public class ShowWelcomeCommand extends ViewCommand<TodayView>{
        public final TodayWelcomeView.WelcomeMessageType welcomeType;
        public final TodayWelcomeView.TodayImageIndex imageIndex;

        ShowWelcomeCommand(TodayWelcomeView.WelcomeMessageType welcomeType, TodayWelcomeView.TodayImageIndex imageIndex) {
            // The string is the interface method name. All show and toggle commands pass
            // AddToEndSingleStrategy.class.
            super("showWelcomeView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.welcomeType = welcomeType;
            this.imageIndex = imageIndex;
        }

        @Override
        public void apply(TodayView view) {
            view.showWelcomeView(welcomeType, imageIndex);

            // Adding itself to this view's current state after the call stops a later restoreState
            // from applying the same command to this view again.
            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * The message field carries the String that TodayView names patientFirstName. The two flags
     * pass straight through to the view.
     */
    public class ShowSalutationCommand extends ViewCommand<TodayView>{
        public final String message;
        public final boolean animate;
        public final boolean emphasize;

        ShowSalutationCommand(String message, boolean animate, boolean emphasize) {
            super("showSalutationView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.message = message;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void apply(TodayView view) {
            view.showSalutationView(message, animate, emphasize);

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * Under SkipStrategy this command is not kept for replay. Calling startMyPoints with no view
     * attached has no effect, and a view that attaches later never sees it.
     */
    public class StartMyPointsCommand extends ViewCommand<TodayView>{
        StartMyPointsCommand() {
            // startMyPoints and forceUpdate pass SkipStrategy.class, unlike the other commands.
            super("startMyPoints", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(TodayView view) {
            view.startMyPoints();

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * As with startMyPoints, a forceUpdate call made while no view is attached is dropped rather
     * than queued.
     */
    public class ForceUpdateCommand extends ViewCommand<TodayView>{
        ForceUpdateCommand() {
            super("forceUpdate", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(TodayView view) {
            view.forceUpdate();

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * Each callout method has its own tag, so article, tip, quiz and survey commands replace only
     * earlier calls of the same kind. They can therefore sit in the queue together.
     */
    public class ShowArticleCommand extends ViewCommand<TodayView>{
        public final Article article;
        public final boolean animate;
        public final boolean emphasize;

        ShowArticleCommand(Article article, boolean animate, boolean emphasize) {
            super("showArticleCallout", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.article = article;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void apply(TodayView view) {
            view.showArticleCallout(article, animate, emphasize);

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowTipCommand extends ViewCommand<TodayView>{
        public final Tip tip;
        public final boolean animate;
        public final boolean emphasize;

        ShowTipCommand(Tip tip, boolean animate, boolean emphasize) {
            super("showTipCallout", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.tip = tip;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void apply(TodayView view) {
            view.showTipCallout(tip, animate, emphasize);

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * Quiz and survey commands both hold a SurveyQuiz but use different tags, so a
     * showSurveyCallout call does not displace a queued showQuizCallout.
     */
    public class ShowQuizCommand extends ViewCommand<TodayView>{
        public final SurveyQuiz quiz;
        public final boolean animate;
        public final boolean emphasize;

        ShowQuizCommand(SurveyQuiz quiz, boolean animate, boolean emphasize) {
            super("showQuizCallout", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.quiz = quiz;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void apply(TodayView view) {
            view.showQuizCallout(quiz, animate, emphasize);

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowSurveyCommand extends ViewCommand<TodayView>{
        public final SurveyQuiz quiz;
        public final boolean animate;
        public final boolean emphasize;

        ShowSurveyCommand(SurveyQuiz quiz, boolean animate, boolean emphasize) {
            super("showSurveyCallout", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.quiz = quiz;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void apply(TodayView view) {
            view.showSurveyCallout(quiz, animate, emphasize);

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * A call with visible false also replaces a queued call with visible true, so the replayed
     * state is the last visibility that was set.
     */
    public class ShowPillTrackCommand extends ViewCommand<TodayView>{
        public final boolean visible;
        public final boolean animate;

        ShowPillTrackCommand(boolean visible, boolean animate) {
            super("showPillTrackView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
            this.animate = animate;
        }

        @Override
        public void apply(TodayView view) {
            view.showPillTrackView(visible, animate);

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * The queue keeps only the latest flag combination; for example, visible true followed by
     * visible false replays just the hide.
     */
    public class ShowRefillTrackCommand extends ViewCommand<TodayView>{
        public final boolean visible;
        public final boolean animate;
        public final boolean emphasize;

        ShowRefillTrackCommand(boolean visible, boolean animate, boolean emphasize) {
            super("showRefillTrackView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
            this.animate = animate;
            this.emphasize = emphasize;
        }

        @Override
        public void apply(TodayView view) {
            view.showRefillTrackView(visible, animate, emphasize);

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    public class ShowPillReminderCommand extends ViewCommand<TodayView>{
        public final boolean emphasize;

        ShowPillReminderCommand(boolean emphasize) {
            super("showPillReminderCallout", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.emphasize = emphasize;
        }

        @Override
        public void apply(TodayView view) {
            view.showPillReminderCallout(emphasize);

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * For example, toggleExpandedTodayView(true) followed by toggleExpandedTodayView(false) leaves
     * only the false command to replay to a new view.
     */
    public class ToggleExpandedCommand extends ViewCommand<TodayView>{
        public final boolean expanded;

        ToggleExpandedCommand(boolean expanded) {
            super("toggleExpandedTodayView", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.expanded = expanded;
        }

        @Override
        public void apply(TodayView view) {
            view.toggleExpandedTodayView(expanded);

            TodayView$$State.this.getCurrentState(view).add(this);
        }
    }

    /**
     * This queue is shared by all views. Commands enter it through beforeApply even when no view
     * is attached, and restoreState replays what remains.
     */
    private ViewCommands<TodayView> viewCommands;

    public TodayView$$State() {
        super();
        viewCommands = new ViewCommands<>();
    }

    @Override
    public void showWelcomeView(TodayWelcomeView.WelcomeMessageType welcomeType, TodayWelcomeView.TodayImageIndex imageIndex) {
        ShowWelcomeCommand command = new ShowWelcomeCommand(welcomeType, imageIndex);
        // Queuing comes before the attached-views check, so a call made while the screen is
        // detached is still kept for replay.
        viewCommands.beforeApply(command);
        // With no views, the method returns before afterApply, and the queued command waits for
        // restoreState.
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            // The command is recorded before the view call, so restoreState will not repeat it for
            // this view.
            getCurrentState(view).add(command);
            view.showWelcomeView(welcomeType, imageIndex);
        }

        // Lets the command's strategy adjust the queue once every attached view has received the
        // command.
        viewCommands.afterApply(command);
    }

    @Override
    public void showSalutationView(String message, boolean animate, boolean emphasize) {
        ShowSalutationCommand command = new ShowSalutationCommand(message, animate, emphasize);
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.showSalutationView(message, animate, emphasize);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void startMyPoints() {
        StartMyPointsCommand command = new StartMyPointsCommand();
        viewCommands.beforeApply(command);
        // Because SkipStrategy left nothing in the queue, this return discards the call entirely.
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.startMyPoints();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void forceUpdate() {
        ForceUpdateCommand command = new ForceUpdateCommand();
        viewCommands.beforeApply(command);
        // As with startMyPoints, returning here loses the request, since nothing was queued.
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.forceUpdate();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showArticleCallout(Article article, boolean animate, boolean emphasize) {
        ShowArticleCommand command = new ShowArticleCommand(article, animate, emphasize);
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.showArticleCallout(article, animate, emphasize);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showTipCallout(Tip tip, boolean animate, boolean emphasize) {
        ShowTipCommand command = new ShowTipCommand(tip, animate, emphasize);
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.showTipCallout(tip, animate, emphasize);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showQuizCallout(SurveyQuiz quiz, boolean animate, boolean emphasize) {
        ShowQuizCommand command = new ShowQuizCommand(quiz, animate, emphasize);
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.showQuizCallout(quiz, animate, emphasize);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSurveyCallout(SurveyQuiz quiz, boolean animate, boolean emphasize) {
        ShowSurveyCommand command = new ShowSurveyCommand(quiz, animate, emphasize);
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.showSurveyCallout(quiz, animate, emphasize);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPillTrackView(boolean visible, boolean animate) {
        // The queued command is replaced whether the call shows or hides the pill track.
        ShowPillTrackCommand command = new ShowPillTrackCommand(visible, animate);
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.showPillTrackView(visible, animate);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showRefillTrackView(boolean visible, boolean animate, boolean emphasize) {
        ShowRefillTrackCommand command = new ShowRefillTrackCommand(visible, animate, emphasize);
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.showRefillTrackView(visible, animate, emphasize);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPillReminderCallout(boolean emphasize) {
        ShowPillReminderCommand command = new ShowPillReminderCommand(emphasize);
        // Only the emphasize flag is recorded, so the latest call decides how the callout replays.
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.showPillReminderCallout(emphasize);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void toggleExpandedTodayView(boolean expanded) {
        ToggleExpandedCommand command = new ToggleExpandedCommand(expanded);
        viewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) return;
        for (TodayView view : mViews) {
            getCurrentState(view).add(command);
            view.toggleExpandedTodayView(expanded);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void restoreState(TodayView view, Set<ViewCommand<TodayView>> currentState) {
        // An empty queue means no replayable call has been made yet.
        if (viewCommands.isEmpty()) return;
        viewCommands.reapply(view, currentState);
    }
}
