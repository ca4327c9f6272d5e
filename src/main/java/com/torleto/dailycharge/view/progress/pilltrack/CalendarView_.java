package com.torleto.dailycharge.view.progress.pilltrack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

/**
 * Inflates calendar_view into the month view and assigns its subviews before init() runs.
 */
public final class CalendarView_ extends com.torleto.dailycharge.view.progress.pilltrack.PillTrackMonthView
    implements org.a.a.b.a_2, org.a.a.b.b_2 {

  private boolean inflated = false;

  private final org.a.a.b.c_2 viewHelper = new org.a.a.b.c_2();

  public CalendarView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init2();
  }

  private void init2() {
    // The returned helper is put back right after this view registers, so the swap lasts only for
    // construction.
    org.a.a.b.c_2 previous = org.a.a.b.c_2.a(viewHelper);
    org.a.a.b.c_2.a((org.a.a.b.b_2) this);
    org.a.a.b.c_2.a(previous);
  }

  @Override
  public void onFinishInflate() {
    // The flag stops a second onFinishInflate call from inflating calendar_view into this view
    // again.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.calendar_view, this);
      viewHelper.a((org.a.a.b.a_2) this);
    }
    super.onFinishInflate();
  }

  @Override
  public void a(org.a.a.b.a_2 host) {
    // These ids must exist in calendar_view. init() runs only after all three fields are set.
    monthTitle = (TextView) host.d(R.id.month);
    percentText = (TextView) host.d(R.id.percent_tracked);
    daysRecycler = (RecyclerView) host.d(R.id.grid);
    init();
  }

  @Override
  public <T extends View> T d(int id) {
    return (T) findViewById(id);
  }
}
