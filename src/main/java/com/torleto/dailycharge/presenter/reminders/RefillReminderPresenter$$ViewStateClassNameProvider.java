/*
 * Supplies the ViewStateClassNameProvider superclass with the fully qualified name of the
 * view-state class paired with RefillReminderPresenter's edit view.
 */
package com.torleto.dailycharge.presenter.reminders;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class RefillReminderPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public RefillReminderPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.reminders.EditRefillReminderView$$State");
  }
}
