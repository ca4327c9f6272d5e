/*
 * Shows either one week of pill records in a weekly calendar or an empty placeholder, as the
 * presenter decides. It asks the presenter to refresh on every resume. Clicking the placeholder
 * opens reminders and the history button opens the full pill calendar, each with a tracked event.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.view.View;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackItemPresenter;
import com.torleto.dailycharge.view.BaseFragment;
import com.torleto.dailycharge.view.reminders.RemindersListActivity;

import java.util.List;

import org.joda.time.LocalDate;

public class PillTrackItemFragment extends BaseFragment implements PillTrackItemView {

    public static final String TAG = PillTrackItemFragment.class.getName();

    public static PillTrackItemFragment newInstance() {
        // Builds PillTrackItemFragment_, which inflates the layout and binds the view fields.
        return PillTrackItemFragment_.builder().build();
    }

    protected View emptyView;

    protected View contentView;

    protected WeeklyCalendarView calendar;

    protected void openPillTrackerHistory() {
        PillCalendarActivity.start(getActivity());
        trackEvent(getString(R.string.progress_category), getString(R.string.pilltrack_history_action));
    }

    protected void openReminders() {
        RemindersListActivity.start(getActivity());
        trackEvent(getString(R.string.progress_category), getString(R.string.pilltrack_empty_action));
    }

    PillTrackItemPresenter presenter;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so data changed on the history or reminders screen is reloaded on
        // return.
        presenter.refresh();
    }

    @Override
    public void showContent(LocalDate week, List<PillPast> weekPills) {
        // The content and empty views are shown one at a time. Both methods need a live view,
        // since the fields are cleared in onDestroyView.
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        calendar.setWeek(week, weekPills);
    }

    PillTrackItemPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().pillTrackItemPresenterProvider().get();
    }

    @Override
    public void showEmptyView() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
}
