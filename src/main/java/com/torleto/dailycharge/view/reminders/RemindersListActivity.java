/*
 * Lists pill and refill reminders under section headers. A tap opens a reminder in its editor, the
 * user can check several reminders and delete them, and new pill, refill or doctor-appointment
 * reminders can be added. The presenter drives the screen through showReminders, showEmptyView,
 * showOverlayHint and showDeletedSnackbar; the activity hands checked ids back through
 * selectForDeletion. Dialog and sheet choices arrive through the four Listener interfaces. Check
 * state lives in the adapter and is saved and restored with the instance state.
 */
package com.torleto.dailycharge.view.reminders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.reminders.RemindersListPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.adapter.CheckStateManager;
import com.torleto.dailycharge.view.adapter.MultiCheckStateManager;
import com.torleto.dailycharge.view.reminders.model.ReminderItem;
import com.torleto.dailycharge.view.reminders.model.ReminderListItem;
import com.torleto.dailycharge.view.reminders.model.RefillItem;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class RemindersListActivity extends CelebrationActivity implements
        RemindersView,
        CalendarUnavailableDialog.Listener,
        ChooseReminderTypeSheet.Listener,
        DeleteReminderDialog.Listener,
        AppointmentInfoDialog.Listener {

    /**
     * Assigned by the generated binder from createPresenter.
     */
    RemindersListPresenter presenter;

    protected RecyclerView recyclerView;

    protected ViewGroup emptyView;

    protected View progressView;

    private ReminderListAdapter adapter;

    /**
     * Shared by all rows; position is an adapter position, and the row kind is read from its view
     * type.
     */
    private ReminderListAdapter.SelectionActionListener itemClickListener = new ReminderListAdapter.SelectionActionListener() {
        @Override
        public void onDeleteSelected() {
            showDeleteDialog();
            trackTitleEvent(getString(R.string.reminders_delete_action));
        }

        @Override
        public void onItemClick(int position) {
            // Only pill and refill rows open an editor; any other view type returns early, so no
            // click is tracked for it.
            int viewType = adapter.getItemViewType(position);
            if (viewType == ReminderListItem.ItemType.PillReminder.ordinal()) {
                // Passes the existing reminder's id; the add flows pass null instead.
                ReminderActivity.start(getBaseActivity(), adapter.getItem(position).pillReminder.reminderId);
            } else if (viewType == ReminderListItem.ItemType.RefillReminder.ordinal()) {
                RefillReminderActivity.launch(getBaseActivity(), adapter.getItem(position).refillReminder.reminderId);
            } else {
                return;
            }
            trackTitleEvent(getString(R.string.reminders_reminder_clicked_action));
        }
    };

    private void showDeleteDialog() {
        DeleteReminderDialog.show(getSupportFragmentManager());
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.setup_pill_reminder);
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        return presenter;
    }

    RemindersListPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent()
                .remindersListComponent().presenter();
    }

    public static void start(Context context) {
        RemindersListActivity_.builder(context).start();
    }

    protected void setupRecyclerView() {
        adapter = new ReminderListAdapter(getBaseActivity(), new MultiCheckStateManager(), itemClickListener);

        // 1 is the vertical orientation value, giving horizontal dividers between stacked rows.
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getBaseActivity(), 1));
        // Tells RecyclerView that item changes never change its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    protected void loadReminders() {
        presenter.hideOverlay();
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    protected void openAddReminderDialog() {
        ChooseReminderTypeSheet.show(getSupportFragmentManager());
    }

    protected void refreshReminders() {
        presenter.dismissOverlay();
    }

    @Override
    public void onDeleteConfirmed() {
        // Ids are split by row type because the presenter takes pill and refill reminders as
        // separate lists; rows of any other type match neither branch and are skipped.
        final ArrayList<String> pillIds = new ArrayList<>();
        final ArrayList<String> refillIds = new ArrayList<>();

        adapter.forEachChecked(new CheckStateManager.ItemCheckCallback() {
            @Override
            public void onItemChecked(int position) {
                int viewType = adapter.getItemViewType(position);
                if (viewType == ReminderListItem.ItemType.PillReminder.ordinal()) {
                    pillIds.add(adapter.getItem(position).pillReminder.reminderId);
                } else if (viewType == ReminderListItem.ItemType.RefillReminder.ordinal()) {
                    refillIds.add(adapter.getItem(position).refillReminder.reminderId);
                }
            }
        });

        // Ids are gathered before clearChecked, because the checked positions are gone afterwards.
        presenter.selectForDeletion(pillIds, refillIds);

        adapter.clearChecked();
    }

    @Override
    public void onOk() {
        CalendarUnavailableDialog.dismiss(getSupportFragmentManager());
    }

    @Override
    public void onCancel() {
        ChooseReminderTypeSheet.dismiss(getSupportFragmentManager());
    }

    @Override
    public void onAccept() {

        AppointmentInfoDialog.dismiss(getSupportFragmentManager());

        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        // just included basic information like title
        intent.putExtra(CalendarContract.Events.TITLE, getString(R.string.dr_appointment_title));

        // resolveActivity returns null when no installed app handles the insert; the dialog is
        // shown instead of letting startActivityForResult throw.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 1);
        } else  {
            CalendarUnavailableDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onDecline() {
        AppointmentInfoDialog.dismiss(getSupportFragmentManager());
    }

    @Override
    public void onPillReminder() {
        ChooseReminderTypeSheet.dismiss(getSupportFragmentManager());
        // The cast selects the String overload; adding passes null, while taps on a row pass an
        // existing id.
        ReminderActivity.start(getBaseActivity(), (String)null);
        trackTitleEvent(getString(R.string.reminders_add_pill_action));
    }

    @Override
    public void onRefillReminder() {
        ChooseReminderTypeSheet.dismiss(getSupportFragmentManager());
        RefillReminderActivity.launch(getBaseActivity(), (String)null);
        trackTitleEvent(getString(R.string.reminders_add_refill_action));
    }

    @Override
    public void onAppointmentReminder() {
        ChooseReminderTypeSheet.dismiss(getSupportFragmentManager());
        // An appointment goes through an info dialog first, and onAccept then opens the calendar
        // insert.
        AppointmentInfoDialog.show(getSupportFragmentManager());
        trackTitleEvent(getString(R.string.reminders_add_dr_appointment_action));
    }

    @Override
    public void showReminders(List<ReminderItem> pillRemindersData, List<RefillItem> refillRemindersData) {
        // Capacity covers both lists plus up to two header rows. An empty section gets no header.
        // If both lists are empty, an empty list is still shown instead of the empty view.
        List<ReminderListItem> adapterItems = new ArrayList<>(pillRemindersData.size() + refillRemindersData.size() + 2);
        if (!pillRemindersData.isEmpty()) {
            adapterItems.add(new ReminderListItem(getText(R.string.pill_reminders).toString()));
            for (ReminderItem item : pillRemindersData) {
                adapterItems.add(new ReminderListItem(item));
            }
        }
        if (!refillRemindersData.isEmpty()) {
            adapterItems.add(new ReminderListItem(getText(R.string.refill_reminders).toString()));
            for (RefillItem item : refillRemindersData) {
                adapterItems.add(new ReminderListItem(item));
            }
        }
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setItems(adapterItems);
    }

    @Override
    public void showOverlayHint(boolean enabled) {
        progressView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeletedSnackbar(int countDeleted) {
        // celebrationContainer anchors the snackbar, and countDeleted fills the placeholder in
        // reminder_deleted_msg. The action button calls presenter.loadNextCelebration.
        Snackbar.make(celebrationContainer, getString(R.string.reminder_deleted_msg, countDeleted), Snackbar.LENGTH_LONG)
                .setAction(R.string.reminder_deleted_undo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.loadNextCelebration();
                    }
                }).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without a call to super, nothing the base class might add is put into the menu;
        // returning true still lets the menu show.
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Assumes setupRecyclerView has already created the adapter; puts back the check states
        // saved in onSaveInstanceState.
        adapter.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the checked rows so the selection survives recreation.
        adapter.saveState(outState);
    }
}
