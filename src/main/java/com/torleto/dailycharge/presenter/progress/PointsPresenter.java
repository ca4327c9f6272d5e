/*
 * Loads the current level, the available points and a pending-sync flag through the TaskRunner,
 * and shows them on PointsView when the task succeeds. Loading happens only when refresh is
 * called, because this presenter registers no listeners and so never reloads on its own. The
 * values travel through PointsSnapshot, so the view receives all three together.
 */
package com.torleto.dailycharge.presenter.progress;

import com.arellomobile.mvp.MvpPresenter;
import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Level;
import com.torleto.dailycharge.model.entity.LevelResourceData;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;
import com.torleto.dailycharge.view.progress.points.PointsView;

import java.util.concurrent.Callable;

public class PointsPresenter extends MvpPresenter<PointsView> {
  // Dependencies
  private final TaskRunner asyncExecutor;
  private final LevelRepository levelRepository;
  private final PointsRepository levelProgressRepository;
  private final SessionManager userSettings;
  private final CelebrationRepository lastSyncRepository;

  PointsPresenter(TaskRunner asyncExecutor, LevelRepository levelRepository, PointsRepository levelProgressRepository, SessionManager userSettings,
      CelebrationRepository lastSyncRepository) {
    this.asyncExecutor = asyncExecutor;
    this.levelRepository = levelRepository;
    this.levelProgressRepository = levelProgressRepository;
    this.userSettings = userSettings;
    this.lastSyncRepository = lastSyncRepository;
  }

  /**
   * A null level returns null, so the view gets null level data instead of an exception here.
   */
  private static CelebrationItem buildViewData(Level level) {
    if (level == null) {
      return null;
    }
    // Create snapshot of level data required for displaying on the screen
    LevelResourceData levelResources = LevelRepository.getResourcesFor(level);
    return new CelebrationItem(level.getMinPointsCount(), level.getMaxPointsCount(), levelResources.getSnackbarIconId(), levelResources.getIconId(),
        levelResources.getSnackbarIconId(), levelResources.getLabelId(), levelResources.getTextId());
  }

  private void loadPointsData() {
    asyncExecutor.execute(new Callable<PointsSnapshot>() {
      @Override
      public PointsSnapshot call() throws Exception {
        // Get current level
        CelebrationItem currentLevel = buildViewData(levelRepository.getCurrentLevel());
        int currentPoints = levelProgressRepository.getAvailablePoints();
        // Needs both a logged-in session and a positive donation unlock time. When the user is
        // logged out, the && short-circuits and the sync repository is not queried.
        boolean hasPendingSync = userSettings.isLoggedIn() && (lastSyncRepository.getDonationUnlockTime() > 0);
        return new PointsSnapshot(currentLevel, currentPoints, hasPendingSync);
      }
    }, new TaskCallback<PointsSnapshot>() {
      @Override
      public void onSuccess(final PointsSnapshot snapshot) {
        // Runs only after call has returned normally, so the view never sees a partly built
        // snapshot.
        getViewState().showPoints(snapshot.levelViewData, snapshot.currentPoints, snapshot.hasPendingSync);
      }

      @Override
      public void onError(final Exception e) {
      }
    });
  }

  /**
   * A public trigger for a reload; each call starts a new task.
   */
  public void refresh() {
    loadPointsData();
  }

  /**
   * Holds the three values read in the background task until the callback hands them to the view.
   */
  private class PointsSnapshot {
    private CelebrationItem levelViewData;
    private int currentPoints;
    private boolean hasPendingSync;

    PointsSnapshot(CelebrationItem levelViewData, int currentPoints, boolean hasPendingSync) {
      this.levelViewData = levelViewData;
      this.currentPoints = currentPoints;
      this.hasPendingSync = hasPendingSync;
    }
  }
}
