/*
 * View state for RegistrationView. The interface adds no methods, so nothing in this class puts
 * commands on commandQueue, and restoreState returns at once while it is empty.
 */
package com.torleto.dailycharge.view.account;

import java.util.Set;

public class RegistrationView$$State
    extends com.arellomobile.mvp.viewstate.MvpViewState<RegistrationView>
    implements RegistrationView
{

  private com.arellomobile.mvp.viewstate.ViewCommands<RegistrationView> commandQueue = new com.arellomobile.mvp.viewstate.ViewCommands<>();

  @Override
  public void restoreState(RegistrationView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<RegistrationView>> currentState) {
    if (commandQueue.isEmpty()) {
      return;
    }
    commandQueue.reapply(view, currentState);
  }

}
