package com.torleto.dailycharge.view.learn.surveyquiz;

import com.torleto.dailycharge.model.entity.SurveyQuizType;

import java.util.Set;

/**
 * Records each view call as a command so it can be replayed to a view that attaches later.
 */
public class SurveyQuizCompleteView$$State extends com.a.a.b.a_2<SurveyQuizCompleteView>
        implements SurveyQuizCompleteView {
    private com.a.a.b.c_2<SurveyQuizCompleteView> viewCommands =
            new com.a.a.b.c_2<SurveyQuizCompleteView>();

    @Override
    public void showData(int points, SurveyQuizType type) {
        ShowDataCommand showDataCommand = new ShowDataCommand(points, type);
        // Queued before the early return, so the command is kept even with no view attached.
        this.viewCommands.a(showDataCommand);
        if (this.a == null || this.a.isEmpty()) {
            return;
        }
        for (SurveyQuizCompleteView viewState : this.a) {
            // The command is added to the set for that view before the view itself is called.
            this.d(viewState).add(showDataCommand);
            viewState.showData(points, type);
        }
        // Reached only after delivery to every attached view; the early return above skips this
        // step.
        this.viewCommands.b(showDataCommand);
    }

    public class ShowDataCommand extends com.a.a.b.b_2<SurveyQuizCompleteView> {

        public final int points;
        public final SurveyQuizType type;

        ShowDataCommand(int points, SurveyQuizType type) {
            super("showData", com.a.a.b.a.a_2.class);
            // Values are stored so a replay repeats the same call, e.g. showData(5, QUIZ) replays
            // as 5 and QUIZ.
            this.points = points;
            this.type = type;
        }

        @Override
        public void a(SurveyQuizCompleteView viewState) {
            viewState.showData(this.points, this.type);
            // Replay adds the command to the view's set just as the direct path does, keeping both
            // paths consistent.
            SurveyQuizCompleteView$$State.this.d(viewState).add(this);
        }
    }

    @Override
    public void a(SurveyQuizCompleteView viewState, Set<com.a.a.b.b_2<SurveyQuizCompleteView>> currentBackupStates) {
        if (this.viewCommands.a()) {
            return;
        }
        this.viewCommands.a(viewState, currentBackupStates);
    }

    @Override
    public void showRegistration() {
        // Same queue-then-deliver order as showData, with no arguments to store.
        ShowRegistrationCommand showRegistrationCommand = new ShowRegistrationCommand();
        this.viewCommands.a(showRegistrationCommand);
        if (this.a == null || this.a.isEmpty()) {
            return;
        }
        for (SurveyQuizCompleteView viewState : this.a) {
            this.d(viewState).add(showRegistrationCommand);
            viewState.showRegistration();
        }
        this.viewCommands.b(showRegistrationCommand);
    }

    public class ShowRegistrationCommand extends com.a.a.b.b_2<SurveyQuizCompleteView> {

        ShowRegistrationCommand() {
            super("showRegistration", com.a.a.b.a.a_2.class);
        }

        @Override
        public void a(SurveyQuizCompleteView viewState) {
            viewState.showRegistration();
            SurveyQuizCompleteView$$State.this.d(viewState).add(this);
        }
    }

    @Override
    public void hideRegistration() {
        // Same queue-then-deliver order as showData, with no arguments to store.
        HideRegistrationCommand hideRegistrationCommand = new HideRegistrationCommand();
        this.viewCommands.a(hideRegistrationCommand);
        if (this.a == null || this.a.isEmpty()) {
            return;
        }
        for (SurveyQuizCompleteView viewState : this.a) {
            this.d(viewState).add(hideRegistrationCommand);
            viewState.hideRegistration();
        }
        this.viewCommands.b(hideRegistrationCommand);
    }

    public class HideRegistrationCommand extends com.a.a.b.b_2<SurveyQuizCompleteView> {

        HideRegistrationCommand() {
            super("hideRegistration", com.a.a.b.a.a_2.class);
        }

        @Override
        public void a(SurveyQuizCompleteView viewState) {
            viewState.hideRegistration();
            SurveyQuizCompleteView$$State.this.d(viewState).add(this);
        }
    }

}
