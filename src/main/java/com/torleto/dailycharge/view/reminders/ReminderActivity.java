/*
 * Implements the screen for creating or editing a daily reminder: time, pill count, notes and
 * notification messages. The view methods it implements let the presenter fill those fields, and
 * the presenter receives updateReminder, deleteAndFinish and notification-permission checks. Every
 * input change leads back to updateSaveEnabled, which keeps the save item off until the form is
 * complete. The permission dialog and the system settings screen feed back into the notification
 * switch. Subclass ReminderActivity_ binds the view fields and wires the click, toggle and text
 * events to the protected methods here.
 */
package com.torleto.dailycharge.view.reminders;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.ReminderMessages;
import com.torleto.dailycharge.presenter.reminders.ReminderPresenter;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.DateFormats;
import com.torleto.dailycharge.view.filter.RangeInputFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReminderActivity extends BaseActivity implements EditReminderView, DeleteReminderDialog.Listener, NotificationPermissionDialog.Listener {

    ReminderPresenter presenter;
    protected EditText timeInput;
    protected EditText pillCountInput;
    protected EditText notesInput;
    protected EditText notificationStatusText;
    protected EditText messagesInput;
    protected ViewGroup messagesContainer;
    protected SwitchCompat notificationSwitch;
    protected View focusGrabber;

    protected String reminderId;

    protected MenuItem saveItem;
    protected MenuItem deleteItem;

    /**
     * -1 means "no time chosen yet". While either value is -1, save stays disabled and the time
     * picker opens at the current clock time. setTime replaces both values.
     */
    protected int hourOfDay = -1;
    protected int minute = -1;
    /**
     * The selected notification messages. setMessages swaps in a new copy rather than changing
     * this list in place.
     */
    protected ArrayList<String> messages = new ArrayList<>();

    private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            setTime(hourOfDay, minute);
        }
    };

    /**
     * Example: with no time set at 14:05, the picker opens at 14:05. The false argument selects
     * 12-hour mode. The chosen value comes back through timeSetListener to setTime.
     */
    private void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int hour = hourOfDay == -1 ? calendar.get(Calendar.HOUR_OF_DAY) : hourOfDay;
        int minute = this.minute == -1 ? calendar.get(Calendar.MINUTE) : this.minute;
        TimePickerDialog dialog = new TimePickerDialog(this, timeSetListener, hour, minute, false);
        dialog.show();
    }

    /**
     * Save is disabled when any of these holds: the time is unset, the pill text is empty, or
     * notifications are on with no messages. Example: 8:30, "2" and the switch off gives enabled;
     * switching on with an empty list gives disabled. saveItem is null until the menu exists,
     * which is why onCreateOptionsMenu runs this again.
     */
    private void updateSaveEnabled() {
        boolean disabled = hourOfDay == -1 || minute == -1 || pillCountInput.getText().length() == 0 || (notificationSwitch.isChecked() && messages.isEmpty());
        if (saveItem != null) {
            saveItem.setEnabled(!disabled);
        }
    }

    public static void start(Context context, String reminderId) {
        ReminderActivity_.newBuilder(context)
                .setReminderId(reminderId)
                .start();
    }

    /**
     * The presenter comes from the application component's factory and receives reminderId. A null
     * reminderId is the same case initViews titles as a new reminder.
     */
    ReminderPresenter createPresenter() {
        DailyChargeApplication app = DailyChargeApplication.getInstance();
        ReminderPresenter presenter = app.getAppComponent().reminderPresenterFactory().createReminderPresenter();
        presenter.setReminderId(reminderId);
        return presenter;
    }

    protected void initViews() {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        // A null reminderId means a new reminder. Otherwise the screen edits an existing one.
        getSupportActionBar().setTitle(reminderId == null ? R.string.new_reminder : R.string.edit_reminder);
        // The pill input gets a RangeInputFilter built with the bounds 1 and 10.
        pillCountInput.setFilters(new InputFilter[] {new RangeInputFilter(1, 10)});
        notificationStatusText.setText(notificationSwitch.isChecked() ? R.string.notification_on : R.string.notification_off);
        notificationSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Check the permission for the state the switch is about to take
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    boolean expectedState = !notificationSwitch.isChecked();
                    presenter.checkNotificationPermission(expectedState);
                }
                // Returning false lets the switch handle the touch and toggle as usual. The
                // permission check runs alongside the toggle and does not block it.
                return false;
            }
        });
    }

    protected void saveReminder() {
        // Integer.valueOf throws on empty text. Save is only enabled when the pill text is
        // non-empty, so an empty value does not get here.
        presenter.updateReminder(hourOfDay, minute, Integer.valueOf(pillCountInput.getText().toString()), notesInput.getText().toString(), notificationSwitch.isChecked(), messages);
        trackTitleEvent(getString(R.string.reminder_save_action));
    }

    protected void deleteReminder() {
        // Only shows the confirmation dialog. The delete itself happens in onDeleteConfirmed.
        DeleteReminderDialog.show(getSupportFragmentManager());
        trackTitleEvent(getString(R.string.reminder_delete_action));
    }

    protected void onInputChanged() {
        updateSaveEnabled();
    }

    protected void onTimeClick() {
        showTimePicker();
        trackTitleEvent(getString(R.string.reminder_timer_action));
    }

    protected void onMessagesClick() {
        // Passes the current selection and request code 1, which onActivityResult in the subclass
        // sends back to onMessagesResult.
        ReminderMessagesActivity.start(getBaseActivity(), ReminderMessages.getMessages(getResources()), messages, true, getString(R.string.notification_messages), getString(R.string.notification_messages_label1), 1);
        trackTitleEvent(getString(R.string.reminder_notification_messages_action));
    }

    protected void onNotificationChanged(boolean isChecked) {
        notificationStatusText.setText(isChecked ? R.string.notification_on : R.string.notification_off);
        // INVISIBLE rather than GONE keeps the container's space, so the layout does not shift
        // when the switch changes.
        messagesContainer.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        updateSaveEnabled();
    }

    protected void refreshNotificationState() {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        // Used after returning from system settings. setChecked fires the change listener only if
        // the state actually changes, which then updates the status text, the container and the
        // save state.
        notificationSwitch.setChecked(managerCompat.areNotificationsEnabled());
    }

    protected void onMessagesResult(int resultCode, ArrayList<String> messages) {
        // A result other than RESULT_OK leaves the current messages as they are.
        if (Activity.RESULT_OK == resultCode) {
            setMessages(messages);
        }
    }

    @Override
    public void onDeleteConfirmed() {
        presenter.deleteAndFinish();
    }

    @Override
    public void setPills(int pills) {
        pillCountInput.setText(String.valueOf(pills));
    }

    @Override
    public void setTime(int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        timeInput.setText(DateFormats.formatTime(hourOfDay, minute).toLowerCase());
    }

    @Override
    public void setNotes(String notes) {
        notesInput.setText(notes);
    }

    @Override
    public void setMessages(List<String> messages) {
        // Copies the list so later changes to the caller's list do not reach this field.
        this.messages = new ArrayList<>(messages);
        if (messages.isEmpty()) {
            messagesInput.setText(null);
        } else {
            // The message count fills action_mode_title. For example, three messages put 3 into
            // that string.
            messagesInput.setText(getString(R.string.action_mode_title, messages.size()));
        }
        updateSaveEnabled();
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        notificationSwitch.setChecked(enabled);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The subclass inflates the menu and assigns saveItem before calling this, so
        // updateSaveEnabled here already sees the save item.
        boolean result = super.onCreateOptionsMenu(menu);
        updateSaveEnabled();
        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A new reminder has no id yet, so there is nothing to delete and the item is hidden.
        if (reminderId == null) {
            deleteItem.setVisible(false);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Moves focus to focusGrabber each time the screen resumes, instead of leaving it on an
        // input field.
        focusGrabber.requestFocus();
    }

    @Override
    public void showPermissionsDialog() {
        NotificationPermissionDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onOpenSettings() {
        // Opens this app's page in system settings. Request code 2 makes onActivityResult call
        // refreshNotificationState on return.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 2);
        trackTitleEvent(getString(R.string.reminder_settings_action));
    }

    @Override
    public void onCancel() {
        // Declining the permission turns the switch off. The change listener then hides the
        // messages and updates the save state.
        notificationSwitch.setChecked(false);
        trackTitleEvent(getString(R.string.reminder_notification_canceled_action));
    }
}
