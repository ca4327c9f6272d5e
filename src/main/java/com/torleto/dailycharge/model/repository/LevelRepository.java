/*
 * Tracks the user's level from a fixed table of fifteen point ranges and records each level gained
 * as a LevelUpdateEvent. seedLevelsIfEmpty writes the ranges once. updateCurrentLevel then maps a
 * point total to a level with findLevelForPoints, moves the Current flag to that level and queues
 * one event per level passed. Callers read queued events with getUpdateEvents and remove them with
 * the delete methods. The static levelResources table is keyed by level id, so database ids and
 * its keys must stay in step.
 */
package com.torleto.dailycharge.model.repository;

import android.util.SparseArray;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.Level;
import com.torleto.dailycharge.model.entity.LevelDao;
import com.torleto.dailycharge.model.entity.LevelResourceData;
import com.torleto.dailycharge.model.entity.LevelUpdateEvent;
import com.torleto.dailycharge.model.entity.LevelUpdateEventDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LevelRepository extends BaseRepository {
    /**
     * Keyed by level ids 1 to 15, the same ids seedLevelsIfEmpty inserts. It is filled once in the
     * static block and shared by all instances.
     */
    private static final SparseArray<LevelResourceData> levelResources = new SparseArray<>();
    private final LevelDao levelDao;
    private final LevelUpdateEventDao levelUpdateEventDao;

    static {
        // Each entry passes, in order, the snackbar drawable, the points drawable, the snackbar
        // label, the level label and the level text. For ids 6 to 15 the snackbar label and the
        // level label are the same string.
        levelResources.put(1, new LevelResourceData(
                R.drawable.ic_snackbar_bronze_medal, R.drawable.ic_points_bronze_medal, R.string.bronze_level_snackbar_label,
                R.string.bronze_level_label, R.string.bronze_level_text));
        levelResources.put(2, new LevelResourceData(
                R.drawable.ic_snackbar_silver_medal, R.drawable.ic_points_silver_medal, R.string.silver_level_snackbar_label,
                R.string.silver_level_label, R.string.silver_level_text));
        levelResources.put(3, new LevelResourceData(
                R.drawable.ic_snackbar_gold_medal, R.drawable.ic_points_gold_medal, R.string.gold_level_snackbar_label,
                R.string.gold_level_label, R.string.gold_level_text));
        levelResources.put(4, new LevelResourceData(
                R.drawable.ic_snackbar_platinum_medal, R.drawable.ic_points_platinum_medal, R.string.platinum_level_snackbar_label,
                R.string.platinum_level_label, R.string.platinum_level_text));
        levelResources.put(5, new LevelResourceData(
                R.drawable.ic_snackbar_diamond_medal, R.drawable.ic_points_diamond_medal, R.string.diamond_level_snackbar_label,
                R.string.diamond_level_label, R.string.diamond_level_text));
        levelResources.put(6, new LevelResourceData(
                R.drawable.ic_snackbar_lvl_1, R.drawable.ic_points_lvl_1, R.string.champion_level_1_label,
                R.string.champion_level_1_label, R.string.champion_level_1_text));
        levelResources.put(7, new LevelResourceData(
                R.drawable.ic_snackbar_lvl_2, R.drawable.ic_points_lvl_2, R.string.champion_level_2_label,
                R.string.champion_level_2_label, R.string.champion_level_2_text));
        levelResources.put(8, new LevelResourceData(
                R.drawable.ic_snackbar_lvl_3, R.drawable.ic_points_lvl_3, R.string.champion_level_3_label,
                R.string.champion_level_3_label, R.string.champion_level_3_text));
        levelResources.put(9, new LevelResourceData(
                R.drawable.ic_snackbar_lvl_4, R.drawable.ic_points_lvl_4, R.string.champion_level_4_label,
                R.string.champion_level_4_label, R.string.champion_level_4_text));
        levelResources.put(10, new LevelResourceData(
                R.drawable.ic_snackbar_lvl_5, R.drawable.ic_points_lvl_5, R.string.champion_level_5_label,
                R.string.champion_level_5_label, R.string.champion_level_5_text));
        levelResources.put(11, new LevelResourceData(
                R.drawable.ic_snackbar_lvl_6, R.drawable.ic_points_lvl_6, R.string.champion_level_6_label,
                R.string.champion_level_6_label, R.string.champion_level_6_text));
        levelResources.put(12, new LevelResourceData(
                R.drawable.ic_snackbar_lvl_7, R.drawable.ic_points_lvl_7, R.string.champion_level_7_label,
                R.string.champion_level_7_label, R.string.champion_level_7_text));
        levelResources.put(13, new LevelResourceData(
                R.drawable.ic_snackbar_lvl_8, R.drawable.ic_points_lvl_8, R.string.champion_level_8_label,
                R.string.champion_level_8_label, R.string.champion_level_8_text));
        levelResources.put(14, new LevelResourceData(
                R.drawable.ic_snackbar_lvl_9, R.drawable.ic_points_lvl_9, R.string.champion_level_9_label,
                R.string.champion_level_9_label, R.string.champion_level_9_text));
        levelResources.put(15, new LevelResourceData(
                R.drawable.ic_snackbar_lvl_10, R.drawable.ic_points_lvl_10, R.string.champion_level_10_label,
                R.string.champion_level_10_label, R.string.champion_level_10_text));
    }

    LevelRepository(DaoSession session, LevelDao levelDao, LevelUpdateEventDao levelUpdateEventDao) {
        super(session);
        this.levelDao = levelDao;
        this.levelUpdateEventDao = levelUpdateEventDao;
    }

    public static LevelResourceData getResourcesFor(Level level) {
        // The long id is cast to int for the SparseArray lookup, and an id with no entry gives
        // null.
        return levelResources.get((int) level.getId());
    }

    public static String firstWord(String label) {
        // Splits on single spaces and keeps the first piece, so 'Gold level' gives 'Gold'. A label
        // with no space comes back whole.
        return label.split(" ")[0];
    }

    // One event for every level after froml, up to and including to
    private List<LevelUpdateEvent> buildUpdateEvents(Level froml, Level to) {
        List<LevelUpdateEvent> events = new ArrayList<>();
        long time = System.currentTimeMillis();

        // The loop starts one past froml, so the old level gets no event. Going from level 2 to
        // level 5 yields events for 3, 4 and 5, all with the same timestamp. When to is not above
        // froml the loop does not run and the list is empty.
        for (int i = (int) froml.getId() + 1; i <= (int) to.getId(); i++)
            events.add(new LevelUpdateEvent(i, time));

        return events;
    }

    public Level findLevelForPoints(int points) {
        // The lower bound is inclusive and the upper bound exclusive, so a total on a boundary
        // belongs to the higher level: 1000 points gives level 3, and 999 gives level 2. unique()
        // returns null when no range matches.
        return levelDao.queryBuilder()
                .where(LevelDao.Properties.MinPointsCount.le(points), LevelDao.Properties.MaxPointsCount.gt(points))
                .unique();
    }

    public void seedLevelsIfEmpty() {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                // Loads every row just to count them. Seeding happens only on an empty table, so
                // existing levels and their Current flags are left alone.
                int itemsCount = levelDao.queryBuilder().list().size();
                if (itemsCount == 0) {
                    List<Level> levels = new ArrayList<>();
                    // The ranges are contiguous, with each max equal to the next min, so every
                    // total from 0 up to but not including Integer.MAX_VALUE falls in exactly one
                    // level.
                    levels.add(new Level(1L, 0, 300, false));
                    levels.add(new Level(2L, 300, 1000, false));
                    levels.add(new Level(3L, 1000, 2000, false));
                    levels.add(new Level(4L, 2000, 4000, false));
                    levels.add(new Level(5L, 4000, 7000, false));
                    levels.add(new Level(6L, 7000, 8000, false));
                    levels.add(new Level(7L, 8000, 8500, false));
                    levels.add(new Level(8L, 8500, 9000, false));
                    levels.add(new Level(9L, 9000, 9500, false));
                    levels.add(new Level(10L, 9500, 10000, false));
                    levels.add(new Level(11L, 10000, 10500, false));
                    levels.add(new Level(12L, 10500, 11000, false));
                    levels.add(new Level(13L, 11000, 11500, false));
                    levels.add(new Level(14L, 11500, 12000, false));
                    levels.add(new Level(15L, 12000, Integer.MAX_VALUE, false));

                    levelDao.insertInTx(levels);
                }
            }
        });
    }

    public void updateCurrentLevel(int previousLocalPoints, int currentLocalPoints) {
        // The larger of the two totals decides, so passing (1500, 800) still gives level 3.
        int maxLocalPoints = Math.max(previousLocalPoints, currentLocalPoints);
        Level newLevel = findLevelForPoints(maxLocalPoints);
        Level previousLevel = getCurrentLevel();
        if (newLevel.equals(previousLevel))
            return;

        newLevel.setCurrent(true);
        levelDao.update(newLevel);

        if (previousLevel == null)
            previousLevel = new Level(0L, 0, 0, false);
        else {
            // Clearing the old flag leaves one Current row, which the unique() query in
            // getCurrentLevel relies on.
            previousLevel.setCurrent(false);
            levelDao.update(previousLevel);
        }

        // A drop to a lower level moves the flag but records no events, because buildUpdateEvents
        // then returns an empty list.
        List<LevelUpdateEvent> updateEvents = buildUpdateEvents(previousLevel, newLevel);
        levelUpdateEventDao.insertInTx(updateEvents);
    }

    public void deleteUpdateEvents(List<LevelUpdateEvent> updateEvents) {
        levelUpdateEventDao.deleteInTx(updateEvents);
    }

    public Level getCurrentLevel() {
        return levelDao.queryBuilder()
                .where(LevelDao.Properties.Current.eq(true))
                .unique();
    }

    public void updateLevelFromPoints(int points) {
        // Passing 0 as the second total means the level follows points alone, except that a
        // negative points value is replaced by 0.
        updateCurrentLevel(points, 0);
    }

    public Level getNextLevel() {
        return session.callInTxNoException(new Callable<Level>() {
            @Override
            public Level call() throws Exception {
                // With no current level, the next level is level 1, as in updateCurrentLevel.
                Level currentLevel = getCurrentLevel();
                // The next id is current plus 1, which relies on level ids being consecutive. At
                // level 15 no row has id 16, so null is returned.
                long nextLevelId = (currentLevel == null ? 0L : currentLevel.getId()) + 1;
                Level nextLevel = levelDao.queryBuilder()
                        .where(LevelDao.Properties.Id.eq(nextLevelId))
                        .unique();
                return nextLevel;
            }
        });
    }

    public List<LevelUpdateEvent> getUpdateEvents() {
        // Events stay in the table until deleteUpdateEvents or clearUpdateEvents removes them, so
        // repeated calls return the same events.
        return levelUpdateEventDao.queryBuilder().list();
    }

    public void clearUpdateEvents() {
        levelUpdateEventDao.deleteAll();
    }
}
