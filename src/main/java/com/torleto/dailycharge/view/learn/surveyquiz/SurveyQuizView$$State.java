package com.torleto.dailycharge.view.learn.surveyquiz;

import java.util.Set;

/**
 * Same record-and-replay scheme as SurveyQuizQuestionView$$State, except that both commands use
 * com.a.a.b.a.c_2 as their class argument instead of a_2.
 */
public class SurveyQuizView$$State extends com.a.a.b.a_2<SurveyQuizView> implements SurveyQuizView {
    private com.a.a.b.c_2<SurveyQuizView> commandQueue = new com.a.a.b.c_2<SurveyQuizView>();

    /**
     * Tagged "showComplete"; replaying it calls trackScreenOpened().
     */
    public class SurveyQuizShowCompleteCommand extends com.a.a.b.b_2<SurveyQuizView> {
        SurveyQuizShowCompleteCommand() {
            super("showComplete", com.a.a.b.a.c_2.class);
        }

        @Override
        public void a(SurveyQuizView v) {
            v.trackScreenOpened();
            SurveyQuizView$$State.this.d(v).add(this);
        }
    }

    @Override
    public void trackScreenOpened() {
        SurveyQuizShowCompleteCommand command = new SurveyQuizShowCompleteCommand();
        commandQueue.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (SurveyQuizView v : a) {
            d(v).add(command);
            v.trackScreenOpened();
        }
    
        commandQueue.b(command);
    }

    /**
     * Tagged "showContent"; replaying it calls getScreenTracker().
     */
    public class ShowContentCommand extends com.a.a.b.b_2<SurveyQuizView> {
        ShowContentCommand() {
            super("showContent", com.a.a.b.a.c_2.class);
        }

        @Override
        public void a(SurveyQuizView v) {
            v.getScreenTracker();
            SurveyQuizView$$State.this.d(v).add(this);
        }
    }

    @Override
    public void getScreenTracker() {
        ShowContentCommand command = new ShowContentCommand();
        commandQueue.a(command);

        if (a == null || a.isEmpty()) {
            return;
        }

        for (SurveyQuizView v : a) {
            d(v).add(command);
            v.getScreenTracker();
        }
    
        commandQueue.b(command);
    }

    @Override
    public void a(SurveyQuizView view, Set<com.a.a.b.b_2<SurveyQuizView>> states) {
        if (commandQueue.a()) {
            return;
        }

        commandQueue.a(view, states);
    }
}
