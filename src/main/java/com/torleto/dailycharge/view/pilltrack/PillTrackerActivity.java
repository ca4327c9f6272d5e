/*
 * Lists the pill reminders that are due now, each row showing its time, its pill count and a check
 * icon. The presenter is attached by the binder through providePresenter and fills the screen
 * through showGreeting and showPillTracks. It also serves as the celebration presenter for the
 * base class. A tap on a check only sends the flipped state to the presenter; the row itself is
 * not changed here, so the icon updates only when a new list is shown.
 */
package com.torleto.dailycharge.view.pilltrack;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackerPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;
import com.torleto.dailycharge.view.DateFormats;
import com.torleto.dailycharge.view.adapter.ItemListAdapter;

import java.util.List;

/**
 * The pill tracks due now, each with a check to mark it taken or not taken. Today's pill-track
 * row opens it.
 */
public class PillTrackerActivity extends CelebrationActivity implements PillTrackerView {

    /**
     * Package-private because the binder assigns it directly; it is not set anywhere in this
     * class.
     */
    PillTrackerPresenter presenter;

    protected TextView greetingMessage;

    protected RecyclerView trackList;

    /**
     * Created in onCreate, so showPillTracks can only be handled once onCreate has run.
     */
    private TrackAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PillTrackerActivity.class));
    }

    /**
     * Presenter source for the binder.
     */
    PillTrackerPresenter providePresenter() {
        // Called by the binder when it needs a presenter; the instance comes from the application
        // component's provider.
        return DailyChargeApplication.getInstance().getAppComponent().pillTrackerPresenterProvider().get();
    }

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        // The same presenter that drives the list also drives the celebrations handled by
        // CelebrationActivity.
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pill_tracker);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The root layout is handed to the inherited celebration container field, alongside the
        // toolbar set just above.
        celebrationContainer = (ViewGroup) findViewById(R.id.root_layout);
        greetingMessage = (TextView) findViewById(R.id.greeting_message);
        trackList = (RecyclerView) findViewById(R.id.list);
        setTitle(R.string.today_pilltrack_item_title);
        setupToolbar();

        adapter = new TrackAdapter();
        // Adds a horizontal divider line between the rows of the vertical list.
        trackList.addItemDecoration(new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL));
        trackList.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes to navigateBack; returning true marks the event as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showGreeting(int pillsCount) {
        // The count is used twice: it selects the plural form and fills the number into it. For
        // example, 1 selects the singular form with 1 in it, and 3 selects the plural form with 3
        // in it.
        greetingMessage.setText(getResources().getQuantityString(R.plurals.pill_tracker_greeting_msg, pillsCount, pillsCount));
    }

    @Override
    public void showPillTracks(List<PillTrack> pillTracks) {
        // Replaces the adapter's rows with the given list.
        adapter.setItems(pillTracks);
    }

    /**
     * A tap on a row's check asks the presenter for the opposite of the row's tracked state.
     */
    private class TrackAdapter extends ItemListAdapter<PillTrack, TrackViewHolder> {

        @Override
        public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TrackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pill_tracker, parent, false));
        }

        @Override
        public void onBindViewHolder(TrackViewHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }

    private class TrackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView timeView;
        private final TextView pillsView;
        private final ImageView checkmark;
        /**
         * The track that was bound last; the click handler reads it, because a holder is reused
         * for different rows as the list scrolls.
         */
        private PillTrack track;

        TrackViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.time);
            pillsView = (TextView) itemView.findViewById(R.id.pills);
            checkmark = (ImageView) itemView.findViewById(R.id.checkmark);
            checkmark.setOnClickListener(this);
        }

        void bind(PillTrack track) {
            this.track = track;
            timeView.setText(DateFormats.formatTime(track.getTimeToFireHour(), track.getTimeToFireMinute()));
            // The same count selects the plural form and fills the text, so for example 2 selects
            // the plural form showing 2.
            pillsView.setText(getResources().getQuantityString(R.plurals.take_n_pills, track.getNumberOfPills(), track.getNumberOfPills()));
            // The icon shows the tracked state as it was when the row was bound.
            checkmark.setImageResource(track.getTracked() ? R.drawable.ic_pilltracker_checked
                    : R.drawable.ic_pilltracker_unchecked);
        }

        @Override
        public void onClick(View v) {
            // Asks for the opposite of the bound state; nothing is changed locally, so the check
            // stays as it was until the presenter sends a new list.
            presenter.setPillTracked(track.getId(), !track.getTracked());
        }
    }
}
