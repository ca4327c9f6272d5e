/*
 * Checks tracking a due pill end to end. Before tracking, today's cell in the Progress tab's week
 * shows in black_two. The Today tab's pill row opens the tracker with one due track and a greeting
 * for 2, and tapping the checkmark brings up the celebration. After going back, today's cell turns
 * white. The Screens helpers switch tabs, lay out views, open and close screens, and read the
 * celebration text.
 */
package com.torleto.dailycharge.view.pilltrack;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.main.MainActivity_;
import com.torleto.dailycharge.view.progress.Screens;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PillTrackerTest {

    @Rule public final AppServer server = new AppServer();

    /** Today's cell of the week on the Progress tab's pill card: its text colour tells tracked (white) from not. */
    private static int todayColor(Activity main) {
        RecyclerView week = main.findViewById(R.id.calendar).findViewById(R.id.grid);
        // Joda's getDayOfWeek gives an ISO number from 1 for Monday to 7 for Sunday, so on a
        // Wednesday the loop looks for a cell reading "3".
        String day = String.valueOf(LocalDate.now().getDayOfWeek());
        for (int i = 0; i < week.getChildCount(); i++) {
            TextView cell = (TextView) week.getChildAt(i);
            if (cell.getText().toString().equals(day)) {
                return cell.getCurrentTextColor();
            }
        }
        // If no cell matches, the test fails here instead of comparing a missing colour.
        throw new AssertionError("no cell for today");
    }

    @Test
    public void trackingADuePillCelebratesAndFillsTodaysCell() {
        ActivityController<MainActivity_> main = Screens.main();
        Screens.pillReminder(0, 0, 2);
        int white = ContextCompat.getColor(main.get(), R.color.white);

        Screens.tab(main, 2);
        Host.waitFor("the week", () -> main.get().findViewById(R.id.calendar).isShown());
        // The week's cells are laid out before their colours are read.
        Screens.layout(main.get());
        assertEquals(ContextCompat.getColor(main.get(), R.color.black_two), todayColor(main.get()));

        Screens.tab(main, 0);
        View pillRow = main.get().findViewById(R.id.pilltrack_view);
        Host.waitFor("Today's pill row", pillRow::isShown);
        pillRow.performClick();
        ActivityController<PillTrackerActivity> tracker = Screens.open(main);
        RecyclerView tracks = tracker.get().findViewById(R.id.list);
        Host.waitFor("the due track", () -> tracks.getAdapter().getItemCount() == 1);
        Screens.layout(tracker.get());
        // Quantity 2 selects the plural form, and the second 2 is the number filled into it.
        assertEquals(tracker.get().getResources().getQuantityString(R.plurals.pill_tracker_greeting_msg, 2, 2),
                ((TextView) tracker.get().findViewById(R.id.greeting_message)).getText().toString());
        tracks.getChildAt(0).findViewById(R.id.checkmark).performClick();
        assertEquals(tracker.get().getString(R.string.pill_tracked_text),
                Screens.celebration(tracker.get(), tracker.get().getString(R.string.pill_tracked_label)));

        Screens.back(tracker, main);
        Screens.tab(main, 2);
        // The layout is redone on each check, because the cell may only refresh some time after
        // main returns.
        Host.waitFor("today's cell tracked", () -> { Screens.layout(main.get()); return todayColor(main.get()) == white; });
    }
}
