/*
 * Declares factory methods for the daily reminder presenter and the refill reminder presenter.
 */
package com.torleto.dailycharge.presenter.reminders;

public interface ReminderPresenterFactory {
    ReminderPresenter createReminderPresenter();
    RefillReminderPresenter createRefillReminderPresenter();
}
