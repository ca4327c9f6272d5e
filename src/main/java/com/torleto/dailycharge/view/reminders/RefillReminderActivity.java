/*
 * Screen for creating or editing a refill reminder. The presenter pushes stored values in through
 * the EditRefillReminderView methods; the user edits the name, due date and time, repeat interval
 * and notification settings; and save hands the collected values back to the presenter. The due
 * date is picked in two steps, a date dialog followed by a time dialog, and only the time step
 * commits the values. Fields holding -1 mean not yet chosen, and updateSaveButton re-checks them
 * after changes to enable or disable the save item.
 */
package com.torleto.dailycharge.view.reminders;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.RefillReminderMessages;
import com.torleto.dailycharge.presenter.reminders.RefillReminderPresenter;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.DateFormats;
import com.torleto.dailycharge.view.adapter.PromptSpinnerAdapter;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Create or edit refill reminder.
 */
public class RefillReminderActivity extends BaseActivity implements EditRefillReminderView, DeleteReminderDialog.Listener, NotificationPermissionDialog.Listener {
    // Repeat interval values, indexed by the repeat spinner position
    private static final int[] REPEAT_INTERVALS = {0, 30, 90};



    /**
     * A null value means a new reminder: it selects the new-reminder title and hides the delete
     * item.
     */
    protected String reminderId;

    protected EditText nameEditText;

    protected EditText dueDateEditText;

    protected AppCompatSpinner repeatSpinner;

    protected EditText notificationStatusText;

    protected SwitchCompat notificationSwitch;

    protected ViewGroup notificationMessagesContainer;

    protected EditText messagesEditText;

    protected View focusView;

    // dueYear, dueMonth and dueDay hold the picked date until a time has been picked
    protected int dueYear;
    /**
     * Holds the committed due year, or -1 when none has been chosen. The date picker then starts
     * from today, and the save item stays disabled.
     */
    protected int dueYearValue = -1;

    protected int dueMonth;
    protected int dueMonthValue = -1;

    protected int dueDay;
    protected int dueDayValue = -1;

    /**
     * The committed hour of day (0–23, as from TimePickerDialog), or -1 when unset. The same -1
     * rule applies to dueMinute.
     */
    protected int dueHour = -1;

    protected int dueMinute = -1;

    /**
     * The single notification message. When the switch is on, a null or empty value keeps the save
     * item disabled.
     */
    protected String notificationMessage;

    /**
     * Package-private because the presenter binder assigns it directly.
     */
    RefillReminderPresenter presenter;

    /**
     * Null until the options menu exists, so updateSaveButton skips its work before then.
     */
    protected MenuItem saveItem;

    /**
     * Used in onPrepareOptionsMenu without a null check, so it must be set before that runs.
     */
    protected MenuItem deleteItem;

    @Override
    protected void onResume() {
        super.onResume();
        focusView.requestFocus();
    }

    private void updateSaveButton() {
        if (saveItem != null) {
            // Because && binds tighter than ||, the message check applies only while the switch is
            // checked. For example, with the switch on and the message null, save stays disabled
            // even if every other field is set; with the switch off, a null message does not
            // matter.
            boolean disabled = notificationSwitch.isChecked() && (notificationMessage == null || notificationMessage.isEmpty()) ||
                    nameEditText.getText().length() == 0 || dueYearValue == -1 || dueMonthValue == -1 || dueDayValue == -1 ||
                    dueHour == -1 || dueMinute == -1 || repeatSpinner.getSelectedItem() == null;
            saveItem.setEnabled(!disabled);
        }
    }

    /**
     * Opens on the committed date, or on today if none. Calendar.MONTH and DatePickerDialog both
     * use 0-based months, so the values pass straight through.
     */
    private void showDatePicker() {
        final Calendar c = Calendar.getInstance();
        int year = (dueYearValue == -1) ? c.get(Calendar.YEAR) : dueYearValue;
        int month = (dueMonthValue == -1) ? c.get(Calendar.MONTH) :  dueMonthValue;
        int day = (dueDayValue == -1) ? c.get(Calendar.DAY_OF_MONTH) : dueDayValue;
        DatePickerDialog dialog = new DatePickerDialog(this, dateSetListener, year, month, day);
        dialog.show();
    }

    /**
     * Stores the date only in the temporary fields and chains straight into the time picker.
     * Dismissing the time picker therefore leaves the committed due date untouched.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            dueYear = year;
            dueMonth = month;
            dueDay = day;
            showTimePicker();
        }
    };


    private TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            // Commits date and time together through the same method the presenter uses, so the
            // text field and save state update in one place.
            setDueTime(dueYear, dueMonth, dueDay, hour, minute);
        }
    };

    private void showTimePicker() {
        final Calendar c = Calendar.getInstance();
        int hour = (dueHour == -1) ? c.get(Calendar.HOUR_OF_DAY) : dueHour;
        int minute = (dueMinute == -1) ? c.get(Calendar.MINUTE) : dueMinute;
        // The false argument selects a 12-hour clock display. The listener still receives a 0–23
        // hour.
        TimePickerDialog dialog = new TimePickerDialog(this, timeSetListener, hour, minute, false);
        dialog.show();
    }

    /**
     * Passing null opens the screen for a new reminder; a non-null id opens that reminder for
     * editing.
     */
    public static void launch(Context context, String reminderId) {
        RefillReminderActivity_.newBuilder(context).setReminderId(reminderId).start();
    }

    /**
     * Called through the presenter binder. reminderId must already be set here, otherwise the
     * presenter is created for a new reminder.
     */
    RefillReminderPresenter createPresenter() {
        RefillReminderPresenter reminderPresenter = DailyChargeApplication.getInstance().getAppComponent().reminderPresenterFactory().createRefillReminderPresenter();
        reminderPresenter.setReminderId(reminderId);
        return reminderPresenter;
    }

    protected void initForm() {
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        getSupportActionBar().setTitle(reminderId == null ? R.string.new_refill_reminder : R.string.edit_refill_reminder);

        notificationStatusText.setText(notificationSwitch.isChecked() ? R.string.notification_on : R.string.notification_off);

        notificationSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        // The switch has not toggled yet at ACTION_UP, so the negation is the
                        // state the user is asking for. The presenter decides whether the
                        // permission dialog is needed.
                        presenter.checkNotificationPermission(!notificationSwitch.isChecked());
                        break;
                    default:
                        break;
                }
                // Returning false leaves the touch unconsumed, so the switch still performs its
                // normal toggle.
                return false;
            }
        });

        // Set up the repeat spinner with an adapter
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.refill_repeat_options));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Wraps the plain adapter so that the spinner can show the none string as its prompt.
        PromptSpinnerAdapter promptAdapter = new PromptSpinnerAdapter(arrayAdapter, this,
                getString(R.string.refill_repeat_none), android.R.layout.simple_spinner_item);

        // Add an adapter to the repeat spinner
        repeatSpinner.setAdapter(promptAdapter);
    }

    protected void save() {
        // The selected spinner position indexes REPEAT_INTERVALS directly, so position 2 saves 90.
        // The date and time passed are the committed values, not the temporary ones.
        presenter.saveReminder(dueYearValue, dueMonthValue, dueDayValue,
                dueHour, dueMinute,
                nameEditText.getText().toString(),
                REPEAT_INTERVALS[repeatSpinner.getSelectedItemPosition()], notificationSwitch.isChecked(), notificationMessage);
        trackTitleEvent(getString(R.string.reminder_save_action));
        // The screen closes right after handing the values to the presenter, without waiting for a
        // result.
        finish();
    }

    /**
     * Only shows the confirmation dialog. The reminder is removed in onDeleteConfirmed.
     */
    protected void delete() {
        DeleteReminderDialog.show(getSupportFragmentManager());
        trackTitleEvent(getString(R.string.reminder_delete_action));
    }

    protected void showMessages() {
        ArrayList<String> messages = new ArrayList<>();
        // Wraps the current message, which may be null, as the single pre-selected entry. The
        // chosen result comes back through onMessagesSelected.
        messages.add(notificationMessage);
        ReminderMessagesActivity.start(getBaseActivity(), RefillReminderMessages.getMessages(getResources()), messages, false,
                getString(R.string.refill_message),
                getString(R.string.refill_notification_messages_label1), 1);
        trackTitleEvent(getString(R.string.reminder_notification_messages_action));
    }

    @Override
    public void onDeleteConfirmed() {
        presenter.deleteReminder();
        finish();
    }

    @Override
    public void onCancel() {
        // Cancelling the permission dialog turns the switch back off, so notifications are not
        // left on without permission.
        notificationSwitch.setChecked(false);
        trackTitleEvent(getString(R.string.reminder_notification_canceled_action));
    }

    @Override
    public void onOpenSettings() {
        // The platform's application-details settings action. The package URI built below points
        // it at this app.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 2);
        trackTitleEvent(getString(R.string.reminder_settings_action));
    }

    @Override
    public void setRepeatInterval(int repeat) {
        // Linear search for the stored interval. For example, 30 selects position 1, and a value
        // not in the table, such as 45, falls through to position 0.
        for (int i = 0; i < REPEAT_INTERVALS.length; i++) {
            if (REPEAT_INTERVALS[i] == repeat) {
                repeatSpinner.setSelection(i);
                return;
            }
        }
        repeatSpinner.setSelection(0);
    }

    @Override
    public void setDueTime(int year, int month, int day, int hour, int minute) {
        dueYearValue = year;
        dueMonthValue = month;
        dueDayValue = day;
        dueHour = hour;
        dueMinute = minute;

        // The parts are formatted as they are stored, with the month still 0-based as from the
        // pickers.
        dueDateEditText.setText(DateFormats.formatDateTime(year, month, day, hour, minute));
        updateSaveButton();
    }

    @Override
    public void setMedicationName(String name) {
        // Sets only the text field. The save state is re-checked through onFormChanged, not here.
        nameEditText.setText(name);
    }

    @Override
    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
        // When a message exists, the field shows R.string.action_mode_title formatted with 1;
        // otherwise the field is cleared. The message itself is kept only in the
        // notificationMessage field.
        messagesEditText.setText(notificationMessage != null && !notificationMessage.isEmpty() ? getString(R.string.action_mode_title, 1) : null);
        updateSaveButton();
    }

    protected void updateNotificationVisibility(boolean enabled) {
        notificationStatusText.setText(enabled ? R.string.notification_on : R.string.notification_off);
        // INVISIBLE rather than GONE keeps the container's space in the layout, so the form does
        // not shift when the switch changes.
        notificationMessagesContainer.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        updateSaveButton();
    }

    @Override
    public void setNotificationEnabled(boolean enabled) {
        // Only moves the switch. Label, visibility and save state are updated separately through
        // updateNotificationVisibility.
        notificationSwitch.setChecked(enabled);
    }

    protected void syncNotificationSwitch() {
        // Matches the switch to whether the system currently allows notifications for this app.
        notificationSwitch.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
    }

    protected void onMessagesSelected(int resultCode, ArrayList<String> messages) {
        // Any other result code leaves the current message unchanged. A null or empty list with
        // RESULT_OK clears it, and only the first entry is used.
        if (RESULT_OK == resultCode) {
            setNotificationMessage((messages != null && !messages.isEmpty()) ? messages.get(0) : null);
        }
    }

    @Override
    public void showPermissionsDialog() {
        NotificationPermissionDialog.show(getSupportFragmentManager());
    }

    // Re-evaluates whether the reminder can be saved
    protected void onFieldToggled(boolean checked) {
        updateSaveButton();
    }

    protected void onFormChanged() {
        updateSaveButton();
    }

    protected void onDueDateClick() {
        showDatePicker();
        trackTitleEvent(getString(R.string.reminder_timer_action));
    }

    /**
     * Re-checks the save item once the menu has been built, since earlier calls to
     * updateSaveButton skip it while saveItem is null.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        updateSaveButton();
        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The delete item is hidden only for a new reminder. When editing, it keeps whatever
        // visibility the menu gave it.
        if (reminderId == null) {
            deleteItem.setVisible(false);
        }
        // Returning true keeps the menu displayed.
        return true;
    }
}
