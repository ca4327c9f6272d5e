/*
 * Exposes one accessor that yields a ReminderMessagesPresenter.
 */
package com.torleto.dailycharge.presenter.reminders;

public interface ReminderMessagesComponent {
  ReminderMessagesPresenter presenter();
}
