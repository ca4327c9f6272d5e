/*
 * Presenter for the reminder messages view; it adds nothing beyond the CelebrationPresenter
 * behaviour it inherits.
 */
package com.torleto.dailycharge.presenter.reminders;

import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.view.reminders.ReminderMessagesView;

public class ReminderMessagesPresenter extends CelebrationPresenter<ReminderMessagesView> {

    ReminderMessagesPresenter() {}

}
