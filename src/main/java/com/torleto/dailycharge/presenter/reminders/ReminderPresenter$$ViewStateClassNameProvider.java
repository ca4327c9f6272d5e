/*
 * Supplies the ViewStateClassNameProvider superclass with the fully qualified name of the
 * view-state class paired with ReminderPresenter.
 */
package com.torleto.dailycharge.presenter.reminders;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class ReminderPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {
  public ReminderPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.reminders.EditReminderView$$State");
  }
}
