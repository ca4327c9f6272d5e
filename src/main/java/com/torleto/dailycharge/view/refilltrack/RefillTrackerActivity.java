/*
 * Screen that lists refill tracks under a greeting and acts as the view of RefillTrackerPresenter.
 * A checkmark tap arrives from the adapter as onTrackChanged and goes on to
 * presenter.setTrackedStatus. The presenter answers with lists, greetings and reset confirmations.
 * The confirmation dialog reports back through onOpenReminder, which opens the reminder screen, or
 * onCancel, which dismisses the dialog. Views are bound and setupRecyclerView is called by the
 * RefillTrackerActivity_ subclass, which start() launches.
 */
package com.torleto.dailycharge.view.refilltrack;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.refilltrack.RefillTrackerPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.reminders.RefillReminderActivity;

import java.util.List;

public class RefillTrackerActivity extends CelebrationActivity implements RefillTrackerView,
        RefillTrackerAdapter.TrackChangeListener, ResetRefillConfirmationDialog.ResetRefillListener {

    /**
     * Assigned by the presenter binder rather than here, which is why it is package-private.
     */
    RefillTrackerPresenter presenter;

    protected TextView greetingMessage;

    protected RecyclerView trackList;

    private RefillTrackerAdapter adapter;

    /**
     * Starts the RefillTrackerActivity_ subclass, because that class sets the layout and binds the
     * views this class uses.
     */
    public static void start(Context context) {
        RefillTrackerActivity_.builder(context).start();
    }

    /**
     * Called by the presenter binder when it needs an instance. It asks the application's
     * component for its refill tracker presenter factory.
     */
    RefillTrackerPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().refillTrackerPresenterFactory().create();
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        // The one presenter also drives celebrations, so the celebration calls of
        // CelebrationActivity go to the same object.
        return presenter;
    }

    /**
     * Must run after trackList is bound. The adapter gets this activity as its
     * TrackChangeListener, so taps come back as onTrackChanged.
     */
    protected void setupRecyclerView() {
        adapter = new RefillTrackerAdapter(this);

        trackList.addItemDecoration(new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL));

        trackList.setAdapter(adapter);
    }

    @Override
    public void onCancel() {
        ResetRefillConfirmationDialog.dismiss(getSupportFragmentManager());
    }

    @Override
    public void onTrackChanged(String reminderId, boolean isTracked) {
        presenter.setTrackedStatus(reminderId, isTracked);
    }

    @Override
    public void showRefillTracks(List<RefillTrack> refillTracks) {
        // The adapter exists only after setupRecyclerView has run, so this call needs the views to
        // be set up first.
        adapter.setItems(refillTracks);
    }

    @Override
    public void showResetRefillConfirmation(String reminderKey) {
        ResetRefillConfirmationDialog.showForReminder(reminderKey, getSupportFragmentManager());
    }

    @Override
    public void onOpenReminder(String reminderKey) {
        RefillReminderActivity.launch(this, reminderKey);
    }

    @Override
    public void showGreeting(int refillsCount) {
        // refillsCount only selects the plural form and is not formatted into the text. For
        // example, 1 picks the "one" quantity in English and 3 picks "other".
        String message = getResources().getQuantityString(R.plurals.refill_tracker_activity_greeting_msg, refillsCount);
        greetingMessage.setText(message);
    }
}
