/*
 * Robolectric test of the badge list after a first start. Screens.main takes a fresh install
 * through the PIN setup to Main, where the Welcome celebration is read from the snackbar. The
 * badges screen is then built directly from an Intent on Main. rows flattens each attached
 * RecyclerView row into the texts of the given ids, so earned rows (label) and unearned rows
 * (title and description) are told apart by the ids they carry.
 */
package com.torleto.dailycharge.view.progress.badges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.main.MainActivity_;
import com.torleto.dailycharge.view.progress.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BadgesTest {

    /**
     * AppServer is a JUnit rule for each test.
     */
    @Rule public final AppServer server = new AppServer();

    /** The texts of the list's rows with these ids, row by row. */
    private static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                TextView text = list.getChildAt(i).findViewById(id);
                if (text != null) {
                    // The separator goes only between texts that were found, so a row holding just
                    // the second id yields that text alone.
                    row.append(row.length() > 0 ? " / " : "").append(text.getText());
                }
            }
            if (row.length() > 0) {
                rows.add(row.toString());
            }
        }
        return rows;
    }

    @Test
    public void theFirstOpenEarnsTheWelcomeBadgeAndTheBadgeListShowsItEarned() {
        ActivityController<MainActivity_> main = Screens.main();
        assertEquals(main.get().getString(R.string.welcome_glad_here_text),
                Screens.celebration(main.get(), main.get().getString(R.string.welcome_label)));

        // Main is paused before the badges screen is set up and stopped after it, the order
        // Screens.open also keeps.
        main.pause();
        Activity badges = Robolectric.buildActivity(BadgesActivity_.class, new Intent(main.get(), BadgesActivity_.class)).setup().get();
        main.stop();
        RecyclerView list = badges.findViewById(R.id.recycler_view);
        // More than two items must be loaded before the rows are read.
        Host.waitFor("the badges", () -> list.getAdapter().getItemCount() > 2);
        Screens.layout(badges);
        assertEquals(Arrays.asList(badges.getString(R.string.badge_welcome_title)), rows(list, R.id.label));
        List<String> notEarned = rows(list, R.id.title_label, R.id.description_label);
        // Adapter items minus three must equal the unearned rows. For example, 10 items give 7
        // rows with a title and description.
        assertEquals(list.getAdapter().getItemCount() - 3, notEarned.size());
        assertTrue(notEarned.contains(badges.getString(R.string.badge_lab_results_title) + " / "
                + badges.getString(R.string.badge_lab_results_description)));
    }
}
