/*
 * Display operations that the reminders screen adds to CelebrationView: show the pill and refill
 * lists, show the empty state, toggle an overlay hint, and show a deletion notice with a count.
 */
package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.view.celebration.CelebrationView;
import com.torleto.dailycharge.view.reminders.model.RefillItem;
import com.torleto.dailycharge.view.reminders.model.ReminderItem;

import java.util.List;

public interface RemindersView
        extends CelebrationView {

    void showReminders(List<ReminderItem> pillReminders, List<RefillItem> refillReminders);

    void showEmptyView();

    void showOverlayHint(boolean show);

    void showDeletedSnackbar(int count);

}
