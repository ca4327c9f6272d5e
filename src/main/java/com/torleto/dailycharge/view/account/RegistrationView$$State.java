package com.torleto.dailycharge.view.account;

import java.util.Set;

public class RegistrationView$$State
    extends com.a.a.b.a_2<RegistrationView>
    implements RegistrationView
{

  /**
   * No command classes are defined here because RegistrationView declares no methods.
   */
  private com.a.a.b.c_2<RegistrationView> commandQueue = new com.a.a.b.c_2<>();

  @Override
  public void a(RegistrationView view, Set<com.a.a.b.b_2<RegistrationView>> currentState) {
    if (commandQueue.a()) {
      return;
    }
    commandQueue.a(view, currentState);
  }

}
