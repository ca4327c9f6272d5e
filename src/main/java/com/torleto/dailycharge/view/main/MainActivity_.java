/*
 * Wires MainActivity to the annotation-processing runtime: onCreate installs its own view-changed
 * notifier, registers itself and restores the saved connection flag, then setContentView triggers
 * onViewChanged, which binds the toolbar, container, tab strip and pager and runs setupToolbar and
 * initViews. It also routes options-menu items, saves the connection flag, and offers the intent
 * builder that MainActivity.start uses.
 */
package com.torleto.dailycharge.view.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.torleto.dailycharge.R;
import com.google.android.material.tabs.TabLayout;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_ extends MainActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  private final OnViewChangedNotifier lifecycleHelper_ = new OnViewChangedNotifier();

  private void restoreState(Bundle bundle_) {
    // Registers this activity on the notifier that onCreate has just made current, which is
    // lifecycleHelper_.
    OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    restoreWasConnected(bundle_);
  }

  private void restoreWasConnected(Bundle savedInstanceState) {
    // A null bundle means a fresh start, so wasConnected keeps its current value.
    if (savedInstanceState == null) {
      return;
    }

    wasConnected = savedInstanceState.getBoolean("wasConnected");
  }

  public static MainActivityIntentBuilder builder(Context context) {
    return new MainActivityIntentBuilder(context);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews_) {
    // These fields must be bound before initViews, which uses tabLayout and
    // viewPager.
    toolbar = (Toolbar) hasViews_.internalFindViewById(R.id.toolbar);
    celebrationContainer = (ViewGroup) hasViews_.internalFindViewById(R.id.root_layout);
    tabLayout = (TabLayout) hasViews_.internalFindViewById(R.id.navigation_tabs);
    viewPager = (ViewPager) hasViews_.internalFindViewById(R.id.view_pager);
    setupToolbar();
    initViews();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in lifecycleHelper_ so the registration in restoreState lands on it; the previous
    // notifier is put back right after super.onCreate.
    OnViewChangedNotifier previousLifecycleHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper_);
    restoreState(savedInstanceState);
    // The layout is set only after this line, which runs MainActivity.onCreate, where analytics is
    // assigned. initViews, called from a(hasViews_), reads analytics.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousLifecycleHelper);
    // Goes through the overridden setContentView below, whose notifyViewChanged calls
    // onViewChanged.
    setContentView(R.layout.activity_main);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // Each menu id maps to a base-class action and returns true; any other item goes to the
    // superclass.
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

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under the same key that restoreWasConnected reads.
    outState.putBoolean("wasConnected", wasConnected);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView overload notifies the listener, so each call binds the views and runs
    // initViews again.
    lifecycleHelper_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    lifecycleHelper_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    lifecycleHelper_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  public static class MainActivityIntentBuilder
      extends org.androidannotations.api.builder.ActivityIntentBuilder<MainActivityIntentBuilder> {

    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;

    public MainActivityIntentBuilder(Context context) {
      super(context, MainActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Starts from a support fragment first, then a framework fragment, then an Activity; a plain
      // Context gets startActivity, which returns no result.
      if (supportFragment != null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode, lastOptions);
      } else if (context instanceof Activity) {
        androidx.core.app.ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
      } else {
        context.startActivity(intent, lastOptions);
      }
      return new PostActivityStarter(context);
    }
  }
}
