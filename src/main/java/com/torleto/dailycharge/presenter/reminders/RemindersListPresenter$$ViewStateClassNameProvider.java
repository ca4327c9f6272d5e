package com.torleto.dailycharge.presenter.reminders;

import com.a.a.k;

/**
 * This is a plain string, so renaming or moving the view-state class must update it.
 */
public class RemindersListPresenter$$ViewStateClassNameProvider extends k {
  public RemindersListPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.reminders.RemindersView$$State");
  }
}
