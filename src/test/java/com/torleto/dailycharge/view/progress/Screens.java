package com.torleto.dailycharge.view.progress;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;
import com.torleto.dailycharge.view.main.MainActivity_;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** What the progress tests share: the app after its first start, moving between screens as a user does, a celebration shown. */
public final class Screens {

    private Screens() {
    }

    /** Starts the app as a first-time user does: through the terms and Welcome, a PIN set, on to Main. */
    public static ActivityController<MainActivity_> main() {
        Activity welcome = Host.launch(activity -> { });
        welcome.findViewById(R.id.bt_set_security_pin).performClick();
        Activity set = Host.next(welcome);
        for (int i = 0; i < 2; i++) {
            ((EditText) set.findViewById(R.id.passcode_input)).setText("1234");
            set.findViewById(R.id.passcode_button).performClick();
        }
        shadowOf(welcome).receiveResult(set.getIntent(), shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        return Robolectric.buildActivity(MainActivity_.class, shadowOf(welcome).getNextStartedActivity()).setup();
    }

    /** Opens the screen that {@code from} started, as the system does: {@code from} pauses, the next one starts and resumes, {@code from} stops. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> open(ActivityController<?> from) {
        Intent[] started = new Intent[1];
        Host.waitFor("a screen after " + from.get().getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from.get()).getNextStartedActivity()) != null);
        from.pause();
        try {
            ActivityController<T> next = Robolectric.buildActivity((Class<T>) Class.forName(started[0].getComponent().getClassName()), started[0]).setup();
            from.stop();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Leaves {@code from} and returns to {@code to} (it restarts and resumes), handing it {@code from}'s result when it asked for one. */
    public static void back(ActivityController<?> from, ActivityController<?> to) {
        from.pause();
        Activity screen = from.get();
        if (shadowOf(screen).getResultIntent() != null) {
            shadowOf(to.get()).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        }
        to.resume();
        from.stop();
    }

    /** Shows a tab of Main (2 is Progress) and lays the screen out. */
    public static void tab(ActivityController<MainActivity_> main, int position) {
        ((TabLayout) main.get().findViewById(R.id.navigation_tabs)).getTabAt(position).select();
        layout(main.get());
    }

    /** Lays the screen out on a tall display, so lists show all their rows. */
    public static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        Host.waitFor("the screen's background work", () -> true);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** Waits until the screen shows a view with this id and text (a snackbar's title, say) and returns it. */
    public static TextView shown(Activity screen, int id, String text) {
        TextView[] found = new TextView[1];
        Host.waitFor("'" + text + "' on " + screen.getClass().getSimpleName(),
                () -> (found[0] = find(screen.getWindow().getDecorView(), id, text)) != null);
        return found[0];
    }

    private static TextView find(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the celebration with this title on the screen and returns the snackbar's second line. */
    public static String celebration(Activity screen, String title) {
        View bar = (View) shown(screen, R.id.snackbar_title, title).getParent();
        return ((TextView) bar.findViewById(R.id.snackbar_text)).getText().toString();
    }

    /** A daily pill reminder, saved as the reminder screen saves it; its pill tracks follow. */
    public static void pillReminder(int hour, int minute, int pills) {
        Reminder reminder = new Reminder();
        reminder.setTimeToFireHour(hour);
        reminder.setTimeToFireMinute(minute);
        reminder.setPills(pills);
        reminder.setNotes("");
        reminder.setMessages(new ArrayList<>());
        Host.provided(ReminderRepository.class).save(reminder);
        Host.provided(PillTrackSyncTask.class).run();
    }
}
