/*
 * Adds listeners to the celebration presenter. Its constructor registers this object with the
 * session manager and with the celebration repository, each depending on that collaborator's
 * current state, and onDestroy removes both before the base teardown. When a flag arrives and
 * donations are unlocked, it asks the points repository for available points on the task runner.
 */
package com.torleto.dailycharge.presenter;

import com.torleto.dailycharge.model.events.BooleanReceiver;
import com.torleto.dailycharge.model.events.CelebrationReceiver;
import com.torleto.dailycharge.model.entity.CelebrationType;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.celebration.CelebrationView;

import java.util.concurrent.Callable;

public abstract class ReceivingCelebrationPresenter<V extends CelebrationView>
    extends CelebrationPresenter<V>
    implements CelebrationReceiver, BooleanReceiver {
  protected final SessionManager networkRegistry;
  protected final PointsRepository receiver;
  protected final CelebrationRepository receiverCelebrationRepository;

  public ReceivingCelebrationPresenter(
      SessionManager networkManager,
      PointsRepository receiver,
      CelebrationRepository celebrationRepository) {
    this.networkRegistry = networkManager;
    this.receiver = receiver;
    this.receiverCelebrationRepository = celebrationRepository;

    // Registration happens while the object is being built, so callbacks can arrive as soon as
    // construction returns.
    registerListeners();
  }

  private void notifyReceived(boolean active) {
    taskRunner.execute(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        receiver.getAvailablePoints();
        return null;
      }
    });
  }

  private void registerListeners() {
    // Login tracking is registered only when no login data is pending, and the repository listener
    // only when no celebration is shown at that moment. Neither registration is attempted again
    // later.
    if (!networkRegistry.isLoginDataPending()) {
      networkRegistry.trackLogin(this);
    }

    if (!receiverCelebrationRepository.isCelebrationDisplayed()) {
      receiverCelebrationRepository.registerListener(this);
    }
  }

  @Override
  public void onCelebration(CelebrationType celebrationType) {
  }

  @Override
  public void onFlag(boolean flag) {
    if (receiverCelebrationRepository.isDonationUnlocked()) {
      notifyReceived(flag);
    }
  }

  @Override
  public void onDestroy() {
    // Both registrations are torn down before super.onDestroy runs.
    networkRegistry.clearLoginDays();
    receiverCelebrationRepository.unregisterListener();
    super.onDestroy();
  }
}
