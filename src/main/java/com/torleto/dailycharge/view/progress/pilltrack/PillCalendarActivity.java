/*
 * Shows pill-tracking history as a list of entries keyed by date, with a footer whose click asks
 * the presenter for the next celebration. Day clicks toggle tracking through the presenter and
 * record a title event. The same presenter backs the celebration handling inherited from
 * CelebrationActivity.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.pilltrack.PillCalendarPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class PillCalendarActivity extends CelebrationActivity implements PillCalendarView {

    /**
     * Launches PillCalendarActivity_, the subclass that sets the layout and binds recyclerView.
     */
    public static void start(Context context) {
        PillCalendarActivity_.builder(context).start();
    }

    protected RecyclerView recyclerView;

    PillCalendarPresenter presenter;

    private PillTrackAdapter adapter;

    /**
     * Dereferences presenter, which stays null until the presenters binder stores it, so clicks
     * rely on binding being done.
     */
    private PillTrackListener listener = new PillTrackListener() {

        @Override
        public void onDayClick(PillPast day) {
            presenter.togglePillTracking(day);
            trackTitleEvent(getString(R.string.pilltrack_calendar_pill_past_action));
        }

        @Override
        public void onButtonClick() {
            presenter.loadNextCelebration();
            trackTitleEvent(getString(R.string.pilltrack_calendar_footer_action));
        }
    };

    @Override
    protected CelebrationPresenter getCelebrationPresenter() {
        return presenter;
    }

    PillCalendarPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().pillCalendarPresenterProvider().get();
    }

    /**
     * Called once recyclerView is bound. It creates the adapter that showData later dereferences,
     * so showData must not run before this.
     */
    protected void setupRecyclerView() {
        adapter = new PillTrackAdapter(listener);
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getBaseActivity(), 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showData(Map<LocalDate, List<PillPast>> data, boolean canTrackEarlier) {
        adapter.setFooterVisible(canTrackEarlier);
        // Copies the entries into a list in the map's own iteration order. For example, a map
        // sorted by date gives rows in date order.
        adapter.setItems(new ArrayList<Map.Entry<LocalDate, List<PillPast>>>(data.entrySet()));
    }
}
