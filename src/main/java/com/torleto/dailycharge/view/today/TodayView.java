/*
 * Lists the today-screen updates a presenter can request: welcome and salutation views, content
 * callouts, pill and refill tracking, expansion, and two one-off actions. Calls reach
 * implementations through TodayView$$State, which queues the show and toggle calls for replay.
 */
package com.torleto.dailycharge.view.today;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.SurveyQuiz;
import com.torleto.dailycharge.model.entity.Tip;

public interface TodayView extends MvpView {

    void showWelcomeView(final TodayWelcomeView.WelcomeMessageType welcomeType, final TodayWelcomeView.TodayImageIndex imageIndex);

    void showSalutationView(final String patientFirstName, final boolean animated, final boolean emphasized);

    /**
     * Unlike the show methods, startMyPoints and forceUpdate are not replayed to a view that
     * attaches later.
     */
    void startMyPoints();

    void forceUpdate();

    void showArticleCallout(final Article article, final boolean animated, final boolean emphasized);

    void showTipCallout(final Tip tip, final boolean animated, final boolean emphasized);

    void showQuizCallout(final SurveyQuiz quiz, final boolean animated, final boolean emphasized);

    void showSurveyCallout(final SurveyQuiz survey, final boolean animated, final boolean emphasized);

    void showRefillTrackView(final boolean reschedule, final boolean countdown, final boolean animated);

    void showPillReminderCallout(final boolean animated);

    void showPillTrackView(final boolean alreadyTaken, final boolean animated);

    void toggleExpandedTodayView(final boolean expanded);
}
