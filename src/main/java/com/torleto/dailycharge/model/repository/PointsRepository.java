/*
 * Keeps the user's point totals in EncryptedPreferences under total_points, available_points and
 * redeemed_points, while each earning is also stored as a PointsEarnEvent row. addPoints and
 * savePointsData update the totals, let LevelRepository move the current level, and then post a
 * clear-all notice through ClearAllNotifier to registered listeners. Earn events can be fetched
 * grouped by celebration type and deleted in bulk.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.CelebrationType;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.Level;
import com.torleto.dailycharge.model.entity.PointsData;
import com.torleto.dailycharge.model.entity.PointsEarnEvent;
import com.torleto.dailycharge.model.entity.PointsEarnEventDao;
import com.torleto.dailycharge.model.events.ClearAllListener;
import com.torleto.dailycharge.model.events.ClearAllNotifier;
import com.torleto.dailycharge.presenter.preferences.EncryptedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PointsRepository extends BaseRepository {

  private final PointsEarnEventDao pointsEarnEventDao;
  private final LevelRepository levelRepository;
  private final EncryptedPreferences presenterPoints;
  private final ClearAllNotifier clearAllNotifier;

  /**
   * Package-private; PointsRepositoryFactory in the same package builds it.
   */
  PointsRepository(DaoSession session,
      PointsEarnEventDao pointsEarnEventDao,
      LevelRepository levelRepository,
      EncryptedPreferences presenterPoints,
      ClearAllNotifier clearAllNotifier) {

    super(session);
    this.pointsEarnEventDao = pointsEarnEventDao;
    this.levelRepository = levelRepository;
    this.presenterPoints = presenterPoints;
    this.clearAllNotifier = clearAllNotifier;
  }

  /**
   * Earn events whose type equals the given CelebrationType id.
   */
  private List<PointsEarnEvent> getEventsOfType(int typeId) {

    return pointsEarnEventDao
        .queryBuilder()
        .where(PointsEarnEventDao.Properties.Type.eq(typeId))
        .list();
  }

  /**
   * The totals are read from the preferences on every call, so there is nothing cached to reload.
   */
  public void refresh() {
  }

  public int getAvailablePoints() {
    return presenterPoints.getInt("available_points");
  }

  /**
   * Records the earn event, then rebuilds the stored totals from the previous total. Example:
   * total 900, redeemed 500 and 100 new points give total 1000 and available 500. Returns the new
   * total when the level went up, otherwise 0.
   */
  public int addPoints(final long eventId, final int typeId, final int points) {

    return session.callInTxNoException(new Callable<Integer>() {
      public Integer compute() throws Exception {

        pointsEarnEventDao.insert(
          new PointsEarnEvent(eventId, points, typeId, System.currentTimeMillis()));

        int totalPoints = getTotalPoints() + points;
        presenterPoints.putInt("total_points", totalPoints);
        int availablePoints = totalPoints - getRedeemedPoints();

        presenterPoints.putInt("available_points", availablePoints);

        Level oldLevel = levelRepository.getCurrentLevel();
        Level newLevel = levelRepository.findLevelForPoints(totalPoints);

        // No level-up is reported when there is no current level yet; the level repository is only
        // updated on a level-up.
        boolean didLevelUp = oldLevel != null && oldLevel.getId() < newLevel.getId();

        if (didLevelUp) {
          levelRepository.updateLevelFromPoints(totalPoints);
        }

        // Listeners are notified on every call, whether or not the level changed.
        clearAllNotifier.postClearAll();

        return didLevelUp ? totalPoints : 0;
      }

      @Override
      public Integer call() throws Exception {
        return compute();
      }
    });
  }

  public void registerClearAllListener(ClearAllListener clearAllListener) {
    this.clearAllNotifier.register(clearAllListener);
  }

  public void savePointsData(final PointsData pointsData) {

    session.runInTx(new Runnable() {
      @Override
      public void run() {

        // Read before the overwrite so LevelRepository can compare the old and new totals.
        int oldTotalPoints = presenterPoints.getInt("total_points");

        presenterPoints.putInt(
          "available_points",
          pointsData.getBalance());
        presenterPoints.putInt(
          "redeemed_points",
          pointsData.getRedeemed());
        presenterPoints.putInt(
          "total_points",
          pointsData.getTotal());

        levelRepository.updateCurrentLevel(oldTotalPoints, pointsData.getTotal());

        clearAllNotifier.postClearAll();
      }
    });
  }

  /**
   * Flattens the per-type lists, as built by getPointsEventsByType, and deletes them in one
   * transaction.
   */
  public void deleteEvents(List<List<PointsEarnEvent>> pointsEvents) {

    List<PointsEarnEvent> eventList = new ArrayList<>();

    for (List<PointsEarnEvent> pointsEarnEvents: pointsEvents) {
      eventList.addAll(pointsEarnEvents);
    }

    pointsEarnEventDao.deleteInTx(eventList);
  }

  /**
   * Example: 499 is not redeemable, 500 is.
   */
  public boolean isRedeemable(int amount) {
    return amount >= 500;
  }

  public int getTotalPoints() {
    return presenterPoints.getInt("total_points");
  }

  /**
   * The total, or null while no total was ever stored.
   */
  public Integer getPoints() {
    return presenterPoints.getString("total_points") == null ? null : getTotalPoints();
  }

  public void setPoints(int points) {
    presenterPoints.putInt("total_points", points);
  }

  public int getRedeemedPoints() {
    return presenterPoints.getInt("redeemed_points");
  }

  public boolean hasRedeemedPoints() {
    return presenterPoints.getInt("redeemed_points") > 0;
  }

  /**
   * Always four lists in the order article, tip, quiz, survey; any of them may be empty.
   */
  public List<List<PointsEarnEvent>> getPointsEventsByType() {

    List<List<PointsEarnEvent>> events = new ArrayList<>();

    events.add(getEventsOfType(CelebrationType.ARTICLE.getId()));
    events.add(getEventsOfType(CelebrationType.TIP.getId()));
    events.add(getEventsOfType(CelebrationType.QUIZ.getId()));
    events.add(getEventsOfType(CelebrationType.SURVEY.getId()));

    return events;
  }

  public void unregisterClearAllListener() {
    clearAllNotifier.unregister();
  }
}
