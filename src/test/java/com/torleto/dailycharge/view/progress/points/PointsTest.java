/*
 * Robolectric tests of points on the Progress tab and in MyPointsActivity. The first test starts
 * at bronze, adds 295 article points through PointsRepository and reads a tip from tab 0. It
 * expects the silver celebration on Main, and silver with 300 points in My points. The second
 * stops AppServer before the first start and expects My points still to show 0.
 */
package com.torleto.dailycharge.view.progress.points;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.torleto.dailycharge.AppServer;
import com.torleto.dailycharge.Host;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.CelebrationType;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.view.main.MainActivity_;
import com.torleto.dailycharge.view.progress.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Rule public final AppServer server = new AppServer();

    @Test
    public void readingATipPastTheNextLevelCelebratesItAndMyPointsShowsTheLevel() {
        ActivityController<MainActivity_> main = Screens.main();
        Screens.tab(main, 2);
        Screens.shown(main.get(), R.id.level, main.get().getString(R.string.bronze_level_label));
        // Added straight to the repository as an article award; after the tip is read, My points
        // shows 300 in all.
        Host.provided(PointsRepository.class).addPoints(1, CelebrationType.ARTICLE.getId(), 295);

        Screens.tab(main, 0);
        main.get().findViewById(R.id.tip_view).performClick();
        // The tip screen is typed only as Activity, since it is reached through whatever Main
        // started.
        ActivityController<Activity> tip = Screens.open(main);
        // The tip counts as read only after its content text has loaded.
        Host.waitFor("the tip", () -> Host.text(tip.get(), R.id.content).length() > 0);
        Screens.back(tip, main);
        assertEquals(main.get().getString(R.string.silver_level_text),
                Screens.celebration(main.get(), main.get().getString(R.string.silver_level_snackbar_label)));

        Screens.tab(main, 2);
        main.get().findViewById(R.id.explore_points).performClick();
        ActivityController<MyPointsActivity_> points = Screens.open(main);
        Screens.shown(points.get(), R.id.level, points.get().getString(R.string.silver_level_label));
        assertEquals("300", Host.text(points.get(), R.id.available_points));
        // Level progress is formatted with 0 and 700.
        assertEquals(points.get().getString(R.string.points_format, 0, 700), Host.text(points.get(), R.id.level_points));
    }

    @Test
    public void offlineBeforeAnyPointsSyncMyPointsShowsThePoints() {
        // With the server stopped first, no points sync has happened by the time My points opens.
        server.stop();
        ActivityController<MainActivity_> main = Screens.main();
        Screens.tab(main, 2);
        main.get().findViewById(R.id.explore_points).performClick();
        ActivityController<MyPointsActivity_> points = Screens.open(main);
        Screens.shown(points.get(), R.id.available_points, "0");
    }
}
