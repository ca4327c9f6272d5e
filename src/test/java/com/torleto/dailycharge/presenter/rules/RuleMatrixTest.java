/*
 * Shows the main screen so the app records what it displayed in RULE_EVENT, then checks
 * rule-matrix conditions against those records. check rebuilds a stored condition's parameters
 * from RULE_PARAMETER, looks up its handler id in RULE_CONDITION and evaluates it through
 * RuleHandlerSelector. The test then moves the survey's display back in time and steps fake login
 * days through the backdoor presenter, to find where the removal condition turns true.
 */
package com.torleto.dailycharge.presenter.rules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleEventDao;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.presenter.rule.RuleBase;
import com.torleto.dailycharge.presenter.settings.RMBackdoorSettingsPresenter;
import com.torleto.dailycharge.view.main.MainActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RuleMatrixTest {

    @Rule public final AppServer server = new AppServer();

    /** Evaluates a condition of the bundled matrix, as stored in the database, through the selector's handler. */
    private static boolean check(String conditionId, long elementId, RuleEvent.ElementType type) throws RuleBase.RuleException {
        List<RuleParameter> parameters = new ArrayList<>();
        SQLiteDatabase db = Host.database();
        // The cursor closes with the try block, before finally closes the database, so every row
        // is read first.
        try (Cursor rows = db.rawQuery("SELECT NAME, VALUE FROM RULE_PARAMETER WHERE CONDITION_ID = ?", new String[]{conditionId})) {
            while (rows.moveToNext()) {
                parameters.add(new RuleParameter(null, conditionId, rows.getString(0), rows.getString(1)));
            }
        } finally {
            db.close();
        }
        // The row is found by its ID, the condition name. Its CONDITION_ID column holds the number
        // that selects the handler.
        long selectorId = Host.queryLong("SELECT CONDITION_ID FROM RULE_CONDITION WHERE ID = ?", conditionId);
        // The handler gets the element id and type along with the parameters.
        return new RuleHandlerSelector().getHandler(selectorId).evaluate(elementId, type, parameters);
    }

    /**
     * The Today screen shows article 1001, quiz 401 and survey 501; the matrix then lets quiz 402 show
     * (id 23), holds article 1002 while 1001 is not cleared (id 5), and removes survey 501 once 7 login
     * days have passed since its display (id 14; the survey-days handler, id 2, counts alike).
     */
    @Test
    public void matrixConditionsFollowDisplaysAndLoginDays() throws Exception {
        // Launches the app past its first screen, then builds the main screen, whose Today list
        // records its displays.
        Host.launch(activity -> { });
        Robolectric.buildActivity(MainActivity_.class).setup();
        // The checks below depend on survey 501's display being stamped, so the test waits for it.
        Host.waitFor("survey 501 shown", () ->
                Host.queryLong("SELECT COUNT(*) FROM RULE_EVENT WHERE ID = 'survey-501' AND DISPLAYED_ON > 0") == 1);

        assertTrue(check("display_conditionquiz402", 402, RuleEvent.ElementType.QUIZ));
        assertFalse(check("display_conditionarticle1002", 1002, RuleEvent.ElementType.ARTICLE));
        List<RuleParameter> survey501For7Days = Arrays.asList(
                new RuleParameter(null, null, "surveyId", "501"), new RuleParameter(null, null, "days", "7"));
        RuleBase surveyDays = new RuleHandlerSelector().getHandler(2);
        // The survey-login-days handler (id 22) counts login days too, though the display is 8 calendar days old.
        List<RuleParameter> survey501On7LoginDays = Arrays.asList(new RuleParameter(null, null, "weekday", "1"),
                new RuleParameter(null, null, "days", "7"), new RuleParameter(null, null, "surveyId", "501"));
        RuleBase surveyLoginDays = new RuleHandlerSelector().getHandler(22);
        RuleEventDao ruleEvents = Host.provided(DaoSession.class).getRuleEventDao();
        RuleEvent shown = ruleEvents.load("survey-501");
        // Moves the display back 8 days, 8 × 24 × 3600 × 1000 = 691,200,000 ms. By calendar time
        // alone more than 7 days have now passed, while the login-day count has not moved.
        shown.setDisplayedOn(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);
        ruleEvents.update(shown);

        RMBackdoorSettingsPresenter backdoor =
                DailyChargeApplication.getInstance().getAppComponent().rmBackdoorSettingsComponent().presenter();
        // The RM backdoor's fake login days: 6 days after the survey's display, then 7.
        backdoor.setEnableLogging(true);
        // The login-day count stored when survey 501 was shown.
        long shownOnDay = Host.queryLong("SELECT LOGIN_DAY_COUNT_ON_DISPLAY FROM RULE_EVENT WHERE ID = 'survey-501'");
        // With shownOnDay = 1, day runs from 2 to 7, six refreshes, leaving the fake count 6 days
        // past the display. The one refresh after the false checks brings it to 7.
        for (long day = 2; day < shownOnDay + 7; day++) {
            backdoor.refreshCount();
        }
        assertFalse(check("removal_conditionsurvey501", 501, RuleEvent.ElementType.SURVEY));
        assertFalse(surveyDays.evaluate(null, null, survey501For7Days));
        assertFalse(surveyLoginDays.evaluate(null, null, survey501On7LoginDays));
        backdoor.refreshCount();
        assertTrue(check("removal_conditionsurvey501", 501, RuleEvent.ElementType.SURVEY));
        assertTrue(surveyDays.evaluate(null, null, survey501For7Days));
        assertTrue(surveyLoginDays.evaluate(null, null, survey501On7LoginDays));
    }
}
