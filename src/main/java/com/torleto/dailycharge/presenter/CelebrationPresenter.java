/*
 * Shows pending celebrations one at a time through the view state. checkCelebrations starts the
 * chain when a passcode is set. loadNextCelebration fetches the next event through the task runner
 * and picks a display by the event's type. onCelebrationHandled retires the shown event and loads
 * the next one, so the cycle repeats until the repository returns null. The four protected
 * dependency fields are filled by field injection, not by a constructor, and must be set before
 * any of these methods run.
 */
package com.torleto.dailycharge.presenter;

import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.CelebrationType;
import com.torleto.dailycharge.model.entity.Level;
import com.torleto.dailycharge.model.entity.LevelResourceData;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.view.celebration.CelebrationView;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;
import com.torleto.dailycharge.view.progress.badges.BadgeResources;

import java.util.concurrent.Callable;

public abstract class CelebrationPresenter<V extends CelebrationView> extends com.arellomobile.mvp.MvpPresenter<V> {
  protected TaskRunner taskRunner;

  protected CelebrationRepository celebrationRepository;

  protected BadgeAwardsPresenter badgeCelebrator;

  protected LevelRepository levelResources;

  /**
   * Packs the level's point range, together with the resource ids looked up for that level, into
   * the item the level-up view shows.
   */
  private static CelebrationItem buildLevelProgress(Level level) {
    final LevelResourceData res = LevelRepository.getResourcesFor(level);
    return new CelebrationItem(
        level.getMinPointsCount(),
        level.getMaxPointsCount(),
        res.getSnackbarIconId(),
        res.getIconId(),
        res.getSnackbarLabelId(),
        res.getLabelId(),
        res.getTextId()
    );
  }

  private void showLevelUp(final CelebrationEvent event) {
    taskRunner.execute(new Callable<CelebrationItem>() {
      @Override
      public CelebrationItem call() throws Exception {
        // The level is derived from the event's total points inside the task, so the lookup runs
        // on the task runner and only the built item reaches the callback.
        final Level level = levelResources.findLevelForPoints(event.getTotalPoints());

        return buildLevelProgress(level);
      }
    }, new TaskCallbackAdapter<CelebrationItem>() {
      @Override
      public void onSuccess(CelebrationItem item) {
        getViewState().showCelebrationWithDetails(event, item);
      }
    });
  }

  private void showBadge(final CelebrationEvent event) {
    // Runs directly, without the task runner. The event's reason id selects the badge, which in
    // turn picks its snackbar icon, label and text resources.
    final Badge badge = Badge.get(event.getReasonId());
    int snackbarIconRes = BadgeResources.getSnackbarIconRes(badge);
    int labelRes = BadgeResources.getLabelRes(badge);
    int textRes = BadgeResources.getTextRes(badge);

    final BadgeInfo item = new BadgeInfo(snackbarIconRes, labelRes, textRes);
    getViewState().showCelebrationWithProgress(event, item);
  }

  private void loadNextCelebration() {
    taskRunner.execute(new Callable<CelebrationEvent>() {
      @Override
      public CelebrationEvent call() throws Exception {
        return celebrationRepository.getNextCelebration();
      }
    }, new TaskCallbackAdapter<CelebrationEvent>() {
      @Override
      public void onSuccess(CelebrationEvent event) {
        // A null event means nothing is pending, which ends the show, handle and reload cycle.
        if (event == null) {
          return;
        }

        CelebrationType celebrationType = event.getCelebrationType();
        if (celebrationType == CelebrationType.LEVEL_UP) {
          showLevelUp(event);
        } else if (celebrationType == CelebrationType.BADGE) {
          showBadge(event);
        } else {
          getViewState().showCelebration(event);
        }
      }
    });
  }

  public void onCelebrationHandled(final CelebrationEvent event) {
    CelebrationType celebrationType = event.getCelebrationType();
    if (celebrationType == CelebrationType.BADGE) {
      // Badge events are retired by the badge awards presenter, and loading resumes only when its
      // listener runs.
      badgeCelebrator.awardCelebration(event, new BadgeAwardsPresenter.BadgeAwardListener() {
        @Override
        public void run() {
          // reload
          loadNextCelebration();
        }
      });
    } else {
      taskRunner.execute(new Callable<Void>() {
        @Override
        public Void call() throws Exception {
          // For other types, the next load is started only from the success callback, after this
          // delete has finished.
          celebrationRepository.deleteCelebration(event);

          return null;
        }
      }, new TaskCallbackAdapter<Void>() {
        @Override
        public void onSuccess(Void aVoid) {
          // reload
          loadNextCelebration();
        }
      });
    }
  }

  public boolean shouldShowCelebration() {
    // Subclasses can override this hook to hold celebrations back; here it always allows them.
    return true;
  }

  public void checkCelebrations() {
    // Celebrations are loaded only once the app lock has a passcode set; otherwise nothing
    // happens.
    if (com.github.orangegangsters.lollipin.lib.managers.LockManager.getInstance().getAppLock().isPasscodeSet()) {
      if (shouldShowCelebration()) {
        loadNextCelebration();
      }
    }
  }
}
