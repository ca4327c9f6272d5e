/*
 * Exposes one accessor that yields a RemindersListPresenter.
 */
package com.torleto.dailycharge.presenter.reminders;

public interface RemindersListComponent {
  RemindersListPresenter presenter();
}
