/*
 * Covers the seeded level table and how points and celebrations move a user between levels. One
 * test seeds the levels twice and checks which level a given number of points falls in at each
 * boundary. The other starts 10 points below level 2, saves a duplicate tip celebration and then
 * rewards an article. It checks the listener calls, the point totals, the current level, the
 * queued level-up celebration and the recorded level updates.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.Host;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.CelebrationType;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LevelUpdateEvent;
import com.torleto.dailycharge.model.entity.PointsData;
import com.torleto.dailycharge.model.events.CelebrationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Levels, points and the celebrations that award them. */
@RunWith(RobolectricTestRunner.class)
public class PointsAndLevelsTest {

    @Test
    public void seededLevelsOwnTheirLowerBoundary() {
        LevelRepository levels = Host.provided(LevelRepository.class);
        levels.seedLevelsIfEmpty();
        // Seeding a second time adds nothing, so there are still 15 levels.
        levels.seedLevelsIfEmpty();

        assertEquals(15, Host.provided(DaoSession.class).getLevelDao().count());
        // Level 1 covers 0 through 299 and level 2 starts at 300, so each level includes its lower
        // boundary. From 12000 up to Integer.MAX_VALUE - 1, every value maps to level 15.
        assertEquals(1L, levels.findLevelForPoints(0).getId());
        assertEquals(1L, levels.findLevelForPoints(299).getId());
        assertEquals(2L, levels.findLevelForPoints(300).getId());
        assertEquals(15L, levels.findLevelForPoints(12000).getId());
        assertEquals(15L, levels.findLevelForPoints(Integer.MAX_VALUE - 1).getId());
    }

    @Test
    public void aCelebrationRewardsOnceAndCrossingALevelQueuesALevelUp() {
        LevelRepository levels = Host.provided(LevelRepository.class);
        levels.seedLevelsIfEmpty();
        PointsRepository points = Host.provided(PointsRepository.class);
        // The user starts at 290 total points, 10 below the level-2 boundary of 300.
        points.savePointsData(new PointsData(290, 0, 290));
        CelebrationRepository celebrations = Host.provided(CelebrationRepository.class);
        // The celebration queue starts empty, so a null here means nothing is waiting.
        assertNull(celebrations.getNextCelebration());
        List<CelebrationType> shown = new ArrayList<>();
        celebrations.registerListener((CelebrationReceiver) shown::add);

        // The same tip event is saved twice. The listener fires once and only 5 points are added,
        // 290 + 5 = 295, which is still level 1.
        celebrations.saveCelebration(CelebrationEvent.createTipEvent(601, 5));
        celebrations.saveCelebration(CelebrationEvent.createTipEvent(601, 5));
        assertEquals(singletonList(CelebrationType.TIP), shown);
        assertEquals(295, points.getTotalPoints());
        assertEquals(1L, levels.getCurrentLevel().getId());

        // The 10 points for the article bring the total to 305. That crosses 300, so the user
        // moves to level 2 and a LEVEL_UP celebration carrying 305 points is queued.
        celebrations.insertAndReward(CelebrationEvent.createArticleEvent(1002, 10));
        assertEquals(305, points.getTotalPoints());
        assertEquals(305, points.getAvailablePoints());
        assertEquals(2L, levels.getCurrentLevel().getId());
        CelebrationEvent next = celebrations.getNextCelebration();
        assertEquals(CelebrationType.LEVEL_UP, next.getCelebrationType());
        assertEquals(305, next.getTotalPoints());
        // The level updates record level 1 and then level 2, in that order.
        List<Integer> updated = new ArrayList<>();
        for (LevelUpdateEvent event : levels.getUpdateEvents()) {
            updated.add(event.getLevel());
        }
        assertEquals(asList(1, 2), updated);
        celebrations.unregisterListener();
    }
}
