/*
 * View-state proxy that the presenter talks to in place of the real LoginView. Each method wraps
 * its call in a command, lets the command's strategy update the saved command list, then forwards
 * the call to every attached view and marks it as delivered to that view. When a view attaches
 * later, restoreState replays the saved commands it has not yet seen. Under the strategies used,
 * only showProgress is kept for replay; the four SkipStrategy commands reach only the views
 * attached at the time of the call.
 */
package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

public class LoginView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<LoginView> implements LoginView  {
  /**
   * Saved command list shared by all views; each command's strategy decides what stays in it.
   */
  private com.arellomobile.mvp.viewstate.ViewCommands<LoginView> viewCommands = new com.arellomobile.mvp.viewstate.ViewCommands<>();

  @Override
  public void finishLogin() {
    LoginView$$State.FinishLoginCommand finishLoginCommand = new LoginView$$State.FinishLoginCommand();
    // beforeApply runs even with no view attached, so the strategy bookkeeping happens for every
    // call.
    this.viewCommands.beforeApply(finishLoginCommand);

    // With no view attached the call returns here and afterApply is skipped; a SkipStrategy
    // command is therefore lost, not queued.
    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LoginView view : this.mViews) {
      // Recording the command in the view's current state lets reapply skip it for this view
      // later.
      this.getCurrentState(view).add(finishLoginCommand);
      view.finishLogin();
    }
    this.viewCommands.afterApply(finishLoginCommand);
  }

  @Override
  public void showAccountInfo() {
    LoginView$$State.ShowAccountInfoCommand showAccountInfoCommand = new LoginView$$State.ShowAccountInfoCommand();
    this.viewCommands.beforeApply(showAccountInfoCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LoginView view : this.mViews) {
      this.getCurrentState(view).add(showAccountInfoCommand);
      view.showAccountInfo();
    }
    this.viewCommands.afterApply(showAccountInfoCommand);
  }

  @Override
  public void showSettings() {
    LoginView$$State.ShowSettingsCommand showSettingsCommand = new LoginView$$State.ShowSettingsCommand();
    this.viewCommands.beforeApply(showSettingsCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LoginView view : this.mViews) {
      this.getCurrentState(view).add(showSettingsCommand);
      view.showSettings();
    }
    this.viewCommands.afterApply(showSettingsCommand);
  }

  @Override
  public void showError(CallError result) {
    LoginView$$State.ShowErrorCommand showErrorCommand = new LoginView$$State.ShowErrorCommand(result);
    this.viewCommands.beforeApply(showErrorCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LoginView view : this.mViews) {
      this.getCurrentState(view).add(showErrorCommand);
      view.showError(result);
    }
    this.viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showProgress(boolean visible) {
    LoginView$$State.ShowProgressCommand showProgressCommand = new LoginView$$State.ShowProgressCommand(visible);
    // Under AddToEndSingleStrategy a new showProgress replaces the earlier one. For example, true
    // then false leaves only the false command, so a view attaching afterwards has its dialog
    // dismissed, not shown.
    this.viewCommands.beforeApply(showProgressCommand);

    if (this.mViews == null || this.mViews.isEmpty()) {
      return;
    }

    for (LoginView view : this.mViews) {
      this.getCurrentState(view).add(showProgressCommand);
      view.showProgress(visible);
    }
    this.viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void restoreState(LoginView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<LoginView>> currentState) {
    // Nothing saved means nothing to replay; reapply sends the remaining commands and skips those
    // already in currentState.
    if (this.viewCommands.isEmpty()) return;

    this.viewCommands.reapply(view, currentState);
  }

  public class FinishLoginCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    FinishLoginCommand() {
      super("finishLogin", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
    }

    @Override
    public void apply(LoginView view) {
      view.finishLogin();

      // apply marks the command delivered, as the forwarding methods do, so a later reapply to the
      // same view does not repeat it.
      LoginView$$State.this.getCurrentState(view).add(this);
    }
  }

  public class ShowAccountInfoCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    ShowAccountInfoCommand() {
      super("showAccountInfo", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
    }

    @Override
    public void apply(LoginView view) {
      view.showAccountInfo();

      LoginView$$State.this.getCurrentState(view).add(this);
    }
  }

  public class ShowSettingsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    ShowSettingsCommand() {
      super("showSettings", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
    }

    @Override
    public void apply(LoginView view) {
      view.showSettings();

      LoginView$$State.this.getCurrentState(view).add(this);
    }
  }

  public class ShowErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    /**
     * Holds the error for apply. It may be null, which LoginActivity.showError handles with the
     * generic dialog.
     */
    public final CallError result;

    ShowErrorCommand(CallError result) {
      super("showError", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.result = result;
    }

    @Override
    public void apply(LoginView view) {
      view.showError(result);

      LoginView$$State.this.getCurrentState(view).add(this);
    }
  }

  public class ShowProgressCommand extends com.arellomobile.mvp.viewstate.ViewCommand<LoginView> {
    public final boolean visible;

    ShowProgressCommand(boolean visible) {
      // This is the only command built with AddToEndSingleStrategy instead of SkipStrategy.
      super("showProgress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(LoginView view) {
      view.showProgress(visible);

      LoginView$$State.this.getCurrentState(view).add(this);
    }
  }
}
