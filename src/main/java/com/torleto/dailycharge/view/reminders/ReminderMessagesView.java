/*
 * Declares no methods of its own; this screen uses CelebrationView's contract unchanged.
 */
package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.view.celebration.CelebrationView;

public interface ReminderMessagesView extends CelebrationView {
}
