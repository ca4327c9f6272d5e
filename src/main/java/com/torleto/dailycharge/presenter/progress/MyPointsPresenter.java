/*
 * Loads the user's points and level progress through the TaskRunner and pushes one combined
 * snapshot to the attached MyPointsView. The Callable reads the current and next level, available
 * and total points, login state and redeem state, and packs them into MyPointsSnapshot. The
 * callback then forwards the fields to showData. The presenter registers with the points
 * repository at construction, so clearing all data triggers a reload while a view is attached, and
 * it unregisters in onDestroy.
 */
package com.torleto.dailycharge.presenter.progress;

import com.torleto.dailycharge.async.TaskCallback;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Level;
import com.torleto.dailycharge.model.entity.LevelResourceData;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.model.events.ClearAllListener;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;
import com.torleto.dailycharge.view.progress.points.MyPointsView;

import java.util.concurrent.Callable;

public class MyPointsPresenter extends CelebrationPresenter<MyPointsView> implements ClearAllListener {
  // Dependencies
  private TaskRunner asyncExecutor;
  private PointsRepository levelProgressRepository;
  private LevelRepository levelRepository;
  private SessionManager userSettings;

  MyPointsPresenter(TaskRunner asyncExecutor, PointsRepository levelProgressRepository, LevelRepository levelRepository, SessionManager userSettings) {
    this.asyncExecutor = asyncExecutor;
    this.levelProgressRepository = levelProgressRepository;
    this.levelRepository = levelRepository;
    this.userSettings = userSettings;
    // Registering in the constructor means the repository refers to this presenter from creation
    // until onDestroy runs.
    this.levelProgressRepository.registerClearAllListener(this);
  }

  /**
   * Returns null for a null level, so a missing current or next level reaches the view as null
   * instead of failing here.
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
    // The repository reads are done inside the Callable handed to the TaskRunner. The view is only
    // touched from the callback, after all values have been gathered.
    asyncExecutor.execute(new Callable<MyPointsSnapshot>() {
      @Override
      public MyPointsSnapshot call() throws Exception {
        // Get current level
        Level currentLevel = levelRepository.getCurrentLevel();
        Level nextLevel = levelRepository.getNextLevel();
        // Points
        int currentPoints = levelProgressRepository.getAvailablePoints();
        int totalPoints = levelProgressRepository.getTotalPoints();
        boolean isConnected = userSettings.isLoggedIn();
        // True only when the stored donation unlock time is positive; zero or a negative value
        // gives false.
        boolean hasSyncedPoints = celebrationRepository.getDonationUnlockTime() > 0;
        // Redeemability is judged from the currentPoints value read just above, so the flag and
        // the shown points come from the same read.
        boolean canAdvance = levelProgressRepository.isRedeemable(currentPoints);
        boolean hasPendingChanges = levelProgressRepository.hasRedeemedPoints();
        return new MyPointsSnapshot(buildViewData(currentLevel), buildViewData(nextLevel), currentPoints, totalPoints, canAdvance, isConnected, hasSyncedPoints,
            hasPendingChanges);
      }

    }, new TaskCallback<MyPointsSnapshot>() {
      @Override
      public void onSuccess(final MyPointsSnapshot snapshot) {
        // showData takes the values in its own order, with totalPoints and isConnected before
        // currentPoints, which differs from the snapshot constructor. Match arguments by name when
        // changing either signature.
        getViewState().showData(snapshot.currentLevel, snapshot.nextLevel, snapshot.totalPoints, snapshot.isConnected, snapshot.currentPoints, snapshot.canAdvance,
            snapshot.hasSyncedPoints, snapshot.hasPendingChanges);
      }

      // A failed load leaves the view showing whatever it last received.
      @Override
      public void onError(final Exception e) {
      }
    });
  }

  @Override
  public void onDestroy() {
    // The repository listener is removed before the presenter is torn down.
    levelProgressRepository.unregisterClearAllListener();
    super.onDestroy();
  }

  @Override
  public void onAllCleared() {
    // Reloads only while at least one view is attached.
    if (getAttachedViews().size() > 0) {
      loadPointsData();
    }
  }

  /**
   * A public trigger that simply reruns the full load and starts a new task on each call.
   */
  public void loadNextCelebration() {
    loadPointsData();
  }

  /**
   * Carries every value from the background task to the callback in one object, so the view
   * receives a set of values read together.
   */
  private class MyPointsSnapshot {
    private CelebrationItem currentLevel;
    private CelebrationItem nextLevel;
    private int currentPoints;
    private int totalPoints;
    private boolean canAdvance;
    private boolean isConnected;
    private boolean hasSyncedPoints;
    private boolean hasPendingChanges;

    MyPointsSnapshot(CelebrationItem currentLevel, CelebrationItem nextLevel, int currentPoints, int totalPoints, boolean canAdvance, boolean isConnected,
        boolean hasSyncedPoints, boolean hasPendingChanges) {
      this.currentLevel = currentLevel;
      this.nextLevel = nextLevel;
      this.currentPoints = currentPoints;
      this.totalPoints = totalPoints;
      this.canAdvance = canAdvance;
      this.isConnected = isConnected;
      this.hasSyncedPoints = hasSyncedPoints;
      this.hasPendingChanges = hasPendingChanges;
    }
  }
}
