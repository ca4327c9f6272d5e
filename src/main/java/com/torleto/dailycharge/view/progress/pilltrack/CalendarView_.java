/*
 * Wraps PillTrackMonthView so that, once inflation finishes, it inflates the calendar_view layout
 * into itself, binds the month title, percent text and day grid, and then runs init(). The
 * constructor registers the view as a listener on its own viewHelper. onFinishInflate fires that
 * notifier, which calls onViewChanged.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

public final class CalendarView_ extends com.torleto.dailycharge.view.progress.pilltrack.PillTrackMonthView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * Guards against inflating the layout a second time if onFinishInflate runs again.
   */
  private boolean inflated = false;

  private final org.androidannotations.api.view.OnViewChangedNotifier viewHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public CalendarView_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init2();
  }

  private void init2() {
    // replaceNotifier returns the current global notifier. Swapping viewHelper in only for the
    // register call attaches this listener to viewHelper and leaves the global notifier as it was.
    org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewHelper);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.calendar_view, this);
      viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews host) {
    monthTitle = (TextView) host.internalFindViewById(R.id.month);
    percentText = (TextView) host.internalFindViewById(R.id.percent_tracked);
    daysRecycler = (RecyclerView) host.internalFindViewById(R.id.grid);
    // init() runs only after all three fields are set.
    init();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }
}
