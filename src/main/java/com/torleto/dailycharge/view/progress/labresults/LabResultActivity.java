/*
 * Lets the user create or edit one lab result made of a date, a CD4 count and a viral load. The
 * screen is in edit mode when labResultId is set and in create mode when it is null, which decides
 * the title and whether the delete item is shown. User actions are passed to the presenter, and
 * the presenter calls back through the LabResultView methods to fill fields, toggle the menu
 * items, set the returned result or close. Count fields are shown with comma grouping and stripped
 * of commas before parsing.
 */
package com.torleto.dailycharge.view.progress.labresults;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenter;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.progress.labresults.entity.UiLabResult;
import com.torleto.dailycharge.view.reminders.DeleteReminderDialog;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class LabResultActivity extends BaseActivity
    implements DatePickerDialog.OnDateSetListener, LabResultView, DeleteReminderDialog.Listener {

  /**
   * The US locale keeps day and month names in English whatever the device language is.
   */
  private static final DateFormat dateFormat = new SimpleDateFormat("EEE, MMMM d yyyy", Locale.US);
  /**
   * DecimalFormat groups by the size of the last group only, so this pattern groups in threes:
   * 1234567 is shown as "1,234,567". US symbols make the separator a comma, which is what
   * parseCount and the watcher strip.
   */
  private static final DecimalFormat numberFormat
      = new DecimalFormat("#,##,###", new DecimalFormatSymbols(Locale.US));

  protected EditText dateTimeField;

  protected EditText cd4CountField;

  protected EditText viralLoadField;

  protected View overlayView;

  protected MenuItem deleteMenuItem;

  protected MenuItem saveMenuItem;

  protected String labResultId;

  protected int year = -1;

  /**
   * Millis of the chosen date; -1 means no date has been chosen yet, and showDatePicker replaces
   * it with the current time.
   */
  protected long timeStamp = -1;

  LabResultPresenter presenter;

  @Override
  protected String getScreenTitle() {
    return getString(
        labResultId == null ? R.string.lab_result_new_activity_title : R.string.lab_result_edit_activity_title
    );
  }

  /**
   * Called through the presenter binder; labResultId must already be read from the intent, or an
   * edit screen would get a presenter with a null id.
   */
  LabResultPresenter providePresenter() {
    LabResultPresenter presenter = DailyChargeApplication.getInstance().getAppComponent()
                                                         .labResultPresenterProvider()
                                                         .create();
    presenter.setLabResultId(labResultId);
    return presenter;
  }

  /**
   * Empty fields become null, so the presenter receives null for any count the user left blank.
   */
  protected void onSaveSelected() {
    Long cd4Count = parseCount(cd4CountField.getText().toString());
    Long viralLoad = parseCount(viralLoadField.getText().toString());

    presenter.saveLabResult(timeStamp, cd4Count, viralLoad);

    trackTitleEvent(getString(R.string.labresults_save_action));
  }

  protected void onDeleteSelected() {
    DeleteReminderDialog.show(this.getSupportFragmentManager());

    trackTitleEvent(getString(R.string.labresults_delete_action));
  }

  @Override
  public void closeView() {
    finish();
  }

  @Override
  public void showOverlayHint() {
    overlayView.setVisibility(View.VISIBLE);
  }

  /**
   * Runs once the views are bound; each field gets its own watcher because a watcher formats,
   * detaches from and reattaches to one EditText.
   */
  protected void addFormattingWatchers() {
    overlayView.setVisibility(View.GONE);

    GroupingTextWatcher cd4CountWatcher = new GroupingTextWatcher(cd4CountField);
    cd4CountField.addTextChangedListener(cd4CountWatcher);

    GroupingTextWatcher viralLoadWatcher = new GroupingTextWatcher(viralLoadField);
    viralLoadField.addTextChangedListener(viralLoadWatcher);
  }

  protected void onGotItClicked() {
    overlayView.setVisibility(View.GONE);

    trackTitleEvent(getString(R.string.labresults_got_it_action));
  }

  protected void onDateTimeClicked() {
    showDatePicker();

    trackTitleEvent(getString(R.string.labresults_datetime_value_action));
  }

  /**
   * Opens the picker on the stored date, or on the current time when timeStamp is still -1.
   */
  public void showDatePicker() {
    long value = timeStamp;
    if (value == -1) {
      value = System.currentTimeMillis();
    }
    DatePickerFragment.show(getSupportFragmentManager(), value);
  }

  @Override
  public void onDeleteConfirmed() {
    presenter.deleteLabResult();
  }

  /**
   * The calendar starts at the current moment, so only year, month and day change and the time of
   * day stays that of the pick; month is zero-based, as DatePicker delivers it.
   */
  @Override
  public void onDateSet(DatePicker view, int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();

    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, day);

    setDateTime(calendar.getTimeInMillis());

    updateSaveState();
  }

  public void setDateTime(long timeStamp) {
    this.timeStamp = timeStamp;
    dateTimeField.setText(formatDate(timeStamp));
  }

  @Override
  protected void setupActionBar(androidx.appcompat.app.ActionBar actionBar) {
    super.setupActionBar(actionBar);

    actionBar.setHomeAsUpIndicator(R.drawable.ic_close);

    int title;

    if (labResultId == null) {
      title = R.string.lab_result_new_activity_title;
    } else {
      title = R.string.lab_result_edit_activity_title;
    }
    setTitle(getString(title));
  }

  /**
   * 12345 is the request code the caller sees in its result callback when an existing result is
   * edited.
   */
  public static void start(Context context, String labfillId) {

    LabResultActivity_.IntentBuilder builder
        = LabResultActivity_.newIntentBuilder(context)
        .labResultId(labfillId);

    // an existing result is opened for a result, a new one is just started
    if (TextUtils.isEmpty(labfillId)) {
      builder.start();
    } else {
      builder.startForResult(12345);
    }
  }

  @Override
  public void bindLabResult(LabResult labResult) {
    // A null result leaves every field as it is.
    if (labResult == null) {
      return;
    }

    setDateTime(labResult.getTimestamp());

    cd4CountField.setText(formatNullableCount(labResult.getCd4Count()));
    viralLoadField.setText(formatNullableCount(labResult.getViralLoad()));
  }

  @Override
  public void enableSaveAction(boolean enable) {
    saveMenuItem.setEnabled(enable);
  }

  /**
   * The returned result is built from what is on screen now, not from stored data; an empty id is
   * left unset on it.
   */
  @Override
  public void setResult(String labfillId) {
    Intent intent = new Intent();

    UiLabResult result = new UiLabResult();
    if (!TextUtils.isEmpty(labfillId)) {
      result.setLabResultId(labfillId);
    }

    result.setTimestamp(timeStamp);
    result.setCd4Count(parseCount(cd4CountField.getText().toString()));
    result.setViralLoad(parseCount(viralLoadField.getText().toString()));

    intent.putExtra("ARG_ARG_DELETED_LAB_RESULT", result);

    setResult(RESULT_OK, intent);
  }

  @Override
  public void enableDeleteAction(boolean enable) {
    deleteMenuItem.setEnabled(enable);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // deleteMenuItem is null until the menu has been inflated; a new result has nothing to delete,
    // so the item is hidden.
    if (labResultId == null && deleteMenuItem != null) {
      deleteMenuItem.setVisible(false);
    }

    updateSaveState();

    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * Save needs a date and at least one count: a date plus only a CD4 count enables it, while a
   * date alone, or counts without a date, leave it disabled.
   */
  private void updateSaveState() {

    if (saveMenuItem == null) {
      return;
    }

    boolean dateTime = TextUtils.isEmpty(dateTimeField.getText());
    boolean cd4Count = TextUtils.isEmpty(cd4CountField.getText());
    boolean viralLoad = TextUtils.isEmpty(viralLoadField.getText());

    boolean enableSave = !dateTime && (!cd4Count || !viralLoad);

    saveMenuItem.setEnabled(enableSave);
  }

  private static String formatNullableCount(Long count) {
    return count == null ? null : formatCount(count);
  }

  public static String formatDate(long timestamp) {
    return dateFormat.format(timestamp);
  }

  private static String formatCount(Long count) {
    return numberFormat.format(count);
  }

  /**
   * Commas are stripped before parsing, so "12,345" gives 12345; empty text gives null, and text
   * that is not a whole number makes Long.valueOf throw.
   */
  private static Long parseCount(String value) {
    return TextUtils.isEmpty(value) ? null : Long.valueOf(value.replace(",", ""));
  }

  // Re-formats the field's number with grouping separators after each edit.
  private class GroupingTextWatcher implements TextWatcher {

    private final EditText editText;

    public GroupingTextWatcher(EditText editText) {
      this.editText = editText;
    }

    /**
     * The watcher detaches itself first because its own setText would fire afterTextChanged again
     * and loop; typing "12345" becomes "12,345" with the cursor moved to the end.
     */
    @Override
    public void afterTextChanged(Editable s) {
      editText.removeTextChangedListener(this);
      try {
        // Empty text, a lone minus sign or a value beyond the long range throws here, and the text
        // is then left as typed.
        long longval = Long.parseLong(s.toString().replaceAll(",", ""));
        String formattedString = numberFormat.format(longval);

        //setting text after format to EditText
        editText.setText(formattedString);
        editText.setSelection(editText.getText().length());
      } catch (NumberFormatException ignored) {
      }

      editText.addTextChangedListener(this);

      // Runs after every edit, formatted or not, so the save item follows the fields as they
      // change.
      updateSaveState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
  }
}
