/*
 * Drives a settings screen that edits fake-data flags and two counters held in RuleEventPrefs,
 * plus the what's-new flag held in WhatsNewChecker. On first attach it pushes every stored value
 * to the view. Each setter writes one flag straight to storage and does not refresh the view. Each
 * counter method changes storage first and then shows the counter values the store returns.
 */
package com.torleto.dailycharge.presenter.settings;

import com.torleto.dailycharge.presenter.WhatsNewChecker;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.view.settings.RMBackdoorSettingsView;

/** Presenter for RM backdoor settings screen */
public class RMBackdoorSettingsPresenter extends com.arellomobile.mvp.MvpPresenter<RMBackdoorSettingsView> {

  private final RuleEventPrefs settingsStore;
  private final WhatsNewChecker navigator;

  RMBackdoorSettingsPresenter(RuleEventPrefs settingsStore, WhatsNewChecker navigator) {
    this.settingsStore = settingsStore;
    this.navigator = navigator;
  }

  /**
   * Runs once, when the first view attaches. Values are read from storage at that moment, so later
   * storage changes reach the view only through the counter methods.
   */
  @Override
  protected void onFirstViewAttach() {
    super.onFirstViewAttach();
    RMBackdoorSettingsView view = getViewState();
    view
        .showFakeContentChecked(settingsStore.isContentEnabled());
    view
        .showFakeLoginDaysChecked(settingsStore.isLoginDaysEnabled());
    view
        .showFakeLoginDaysInRowChecked(settingsStore.isLoginDaysInRowEnabled());
    view
        .showFakeLoginDays(settingsStore.getLoginDays());
    view
        .showFakeLoginDaysInRow(settingsStore.getLoginDaysInRow());
    view
        .showForceUpdateChecked(settingsStore.isShowForceUpdateEnabled());
    view
        .showForceWhatsNewChecked(navigator.needsToShowWhatsNew());
  }

  /**
   * Writes the content flag, the same flag read by showFakeContentChecked on attach.
   */
  public void setShowDebugMenu(boolean checked) {
    settingsStore.setContentEnabled(checked);
  }

  public void setEnableLogging(boolean checked) {
    settingsStore.setLoginDaysEnabled(checked);
  }

  public void setForceUpdate(boolean checked) {
    settingsStore.setLoginDaysInRowEnabled(checked);
  }

  public void setTestMode(boolean checked) {
    settingsStore.setShowForceUpdateEnabled(checked);
  }

  public void setNotificationsEnabled(boolean checked) {
    navigator.setNeedToShowWhatsNew(!checked);
  }

  /**
   * Changes only the total login-days counter and shows the value the store returns.
   */
  public void refreshCount() {
    final int updatedCount = settingsStore.incrementLoginDays();
    getViewState().showFakeLoginDays(updatedCount);
  }

  /**
   * When both counters are equal, the in-row counter is lowered before the total. If each step
   * moves a counter by one, 3 and 3 become 2 and 2, while 5 and 3 become 4 and 3. In-row therefore
   * never ends above the total.
   */
  public void refreshSecondaryCount() {
    if (settingsStore.getLoginDays() == settingsStore.getLoginDaysInRow()) {
      final int updatedSecondaryCount = settingsStore.decrementLoginDaysInRow();
      getViewState().showFakeLoginDaysInRow(updatedSecondaryCount);
    }
    final int updatedCount = settingsStore.decrementLoginDays();
    getViewState().showFakeLoginDays(updatedCount);
  }

  /**
   * The mirror of refreshSecondaryCount: when the counters are equal, the total is raised first.
   * For example, 3 and 3 become 4 and 4, while 5 and 3 become 5 and 4, so in-row never passes the
   * total.
   */
  public void refreshTotal() {
    if (settingsStore.getLoginDays() == settingsStore.getLoginDaysInRow()) {
      final int updatedCount = settingsStore.incrementLoginDays();
      getViewState().showFakeLoginDays(updatedCount);
    }
    final int updatedSecondaryCount = settingsStore.incrementLoginDaysInRow();
    getViewState().showFakeLoginDaysInRow(updatedSecondaryCount);
  }

  /**
   * Lowers only the in-row counter. There is no guard here, since lowering in-row cannot push it
   * above the total.
   */
  public void refreshIndex() {
    final int updatedSecondaryCount = settingsStore.decrementLoginDaysInRow();
    getViewState().showFakeLoginDaysInRow(updatedSecondaryCount);
  }
}
