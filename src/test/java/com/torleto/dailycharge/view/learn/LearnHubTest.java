/*
 * Checks that each row on the main screen's learn page starts its own screen, and that the surveys
 * row appears only while content is enabled in RuleEventPrefs. The test starts main through the
 * intent MainActivity.start records, with the show_learn extra added, so the learn page is what
 * opens. The opened helper clicks a row and returns the intent that click started. After each
 * change to the preference, the test pauses and resumes the controller before it checks the row
 * again.
 */
package com.torleto.dailycharge.view.learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.view.learn.articles.TopicsActivity_;
import com.torleto.dailycharge.view.learn.copay.CopayCardActivity_;
import com.torleto.dailycharge.view.learn.surveyquiz.SurveysQuizzesActivity_;
import com.torleto.dailycharge.view.learn.tips.TipsActivity_;
import com.torleto.dailycharge.view.learn.treatments.TreatmentActivity_;
import com.torleto.dailycharge.view.main.MainActivity;
import com.torleto.dailycharge.view.main.MainActivity_;
import com.torleto.dailycharge.view.support.SupportArticleActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LearnHubTest {

    @Rule public final AppServer server = new AppServer();

    @Test
    public void rowsOpenTheirScreensAndSurveysOnlyWithContentEnabled() {
        Activity welcome = Host.launch(activity -> { });
        MainActivity.start(welcome);
        // MainActivity.start only records the intent on welcome, so the test builds the activity
        // from it and keeps the controller for the pause and resume cycles further down.
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class,
                shadowOf(welcome).getNextStartedActivity().putExtra("show_learn", true)).setup();
        Activity main = controller.get();
        // The learn page's rows may not exist right after setup, so the test waits for one row
        // before it clicks any.
        Host.waitFor("the learn page", () -> main.findViewById(R.id.life_with_hiv_item) != null);

        assertEquals(TopicsActivity_.class.getName(), opened(main, R.id.life_with_hiv_item).getComponent().getClassName());
        assertEquals(TipsActivity_.class.getName(), opened(main, R.id.daily_breaks_item).getComponent().getClassName());
        assertEquals(TreatmentActivity_.class.getName(), opened(main, R.id.select_treatments_item).getComponent().getClassName());
        assertEquals(CopayCardActivity_.class.getName(), opened(main, R.id.copay_card_item).getComponent().getClassName());
        assertEquals(SupportArticleActivity_.class.getName(), opened(main, R.id.rx_help_center).getComponent().getClassName());
        // With content not yet enabled, the surveys row starts hidden.
        assertEquals(View.GONE, main.findViewById(R.id.surveys_item).getVisibility());

        RuleEventPrefs prefs = Host.provided(RuleEventPrefs.class);
        prefs.setContentEnabled(true);
        // The screen re-reads the preference only on this pause and resume, and without them the
        // visibility below would still be GONE.
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.surveys_item).getVisibility());
        Intent surveys = opened(main, R.id.surveys_item);
        assertEquals(SurveysQuizzesActivity_.class.getName(), surveys.getComponent().getClassName());
        // The surveys row passes its kind as the serializable extra "type", here
        // SurveyQuizType.SURVEY.
        assertEquals(SurveyQuizType.SURVEY, surveys.getSerializableExtra("type"));

        // Turning content off again hides the row, so the check runs on every resume and not just
        // once.
        prefs.setContentEnabled(false);
        controller.pause().resume();
        assertEquals(View.GONE, main.findViewById(R.id.surveys_item).getVisibility());
    }

    /**
     * Clears the queue of started activities first, so the intent returned is the one from this
     * click and not one left over from an earlier row. If the click starts nothing, it returns
     * null and the caller's getComponent throws.
     */
    private static Intent opened(Activity main, int row) {
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(row).performClick();
        return shadowOf(main).getNextStartedActivity();
    }
}
