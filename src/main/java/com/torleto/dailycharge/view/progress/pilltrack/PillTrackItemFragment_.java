/*
 * Inflates fragment_pilltrack_item, binds the empty view, content view and weekly calendar, and
 * wires the click listeners for reminders and history. onCreate registers the fragment on
 * injectionHelper. onViewCreated fires it so onViewChanged can look up views in rootView.
 * onDestroyView drops every view reference.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

public final class PillTrackItemFragment_ extends PillTrackItemFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  private View rootView;

  private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionHelper);
    setUpInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
  }

  private void setUpInjection(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
  }

  public static FragmentBuilder builder() {
    return new FragmentBuilder();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Falls back to this layout only when the superclass supplies no view.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_pilltrack_item, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires after super.onViewCreated, when rootView is already set, so the lookups in
    // onViewChanged can succeed.
    injectionHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews host) {
    emptyView = host.internalFindViewById(android.R.id.empty);
    contentView = host.internalFindViewById(android.R.id.content);
    calendar = (WeeklyCalendarView) host.internalFindViewById(R.id.calendar);
    View view_viewHistoryBtn = host.internalFindViewById(R.id.view_history_btn);
    // Lookups return null when the layout lacks an id, so listeners are attached only to views
    // that exist.
    if (emptyView != null) {
      emptyView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          openReminders();
        }
      });
    }
    if (view_viewHistoryBtn != null) {
      view_viewHistoryBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          openPillTrackerHistory();
        }
      });
    }
  }

  @Override
  public <T extends View> T internalFindViewById(int iThing) {
    // Returns null before onCreateView and after onDestroyView, when rootView is null.
    return rootView == null ? null : (T) rootView.findViewById(iThing);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the references lets the old view tree be freed while the fragment object itself is
    // kept.
    rootView = null;
    emptyView = null;
    contentView = null;
    calendar = null;
  }

  public static class FragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder, PillTrackItemFragment> {

    public PillTrackItemFragment build() {
      PillTrackItemFragment_ fragment_ = new PillTrackItemFragment_();
      // The builder's arguments bundle is set on the new PillTrackItemFragment_ instance.
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
