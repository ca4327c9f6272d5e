package com.torleto.dailycharge.view.progress.pilltrack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torleto.dailycharge.R;

public final class PillTrackItemFragment_ extends PillTrackItemFragment
    implements org.a.a.b.a_2, org.a.a.b.b_2 {

  private View rootView;

  private final org.a.a.b.c_2 injectionHelper = new org.a.a.b.c_2();

  @Override
  public void b(Bundle savedInstanceState) {
    // The helper is swapped only around this setup and super.b, then the previous one is put back.
    org.a.a.b.c_2 previous = org.a.a.b.c_2.a(injectionHelper);
    setUpInjection(savedInstanceState);
    super.b(savedInstanceState);
    org.a.a.b.c_2.a(previous);
  }

  private void setUpInjection(Bundle savedInstanceState) {
    org.a.a.b.c_2.a((org.a.a.b.b_2) this);
  }

  public static FragmentBuilder builder() {
    return new FragmentBuilder();
  }

  /**
   * The base class may supply a root view first. Otherwise fragment_pilltrack_item is inflated
   * without attaching, because the container does the attaching.
   */
  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.a(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_pilltrack_item, container, false);
    }
    return rootView;
  }

  @Override
  public void a(View view, Bundle savedInstanceState) {
    super.a(view, savedInstanceState);
    injectionHelper.a((org.a.a.b.a_2) this);
  }

  @Override
  public void a(org.a.a.b.a_2 host) {
    // The ids must exist in fragment_pilltrack_item. A missing button id only means no click
    // listener.
    emptyView = host.d(android.R.id.empty);
    contentView = host.d(android.R.id.content);
    calendar = (WeeklyCalendarView) host.d(R.id.calendar);
    View view_viewHistoryBtn = host.d(R.id.view_history_btn);
    // Tapping the empty view opens reminders. No listener is set when the layout lacks it.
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
  public <T extends View> T d(int iThing) {
    // Lookups return null before the root exists and after i() clears it.
    return rootView == null ? null : (T) rootView.findViewById(iThing);
  }

  @Override
  public void i() {
    super.i();
    // Views are dropped after super.i(), so none is held once the root is gone.
    rootView = null;
    emptyView = null;
    contentView = null;
    calendar = null;
  }

  public static class FragmentBuilder extends org.a.a.a.c_2<FragmentBuilder, PillTrackItemFragment> {

    public PillTrackItemFragment a() {
      PillTrackItemFragment_ fragment_ = new PillTrackItemFragment_();
      fragment_.g(a);
      return fragment_;
    }
  }
}
