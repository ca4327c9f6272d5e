/*
 * Drives the survey and quiz screens through their UI. A survey is picked from the list and
 * answered, with each answer's share shown, and it completes with points and a registration
 * prompt. A quiz opened by id explains a right answer and a wrong one. A survey recreated before
 * any answer still shows shares when submitted empty. The helper answer waits for a question
 * heading, clicks the rows whose text matches and presses the action button. next waits for that
 * button to be enabled and presses it again, and percent reads one row's shown share.
 */
package com.torleto.dailycharge.view.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.SurveyQuizType;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizActivity;
import com.torleto.dailycharge.view.learn.surveyquiz.SurveyQuizActivity_;
import com.torleto.dailycharge.view.learn.surveyquiz.SurveysQuizzesActivity_;
import com.torleto.dailycharge.view.progress.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SurveyQuizTest {

    @Rule public final AppServer server = new AppServer();
    private Activity welcome;

    @Before
    public void start() throws Exception {
        // Each test starts its screens from this launched activity, which serves as the context
        // for their intents.
        welcome = Host.launch(activity -> { });
    }

    @Test
    public void aSurveyShowsTheAnswersSharesAndCompletesWithPointsAndTheRegistrationPrompt() {
        // The survey tests turn content on before opening the list.
        Host.provided(RuleEventPrefs.class).setContentEnabled(true);
        Activity surveys = Robolectric.buildActivity(SurveysQuizzesActivity_.class,
                SurveysQuizzesActivity_.intent(welcome).setType(SurveyQuizType.SURVEY).get()).setup().get();
        RecyclerView list = surveys.findViewById(R.id.recycler_view);
        // The list fills in asynchronously, and exactly one survey is expected in it.
        Host.waitFor("the survey", () -> list.getChildCount() == 1);
        // the list's sync replaces the bundle's shares with the server's, which has no answers yet
        Host.waitFor("the shares synced", () -> Host.queryLong("select PERCENT_CHOSE from SURVEY_QUIZ_ANSWER where _id = 50111") == 0);
        list.getChildAt(0).performClick();
        Activity survey = Host.next(surveys);
        assertTrue(survey instanceof SurveyQuizActivity);

        answer(survey, "Question 1 of 2", "Every day");
        // One vote makes up all of a question's shares: after "Every day" is chosen, row 0 shows
        // 100% and row 1 shows 0%. On question 2 the chosen "Forgetting" is row 1, so the values
        // swap.
        Host.waitFor("the answers' shares", () -> "100%".equals(percent(survey, 0)));
        assertEquals("0%", percent(survey, 1));
        // The action button first submits the answer, in answer, and the second press, here, moves
        // on to the next question.
        next(survey);
        answer(survey, "Question 2 of 2", "Forgetting");
        Host.waitFor("the answers' shares", () -> "100%".equals(percent(survey, 1)));
        assertEquals("0%", percent(survey, 0));
        next(survey);

        // The points view is checked for null because it may not be in the layout until the
        // completion view shows. The expected total is 10 points.
        Host.waitFor("the completion", () -> survey.findViewById(R.id.points_count) != null
                && "10".equals(((TextView) survey.findViewById(R.id.points_count)).getText().toString()));
        Host.waitFor("the registration prompt", () -> survey.findViewById(R.id.registration_view).getVisibility() == View.VISIBLE);
        // While the registration prompt shows, the done button stays hidden.
        assertEquals(View.GONE, survey.findViewById(R.id.done).getVisibility());
    }

    @Test
    public void aQuizExplainsARightAndAWrongAnswer() {
        // The quiz is opened directly with id 401 and type QUIZ, without going through the list
        // and without enabling content.
        Activity quiz = Robolectric.buildActivity(SurveyQuizActivity_.class, SurveyQuizActivity_.builder(welcome)
                .withSurveyQuizId(401).withType(SurveyQuizType.QUIZ).get()).setup().get();

        answer(quiz, "Question 1 of 3", "Taking it at the same time every day");
        assertEquals("Correct!", Host.text(quiz, R.id.question_result));
        assertEquals("Right. The same time every day turns a dose into a habit.", Host.text(quiz, R.id.question_result_content));
        next(quiz);

        // Choosing two answers here, one of them wrong, gives the "Next time!" result, so this
        // question accepts more than one choice.
        answer(quiz, "Question 2 of 3", "A phone reminder", "Keeping your medicine out of sight");
        assertEquals("Next time!", Host.text(quiz, R.id.question_result));
        // Only the start of the explanation is compared, because the text goes on past it.
        assertTrue(Host.text(quiz, R.id.question_result_content).startsWith("Not quite. A reminder and a pill organizer both help"));
    }

    @Test
    public void aSurveyTurnedBeforeAnAnswerShowsTheSharesWhenSubmittedWithNoneChosen() {
        Host.provided(RuleEventPrefs.class).setContentEnabled(true);
        ActivityController<SurveysQuizzesActivity_> surveys = Robolectric.buildActivity(SurveysQuizzesActivity_.class,
                SurveysQuizzesActivity_.intent(welcome).setType(SurveyQuizType.SURVEY).get()).setup();
        RecyclerView list = surveys.get().findViewById(R.id.recycler_view);
        Host.waitFor("the survey", () -> list.getChildCount() == 1);
        Host.waitFor("the shares synced", () -> Host.queryLong("select PERCENT_CHOSE from SURVEY_QUIZ_ANSWER where _id = 50111") == 0);
        list.getChildAt(0).performClick();
        // Screens.open hands back a controller for the opened survey, so the test can recreate it.
        ActivityController<SurveyQuizActivity> survey = Screens.open(surveys);
        Host.waitFor("Question 1 of 2", () -> "Question 1 of 2".equals(Host.text(survey.get(), R.id.question_number)));

        // Recreates the screen before any answer is chosen, and then waits again for the heading
        // to come back on the new instance.
        survey.recreate();
        Host.waitFor("Question 1 of 2", () -> "Question 1 of 2".equals(Host.text(survey.get(), R.id.question_number)));
        // Pressing the action button with nothing chosen still submits, and row 0 then shows 0%
        // because the synced shares hold no answers.
        next(survey.get());
        Host.waitFor("the answers' shares", () -> "0%".equals(percent(survey.get(), 0)));
    }

    /** Waits for the question, picks the answers by their text and submits them. */
    private static void answer(Activity screen, String question, String... answers) {
        // Waiting for this heading keeps the clicks below from landing on the previous question's
        // rows, which may still be in the list.
        Host.waitFor(question, () -> question.equals(Host.text(screen, R.id.question_number)));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Host.waitFor("the answers", () -> list.getChildCount() > 0);
        for (String answer : answers) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only rows that are currently children of the list are compared, so an answer
                // scrolled out of view is not clicked. A text matching no row is skipped silently.
                if (answer.equals(((TextView) list.getChildAt(i).findViewById(R.id.answer_text)).getText().toString())) {
                    list.getChildAt(i).performClick();
                }
            }
        }
        Button action = screen.findViewById(R.id.action_button);
        // Asserts instead of waits, because a selection must enable the button at once.
        assertTrue(action.isEnabled());
        action.performClick();
    }

    private static void next(Activity screen) {
        Button action = screen.findViewById(R.id.action_button);
        // This waits, unlike answer, because the button may only become enabled once the submit
        // has finished.
        Host.waitFor("the next button", action::isEnabled);
        action.performClick();
    }

    private static String percent(Activity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // row is a child index of the RecyclerView, which means a position among the rows on
        // screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.percent_chose)).getText().toString();
    }

}
