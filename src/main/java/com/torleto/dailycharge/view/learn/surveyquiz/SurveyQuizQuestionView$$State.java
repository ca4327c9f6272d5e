package com.torleto.dailycharge.view.learn.surveyquiz;

import com.torleto.dailycharge.model.entity.SurveyQuizQuestion;

import java.util.Set;

/**
 * Records every view call as a command in commandQueue so it can be replayed to views attached
 * later. When no view is attached, the call is only queued.
 */
public class SurveyQuizQuestionView$$State extends com.a.a.b.a_2<SurveyQuizQuestionView> implements SurveyQuizQuestionView {
    private com.a.a.b.c_2<SurveyQuizQuestionView> commandQueue = new com.a.a.b.c_2<SurveyQuizQuestionView>();

    public class ShowProgressCommand extends com.a.a.b.b_2<SurveyQuizQuestionView> {
        public final int questionIndex;

        public final long questionCount;

        ShowProgressCommand(int questionIndex, long questionCount) {
            super("showProgress", com.a.a.b.a.a_2.class);
            this.questionIndex = questionIndex;
            this.questionCount = questionCount;
            }

        @Override
        public void a(SurveyQuizQuestionView v) {
            v.showProgress(questionIndex, questionCount);
            SurveyQuizQuestionView$$State.this.d(v).add(this);
        }
        }

    public class ShowQuestionCommand extends com.a.a.b.b_2<SurveyQuizQuestionView> {
        public final SurveyQuizQuestion question;

        public final boolean showResults;

        public final boolean isLast;

        ShowQuestionCommand(SurveyQuizQuestion question, boolean showResults, boolean isLast) {
            super("showQuestion", com.a.a.b.a.a_2.class);
            this.question = question;
            this.showResults = showResults;
            this.isLast = isLast;
            }

        @Override
        public void a(SurveyQuizQuestionView v) {
            v.showQuestion(question, showResults, isLast);
            SurveyQuizQuestionView$$State.this.d(v).add(this);
        }
        }

    @Override
    public void showProgress(int questionIndex, long questionCount) {
        // Queued before the view check, so the call is kept for replay even when no view is
        // attached.
        ShowProgressCommand command = new ShowProgressCommand(questionIndex, questionCount);
        commandQueue.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        // Each attached view gets the command in its own set before the call is made.
        for (SurveyQuizQuestionView v : a) {
            d(v).add(command);
            v.showProgress(questionIndex, questionCount);
        }

        // Runs only after every attached view has had the call. The early return skips it.
        commandQueue.b(command);
    }

    @Override
    public void showQuestion(SurveyQuizQuestion question, boolean showResults, boolean isLast) {
        ShowQuestionCommand command = new ShowQuestionCommand(question, showResults, isLast);
        commandQueue.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : a) {
            d(v).add(command);
            v.showQuestion(question, showResults, isLast);
        }

        commandQueue.b(command);
    }

    public class ShowResultCommand extends com.a.a.b.b_2<SurveyQuizQuestionView> {
        public final boolean correct;

        public final boolean isLast;

        ShowResultCommand(boolean correct, boolean isLast) {
            super("showResult", com.a.a.b.a.a_2.class);
            this.correct = correct;
            this.isLast = isLast;
        }

        @Override
        public void a(SurveyQuizQuestionView v) {
            v.showResult(correct, isLast);
            SurveyQuizQuestionView$$State.this.d(v).add(this);
        }
    }

    @Override
    public void showResult(boolean correct, boolean isLast) {
        ShowResultCommand command = new ShowResultCommand(correct, isLast);
        commandQueue.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : a) {
            d(v).add(command);
            v.showResult(correct, isLast);
        }

        commandQueue.b(command);
    }

    public class ShowCompleteCommand extends com.a.a.b.b_2<SurveyQuizQuestionView> {
        ShowCompleteCommand() {
            super("showComplete", com.a.a.b.a.a_2.class);
        }

        @Override
        public void a(SurveyQuizQuestionView v) {
            v.showComplete();
            SurveyQuizQuestionView$$State.this.d(v).add(this);
        }
    }

    @Override
    public void showComplete() {
        ShowCompleteCommand command = new ShowCompleteCommand();
        commandQueue.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : a) {
            d(v).add(command);
            v.showComplete();
        }

        commandQueue.b(command);
    }

    /**
     * Tagged "showSubmitAction"; replaying it calls getEventTracker().
     */
    public class ShowSubmitActionCommand extends com.a.a.b.b_2<SurveyQuizQuestionView> {
        ShowSubmitActionCommand() {
            super("showSubmitAction", com.a.a.b.a.a_2.class);
        }

        @Override
        public void a(SurveyQuizQuestionView v) {
            v.getEventTracker();
            SurveyQuizQuestionView$$State.this.d(v).add(this);
        }
    }

    @Override
    public void getEventTracker() {
        ShowSubmitActionCommand command = new ShowSubmitActionCommand();
        commandQueue.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : a) {
            d(v).add(command);
            v.getEventTracker();
        }
    
        commandQueue.b(command);
    }

    /**
     * Tagged "showSubmitAnswerAction"; replaying it calls getScreenTracker().
     */
    public class ShowSubmitAnswerActionCommand extends com.a.a.b.b_2<SurveyQuizQuestionView> {
        ShowSubmitAnswerActionCommand() {
            super("showSubmitAnswerAction", com.a.a.b.a.a_2.class);
        }

        @Override
        public void a(SurveyQuizQuestionView v) {
            v.getScreenTracker();
            SurveyQuizQuestionView$$State.this.d(v).add(this);
        }
    }

    @Override
    public void getScreenTracker() {
        ShowSubmitAnswerActionCommand command = new ShowSubmitAnswerActionCommand();
        commandQueue.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (SurveyQuizQuestionView v : a) {
            d(v).add(command);
            v.getScreenTracker();
        }
    
        commandQueue.b(command);
    }

    @Override
    public void a(SurveyQuizQuestionView view, Set<com.a.a.b.b_2<SurveyQuizQuestionView>> states) {
        if (commandQueue.a()) {
            return;
        }

        commandQueue.a(view, states);
    }
}
