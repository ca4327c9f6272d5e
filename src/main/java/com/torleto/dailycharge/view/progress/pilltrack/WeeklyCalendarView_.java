package com.torleto.dailycharge.view.progress.pilltrack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

/**
 * Inflates weekly_calendar_view and binds the day grid before init() runs.
 */
public final class WeeklyCalendarView_ extends WeeklyCalendarView implements org.a.a.b.a_2, org.a.a.b.b_2 {

  private boolean inflated = false;

  private final org.a.a.b.c_2 viewHelper = new org.a.a.b.c_2();

  public WeeklyCalendarView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init3();
  }

  private void init3() {
    org.a.a.b.c_2 previous = org.a.a.b.c_2.a(viewHelper);
    org.a.a.b.c_2.a((org.a.a.b.b_2) this);
    org.a.a.b.c_2.a(previous);
  }

  @Override
  public void onFinishInflate() {
    // The flag stops a repeated onFinishInflate from inflating weekly_calendar_view twice.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.weekly_calendar_view, this);
      viewHelper.a((org.a.a.b.a_2) this);
    }
    super.onFinishInflate();
  }

  @Override
  public void a(org.a.a.b.a_2 host) {
    // The grid id must exist in weekly_calendar_view. init() needs daysRecycler set.
    daysRecycler = (RecyclerView) host.d(R.id.grid);
    init();
  }

  @Override
  public <T extends View> T d(int id) {
    return (T) findViewById(id);
  }
}
