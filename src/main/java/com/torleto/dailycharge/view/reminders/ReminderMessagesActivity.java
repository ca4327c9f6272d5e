/*
 * Shows groups of reminder message strings for the user to check, one or many, and hands the
 * checked strings back to the caller as an activity result. Callers launch the screen through
 * start, which packs the inputs into intent extras. The generated subclass reads those extras back
 * into the protected fields and then calls setupViews. Selection lives entirely in the adapter,
 * and the presenter is reached only through getCelebrationPresenter.
 */
package com.torleto.dailycharge.view.reminders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.reminders.ReminderMessagesPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.adapter.CheckStateManager;
import com.torleto.dailycharge.view.adapter.MultiCheckStateManager;
import com.torleto.dailycharge.view.adapter.SingleCheckStateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReminderMessagesActivity extends CelebrationActivity implements ReminderMessagesView {

    /**
     * Assigned by the generated presenter binder from createPresenter, not by this class.
     */
    ReminderMessagesPresenter presenter;

    protected RecyclerView recyclerView;

    /**
     * Groups of message strings exactly as passed to start, handed unchanged to the adapter.
     */
    protected HashMap<String, List<String>> messages;

    /**
     * Strings checked when the screen opens; the returned result is rebuilt from the adapter, not
     * from this list.
     */
    protected ArrayList<String> selectedMessages;

    protected boolean isMultiChoice;

    protected String title;

    protected String description;

    protected TextView descriptionText;

    private ReminderAdapter adapter;

    @Override
    protected Integer getMenuResId() {
        return null;
    }

    @Override
    public CelebrationPresenter getCelebrationPresenter() {
        return presenter;
    }

    ReminderMessagesPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent()
                .reminderMessagesComponent().presenter();
    }

    public static void start(Context context, HashMap<String, List<String>> messages, ArrayList<String> initialMessages,
                             boolean isMultiChoice, String title, String description, int requestCode) {

        // ReminderMessagesActivity_.injectExtras reads these extras back under the same keys.
        // startForResult lets the caller receive, under requestCode, the list built in
        // onBackPressed.
        com.torleto.dailycharge.view.reminders.ReminderMessagesActivity_
                .builder(context)
                .setMessages(messages)
                .setSelectedMessages(initialMessages)
                .setMultiChoice(isMultiChoice)
                .setTitle(title)
                .setDescription(description)
                .startForResult(requestCode);
    }

    /**
     * Needs the extras injected and the view fields found first, so it runs from the generated
     * onViewChanged after setContentView.
     */
    protected void setupViews() {
        getSupportActionBar().setTitle(title);
        descriptionText.setText(description);

        // The flag only picks the check-state manager; whether several rows may stay checked is
        // decided inside that manager.
        adapter = new ReminderAdapter(isMultiChoice ? new MultiCheckStateManager() : new SingleCheckStateManager(), messages);
        // Checks the initial selection before the adapter is attached, so the first layout already
        // shows it.
        adapter.checkAll(selectedMessages);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // Back always reports RESULT_OK; with nothing checked, the extra is an empty list rather
        // than null.
        returnIntent.putExtra("RESULT_EXTRA_MESSAGES", collectMessages());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private ArrayList<String> collectMessages() {
        // Strings are added in the order forEachChecked reports positions; this relies on
        // setupViews having created the adapter.
        final ArrayList<String> selectedItems = new ArrayList<>();

        adapter.forEachChecked(new CheckStateManager.ItemCheckCallback() {
            @Override
            public void onItemChecked(int position) {
                selectedItems.add(adapter.getItem(position));
            }
        });

        return selectedItems;
    }
}
