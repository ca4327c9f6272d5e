package com.torleto.dailycharge.view.account;

import com.torleto.dailycharge.presenter.network.call.CallError;

import java.util.Set;

/**
 * Each command is handed to viewCommands and forwarded to every attached view. An unnamed command
 * class carries each call for replay through its own a(view).
 */
public class LoginView$$State extends com.a.a.b.a_2<LoginView> implements LoginView  {
  private com.a.a.b.c_2<LoginView> viewCommands = new com.a.a.b.c_2<>();

  @Override
  public void finishLogin() {
    LoginView$$State.FinishLoginCommand finishLoginCommand = new LoginView$$State.FinishLoginCommand();
    this.viewCommands.a(finishLoginCommand);

    // With no attached views, only viewCommands receives the command, and no view method is
    // called.
    if (this.a == null || this.a.isEmpty()) {
      return;
    }

    for (LoginView view : this.a) {
      this.d(view).add(finishLoginCommand);
      view.finishLogin();
    }
    // Reached only after every attached view has handled the command, never on the early return.
    this.viewCommands.b(finishLoginCommand);
  }

  @Override
  public void showAccountInfo() {
    LoginView$$State.ShowAccountInfoCommand showAccountInfoCommand = new LoginView$$State.ShowAccountInfoCommand();
    this.viewCommands.a(showAccountInfoCommand);

    if (this.a == null || this.a.isEmpty()) {
      return;
    }

    for (LoginView view : this.a) {
      this.d(view).add(showAccountInfoCommand);
      view.showAccountInfo();
    }
    this.viewCommands.b(showAccountInfoCommand);
  }

  @Override
  public void showSettings() {
    LoginView$$State.ShowSettingsCommand showSettingsCommand = new LoginView$$State.ShowSettingsCommand();
    this.viewCommands.a(showSettingsCommand);

    if (this.a == null || this.a.isEmpty()) {
      return;
    }

    for (LoginView view : this.a) {
      this.d(view).add(showSettingsCommand);
      view.showSettings();
    }
    this.viewCommands.b(showSettingsCommand);
  }

  @Override
  public void showError(CallError result) {
    LoginView$$State.ShowErrorCommand showErrorCommand = new LoginView$$State.ShowErrorCommand(result);
    this.viewCommands.a(showErrorCommand);

    if (this.a == null || this.a.isEmpty()) {
      return;
    }

    for (LoginView view : this.a) {
      this.d(view).add(showErrorCommand);
      view.showError(result);
    }
    this.viewCommands.b(showErrorCommand);
  }

  @Override
  public void showProgress(boolean visible) {
    LoginView$$State.ShowProgressCommand showProgressCommand = new LoginView$$State.ShowProgressCommand(visible);
    this.viewCommands.a(showProgressCommand);

    if (this.a == null || this.a.isEmpty()) {
      return;
    }

    for (LoginView view : this.a) {
      this.d(view).add(showProgressCommand);
      view.showProgress(visible);
    }
    this.viewCommands.b(showProgressCommand);
  }

  @Override
  public void a(LoginView view, Set<com.a.a.b.b_2<LoginView>> currentState) {
    // When viewCommands.a() is true, nothing is passed on for this view.
    if (this.viewCommands.a()) return;

    this.viewCommands.a(view, currentState);
  }

  /**
   * Replaying calls the same view method as the direct path and passes itself to d(view), just as
   * the direct loop does.
   */
  public class FinishLoginCommand extends com.a.a.b.b_2<LoginView> {
    FinishLoginCommand() {
      super("finishLogin", com.a.a.b.a.d_2.class);
    }

    @Override
    public void a(LoginView view) {
      view.finishLogin();

      LoginView$$State.this.d(view).add(this);
    }
  }

  public class ShowAccountInfoCommand extends com.a.a.b.b_2<LoginView> {
    ShowAccountInfoCommand() {
      super("showAccountInfo", com.a.a.b.a.d_2.class);
    }

    @Override
    public void a(LoginView view) {
      view.showAccountInfo();

      LoginView$$State.this.d(view).add(this);
    }
  }

  public class ShowSettingsCommand extends com.a.a.b.b_2<LoginView> {
    ShowSettingsCommand() {
      super("showSettings", com.a.a.b.a.d_2.class);
    }

    @Override
    public void a(LoginView view) {
      view.showSettings();

      LoginView$$State.this.d(view).add(this);
    }
  }

  public class ShowErrorCommand extends com.a.a.b.b_2<LoginView> {
    /**
     * May be null. LoginActivity.showError shows the generic dialog for null.
     */
    public final CallError result;

    ShowErrorCommand(CallError result) {
      super("showError", com.a.a.b.a.d_2.class);
      this.result = result;
    }

    @Override
    public void a(LoginView view) {
      view.showError(result);

      LoginView$$State.this.d(view).add(this);
    }
  }

  public class ShowProgressCommand extends com.a.a.b.b_2<LoginView> {
    /**
     * Holds the flag given to showProgress, so a replay shows or hides the dialog the same way.
     */
    public final boolean visible;

    ShowProgressCommand(boolean visible) {
      // This is the only command built with a_2 instead of d_2.
      super("showProgress", com.a.a.b.a.a_2.class);
      this.visible = visible;
    }

    @Override
    public void a(LoginView view) {
      view.showProgress(visible);

      LoginView$$State.this.d(view).add(this);
    }
  }
}
