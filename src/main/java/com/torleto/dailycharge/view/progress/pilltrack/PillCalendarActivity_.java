/*
 * Adds view binding, state saving, menu handling and an intent builder on top of
 * PillCalendarActivity. onCreate registers the activity on injectionHelper and restores
 * wasConnected, then sets activity_pilltrack_calendar as content. Each setContentView override
 * fires injectionHelper, whose callback is onViewChanged. ActivityBuilder starts the activity from
 * a fragment, an activity or a plain context.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;

public final class PillCalendarActivity_ extends PillCalendarActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registration happens while injectionHelper is the global notifier, so the listener lands on
    // it. The previous notifier is put back before setContentView runs.
    org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionHelper);
    setUpInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    // Comes after super.onCreate, so the base class is set up before views are bound and
    // setupRecyclerView runs.
    setContentView(R.layout.activity_pilltrack_calendar);
  }

  private void setUpInjection(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    restoreState(savedInstanceState);
  }

  private void restoreState(Bundle savedInstanceState) {
    // Null on a fresh start. A bundle exists only after a save, such as across a configuration
    // change.
    if (savedInstanceState == null) {
      return;
    }
    {
      // getBoolean yields false when the key is absent. The key must match the one written in
      // onSaveInstanceState.
      java.lang.Object tmp = savedInstanceState.getBoolean("wasConnected");
      if (tmp instanceof java.lang.Boolean) {
        wasConnected = (java.lang.Boolean)tmp;
      }
    }
  }

  public static ActivityBuilder builder(Context context) {
    return new ActivityBuilder(context);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView call re-runs onViewChanged. A second call therefore rebinds fields,
    // replaces the adapter and adds one more divider decoration.
    injectionHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injectionHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injectionHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews host) {
    // These ids must exist in activity_pilltrack_calendar. setupToolbar and setupRecyclerView need
    // the fields assigned first.
    toolbar = (Toolbar) host.internalFindViewById(R.id.toolbar);
    celebrationContainer = (ViewGroup) host.internalFindViewById(R.id.root_layout);
    recyclerView = (RecyclerView) host.internalFindViewById(R.id.list);
    setupToolbar();
    setupRecyclerView();
  }

  @Override
  public <T extends View> T internalFindViewById(int iThing) {
    return (T) findViewById(iThing);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stored under the same key that restoreState reads back.
    outState.putBoolean("wasConnected", wasConnected);
  }

  @Override
  public boolean onOptionsItemSelected(android.view.MenuItem item) {
    int itemId = item.getItemId();
    // Each recognised id consumes the event by returning true, and other ids go to the superclass.
    // android.R.id.home is the toolbar's up button.
    if (itemId == R.id.action_settings) {
      openSettings();
      return true;
    }
    if (itemId == R.id.action_privacy_policy) {
      openPrivacyPolicy();
      return true;
    }
    if (itemId == R.id.action_terms_of_use) {
      openTermsOfUse();
      return true;
    }
    if (itemId == android.R.id.home) {
      navigateBack();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public static class ActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<ActivityBuilder> {

    private Fragment fragment;

    private androidx.fragment.app.Fragment fragmentSupport;

    public ActivityBuilder(Context context) {
      super(context, PillCalendarActivity_.class);
    }

    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
      // Precedence is support fragment, then platform fragment, then an Activity context through
      // ActivityCompat. Any other context gets a plain startActivity, which ignores requestCode
      // and delivers no result.
      androidx.fragment.app.Fragment fragmentSupport = this.fragmentSupport;
      if (fragmentSupport != null) {
        fragmentSupport.startActivityForResult(intent, requestCode);
      } else {
        Fragment fragment = this.fragment;
        if (fragment != null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else if (context instanceof Activity) {
          androidx.core.app.ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
          context.startActivity(intent, lastOptions);
        }
      }
      return new org.androidannotations.api.builder.PostActivityStarter(context);
    }
  }
}
