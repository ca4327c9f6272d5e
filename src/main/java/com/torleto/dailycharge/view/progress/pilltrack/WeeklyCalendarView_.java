/*
 * Extends WeeklyCalendarView so that, once inflation finishes, it inflates weekly_calendar_view
 * into itself, binds the day grid and runs init(). The constructor attaches the view as a listener
 * to its own viewHelper. onFinishInflate fires that notifier, which reaches onViewChanged.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

public final class WeeklyCalendarView_ extends WeeklyCalendarView implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  private boolean inflated = false;

  private final org.androidannotations.api.view.OnViewChangedNotifier viewHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public WeeklyCalendarView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init3();
  }

  /**
   * The global notifier is swapped to viewHelper only for the register call and then put back, so
   * the listener lands on viewHelper alone.
   */
  private void init3() {
    org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewHelper);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public void onFinishInflate() {
    // Inflates just once, even if onFinishInflate is called again.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.weekly_calendar_view, this);
      viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews host) {
    daysRecycler = (RecyclerView) host.internalFindViewById(R.id.grid);
    init();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }
}
