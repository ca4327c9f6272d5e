/*
 * Starts the main screen on its Today page and checks what Today shows and where its rows lead.
 * today() builds the main activity from the intent the previous screen started, then waits until
 * the article row, the reminder row and the greeting are all in place. Later starts go through
 * Host.newProcess and a new splash screen. Rows are read back as the class and extra of the screen
 * they start, and icons as the drawable resource they were built from.
 */
package com.torleto.dailycharge.view.today;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.NotificationPublisher;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.main.MainActivity;
import com.torleto.dailycharge.view.main.MainActivity_;
import com.torleto.dailycharge.view.pilltrack.PillTrackerActivity;
import com.torleto.dailycharge.view.settings.RMBackdoorSettingsActivity;
import com.torleto.dailycharge.view.splash.SplashActivity_;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TodayTest {

    private final Context app = RuntimeEnvironment.getApplication();
    @Rule public final AppServer server = new AppServer();

    /** The main screen as the app starts it from welcome, on its Today page once the rows have loaded. */
    private static Activity today(Activity from) {
        MainActivity.start(from);
        // The started intent is passed to Robolectric.buildActivity so the main screen gets
        // exactly the extras it was started with; setup() runs it through resume.
        Activity main = Robolectric.buildActivity(MainActivity_.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // All three conditions must hold together, since the rows and the greeting fill in
        // separately.
        Host.waitFor("Today's rows", () -> main.findViewById(R.id.article_view).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.pill_reminder_view).getVisibility() == View.VISIBLE && !greeting(main).isEmpty());
        return main;
    }

    private static String greeting(Activity main) {
        return ((TextView) main.findViewById(R.id.welcome_view).findViewById(R.id.text)).getText().toString();
    }

    /** Taps a row and returns the screen it starts, with the extra that names what it opens. */
    private static String opens(Activity main, int row, String extra) {
        main.findViewById(row).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // For example, the article row yields the article activity's class name, a space and its
        // contentId, 1001.
        return started.getComponent().getClassName() + " " + started.getExtras().get(extra);
    }

    private static int shownIcon(Activity screen, int row) {
        ImageView image = screen.findViewById(row).findViewById(R.id.image);
        // Reads the resource id the shown drawable was created from, which tells which icon the
        // row carries at that moment.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * On the first start Today welcomes and shows the rows the bundled rule matrix picks (article 1001, quiz 401,
     * survey 501, the first daily tip), each opening its item; a later start greets by the matrix's time windows.
     */
    @Test
    public void todayShowsTheRowsTheBundledMatrixChoosesAndGreetsByTheTimeOnLaterStarts() {
        Activity main = today(Host.launch(activity -> { }));
        assertEquals(app.getString(R.string.today_welcome_message_welcome), greeting(main));
        // With no reminder saved, the pill track row is hidden and the reminder row invites adding
        // one.
        assertEquals(View.GONE, main.findViewById(R.id.pilltrack_view).getVisibility());
        assertEquals(app.getString(R.string.today_add_reminder_label), Host.text(main, R.id.pill_reminder_view));
        String pkg = "com.torleto.dailycharge.view.learn.";
        assertEquals(pkg + "articles.ArticleActivity_ 1001", opens(main, R.id.article_view, "contentId"));
        assertEquals(pkg + "surveyquiz.SurveyQuizActivity_ 401", opens(main, R.id.quiz_view, "entityId"));
        assertEquals(pkg + "surveyquiz.SurveyQuizActivity_ 501", opens(main, R.id.survey_view, "entityId"));
        assertEquals(pkg + "tips.TipActivity_ 601", opens(main, R.id.tip_view, "tipId"));

        // A later start is made by Host.newProcess and a new splash screen, whose next screen
        // leads to Today again.
        Host.newProcess();
        Activity splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        Activity again = today(Host.next(splash));
        // The expected greeting follows the hour at check time: 5 to 11 gives morning, 12 to 16
        // afternoon, and any other hour evening, so both 17:00 and 04:00 expect evening.
        int hour = DateTime.now().getHourOfDay();
        int expected = hour >= 5 && hour < 12 ? R.string.today_welcome_message_morning
                : hour >= 12 && hour < 17 ? R.string.today_welcome_message_afternoon : R.string.today_welcome_message_evening;
        assertEquals(app.getString(expected), greeting(again));
    }

    /** A saved pill reminder shows on Today once a sync round completes; its row opens the tracker, and tracking checks it. */
    @Test
    public void aPillReminderAddsThePillTrackRowOnTheNextSyncRoundAndTrackingChecksIt() {
        Activity main = today(Host.launch(activity -> { }));
        // A pill reminder is saved straight through the presenter, without the editor. The
        // broadcast to NotificationPublisher then sets off the round after which Today refreshes.
        DailyChargeApplication.getInstance().getAppComponent().reminderPresenterFactory().createReminderPresenter()
                .updateReminder(0, 0, 1, null, true, Collections.singletonList("Pill time"));
        app.sendBroadcast(new Intent(app, NotificationPublisher.class));
        // The reminder row's label changing to my reminders shows that Today has refreshed, so the
        // pill track row and its icon are asserted only after that.
        Host.waitFor("the refreshed reminder button",
                () -> app.getString(R.string.today_my_reminders_label).equals(Host.text(main, R.id.pill_reminder_view)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.pilltrack_view).getVisibility());
        assertEquals(R.drawable.ic_trackpill, shownIcon(main, R.id.pilltrack_view));

        main.findViewById(R.id.pilltrack_view).performClick();
        Activity tracker = Host.next(main);
        assertEquals(PillTrackerActivity.class, tracker.getClass());
        RecyclerView tracks = tracker.findViewById(R.id.list);
        Host.waitFor("the pill track", () -> tracks.getChildCount() == 1);
        // Checking the single track in the tracker is observed on the main screen, where the pill
        // track icon turns to the selected one.
        tracks.getChildAt(0).findViewById(R.id.checkmark).performClick();
        Host.waitFor("the checked pill track row", () -> shownIcon(main, R.id.pilltrack_view) == R.drawable.ic_selected);
    }

    /**
     * After the first Today (which latches what's new), "Force update" switched on in the rules matrix test settings
     * makes Today ask for the update on the next start.
     */
    @Test
    public void theForceUpdateSwitchShowsTheUpdateDialogOnTheNextStart() {
        Activity main = today(Host.launch(activity -> { }));
        RMBackdoorSettingsActivity.start(main);
        // Clicking show_force_update in the backdoor settings turns on the flag, which shows only
        // on the next start.
        Host.next(main).findViewById(R.id.show_force_update).performClick();

        Host.newProcess();
        today(Host.next(Robolectric.buildActivity(SplashActivity_.class).setup().get()));
        String update = app.getString(R.string.forced_update_dialog_message);
        // Every shown dialog is scanned, not just the latest, and dialogs without a message view
        // are skipped, so the match holds whichever dialog was shown last.
        Host.waitFor("the update dialog", () -> ShadowDialog.getShownDialogs().stream()
                .map(dialog -> (TextView) dialog.findViewById(android.R.id.message))
                .anyMatch(message -> message != null && update.contentEquals(message.getText())));
    }
}
