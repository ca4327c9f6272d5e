/*
 * Robolectric tests of lab results reached from Main's Progress tab (tab 2). The first test adds a
 * result in LabResultActivity, edits it from LabResultsListActivity, deletes it from the menu and
 * restores it with the snackbar's undo. The second saves six results straight into
 * LabResultRepository. It then deletes five through the list's selection action bar twice, undoing
 * the first time, and reads the chart once Main resumes. Screens moves between controllers in
 * lifecycle order. After clicks, the helpers idle the main looper or poll with Host.waitFor, so
 * work the screens queued runs before each assertion.
 */
package com.torleto.dailycharge.view.progress.labresults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.model.repository.LabResultRepository;
import com.torleto.dailycharge.view.main.MainActivity_;
import com.torleto.dailycharge.view.progress.Screens;
import com.torleto.dailycharge.view.progress.widget.ViralLoadChart;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LabResultsTest {

    /**
     * AppServer rule; the second test reads the request bodies it received.
     */
    @Rule public final AppServer server = new AppServer();

    /** Taps a menu item as a user can: only while it is shown and enabled. */
    private static void tap(FragmentActivity screen, MenuItem item) {
        assertTrue("menu item shown and enabled", item.isVisible() && item.isEnabled());
        screen.onOptionsItemSelected(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen's shown dialog fragment and returns its dialog. */
    private static android.app.Dialog dialog(FragmentActivity screen) {
        // The loop polls the fragment manager until some DialogFragment's dialog is showing and
        // returns the first one found. The one-element array carries the dialog out of the lambda.
        android.app.Dialog[] found = new android.app.Dialog[1];
        Host.waitFor("a dialog", () -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    found[0] = ((DialogFragment) fragment).getDialog();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Presses the positive button of the shown dialog, which must be an AppCompat AlertDialog for
     * the cast to hold.
     */
    private static void confirm(FragmentActivity screen) {
        ((AlertDialog) dialog(screen)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the picker from the date field, checks that its latest selectable day is today, and
     * picks day. DatePicker months start at 0, so Joda's month 3 goes in as 2.
     */
    private static void pickDate(LabResultActivity_ editor, LocalDate day) {
        editor.findViewById(R.id.datetime_value).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog(editor);
        assertEquals(LocalDate.now(), new LocalDate(picker.getDatePicker().getMaxDate()));
        picker.updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(LabResultActivity_ editor, int id, String text) {
        ((TextView) editor.findViewById(id)).setText(text);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Waits until the adapter holds exactly count items, then lays the list out so the rows exist
     * as children before they are clicked or read.
     */
    private static RecyclerView rows(LabResultsListActivity list, int count) {
        RecyclerView rows = list.findViewById(R.id.lab_results_list);
        Host.waitFor(count + " results", () -> rows.getAdapter().getItemCount() == count);
        Screens.layout(list);
        return rows;
    }

    @Test
    public void aResultIsAddedEditedAndDeletedWithUndoAndEarnsTheBadge() {
        ActivityController<MainActivity_> main = Screens.main();
        Screens.tab(main, 2);
        main.get().findViewById(R.id.add_result).performClick();
        ActivityController<LabResultActivity_> editor = Screens.open(main);
        // saveMenuItem stays null until the options menu is created, so it is awaited before it is
        // read.
        Host.waitFor("the editor's menu", () -> editor.get().saveMenuItem != null);
        assertFalse(editor.get().saveMenuItem.isEnabled());
        LocalDate day = LocalDate.now().minusDays(10);
        pickDate(editor.get(), day);
        assertEquals(LabResultActivity.formatDate(day.toDate().getTime()), text(editor.get(), R.id.datetime_value));
        // A date alone still leaves Save disabled; the viral load enables it.
        assertFalse(editor.get().saveMenuItem.isEnabled());
        type(editor.get(), R.id.viral_load_value, "1234567");
        // The field groups digits as it is typed: 1234567 shows as 1,234,567.
        assertEquals("1,234,567", text(editor.get(), R.id.viral_load_value));
        tap(editor.get(), editor.get().saveMenuItem);
        // The editor must be finishing before Screens.back hands Main its result and resumes it;
        // the lab-results celebration then shows on Main.
        Host.waitFor("the editor to close", editor.get()::isFinishing);
        Screens.back(editor, main);
        assertEquals(main.get().getString(R.string.lab_results_text),
                Screens.celebration(main.get(), main.get().getString(R.string.lab_results_label)));

        main.get().findViewById(R.id.explore_results).performClick();
        ActivityController<LabResultsListActivity_> list = Screens.open(main);
        rows(list.get(), 1).getChildAt(0).performClick();
        ActivityController<LabResultActivity_> edit = Screens.open(list);
        // The editor loads the stored result after it opens, so the test polls until the viral
        // load appears.
        Host.waitFor("the result", () -> "1,234,567".equals(text(edit.get(), R.id.viral_load_value)));
        type(edit.get(), R.id.cd4_count_value, "350");
        tap(edit.get(), edit.get().saveMenuItem);
        Host.waitFor("the editor to close", edit.get()::isFinishing);
        Screens.back(edit, list);
        // rows is called inside the poll, so the list is laid out again each time until the row
        // shows the new CD4 count.
        Host.waitFor("the edited row", () -> "350".equals(text(rows(list.get(), 1).getChildAt(0), R.id.cd4_count_value)));

        rows(list.get(), 1).getChildAt(0).performClick();
        ActivityController<LabResultActivity_> delete = Screens.open(list);
        Host.waitFor("the editor's menu", () -> delete.get().deleteMenuItem != null);
        tap(delete.get(), delete.get().deleteMenuItem);
        // Delete asks for confirmation before the editor closes.
        confirm(delete.get());
        Host.waitFor("the editor to close", delete.get()::isFinishing);
        Screens.back(delete, list);
        // The list must be empty before the undo snackbar is looked for.
        rows(list.get(), 0);
        // The snackbar text's parent holds the action button. Undo must bring back the row with
        // its edited CD4 count of 350.
        View undo = (View) Screens.shown(list.get(), R.id.snackbar_text, list.get().getString(R.string.labresult_sneakbar_deleted_message)).getParent();
        undo.findViewById(R.id.snackbar_action).performClick();
        assertEquals("350", text(rows(list.get(), 1).getChildAt(0), R.id.cd4_count_value));
    }

    /** Taps an item of the action bar a selection opened. */
    private static void tapAction(View view, int itemId) {
        // Walks the whole view tree and clicks every ActionMenuItemView for itemId, still
        // descending into children after a match.
        if (view instanceof ActionMenuItemView && ((ActionMenuItemView) view).getItemData().getItemId() == itemId) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tapAction(((ViewGroup) view).getChildAt(i), itemId);
        }
    }

    /** Selects the first rows (a long press, then taps) and deletes them from the action bar, confirming. */
    private static void deleteFirst(LabResultsListActivity_ list, int count, int selected) {
        // A long press on row 0 starts the selection, and each further row is clicked after a
        // fresh layout. For example, count 6 and selected 5 select rows 0 to 4, and the helper
        // returns once 1 row remains.
        RecyclerView rows = rows(list, count);
        rows.getChildAt(0).performLongClick();
        for (int i = 1; i < selected; i++) {
            Screens.layout(list);
            rows.getChildAt(i).performClick();
        }
        Screens.layout(list);
        tapAction(list.getWindow().getDecorView(), R.id.action_delete);
        confirm(list);
        rows(list, count - selected);
    }

    @Test
    public void selectedResultsAreDeletedWithUndoAndTheChartShowsWhatIsLeft() {
        ActivityController<MainActivity_> main = Screens.main();
        // Six results, from 1 to 6 days ago, each with viral load 20, are saved through the
        // repository rather than the editor.
        for (int i = 1; i <= 6; i++) {
            LabResult result = new LabResult();
            result.setTimestamp(LocalDate.now().minusDays(i).toDate().getTime());
            result.setViralLoad(20L);
            Host.provided(LabResultRepository.class).saveResult(result);
        }
        Screens.tab(main, 2);
        ViralLoadChart chart = main.get().findViewById(R.id.viral_load_chart);
        // The chart is polled until its data holds 7 sets for the 6 results.
        Host.waitFor("six undetectable results on the chart, each drawn over the line",
                () -> chart.getData() != null && chart.getData().getDataSetCount() == 7);

        main.get().findViewById(R.id.explore_results).performClick();
        ActivityController<LabResultsListActivity_> list = Screens.open(main);
        deleteFirst(list.get(), 6, 5);
        // The deletion message is formatted with the number deleted, 5.
        View undo = (View) Screens.shown(list.get(), R.id.snackbar_text, list.get().getString(R.string.labresults_deleted_msg, 5)).getParent();
        undo.findViewById(R.id.snackbar_action).performClick();
        deleteFirst(list.get(), 6, 5);
        // Two request bodies carrying "delete":true are expected, one for each deleteFirst run.
        Host.waitFor("both deletions sent to the server", () -> server.received("update/labresult").stream()
                .filter(body -> body.toString().contains("\"delete\":true")).count() == 2);
        // The wait ends only on the clock, 300 ms from now, leaving time for the reply to be
        // applied.
        long merged = System.currentTimeMillis() + 300;
        Host.waitFor("the server's answer merged", () -> System.currentTimeMillis() > merged);

        // Returning resumes Main, and the chart is read straight after it, with no wait in
        // between.
        Screens.back(list, main);
        // The chart as it shows on return, drawn once from the results left, before any reload.
        assertEquals(2, chart.getData().getDataSetCount());
        // One result is left, so the first set holds a single entry.
        assertEquals(1, chart.getData().getDataSetByIndex(0).getEntryCount());
        // The CD4 button hides the viral-load chart, shows the CD4 chart and switches the legend.
        main.get().findViewById(R.id.cd4_count_btn).performClick();
        assertEquals(View.GONE, chart.getVisibility());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.cd4_count_chart).getVisibility());
        assertEquals(main.get().getString(R.string.lab_result_cd4_legend), text(main.get(), R.id.txt_lab_result_legend));
    }
}
