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

import org.a.a.a.e_2;
import org.a.a.b.c_2;

public final class MainActivity_ extends MainActivity
    implements org.a.a.b.a_2, org.a.a.b.b_2 {

  private final c_2 lifecycleHelper_ = new c_2();

  private void restoreState(Bundle bundle_) {
    c_2.a((org.a.a.b.b_2) this);
    restoreWasConnected(bundle_);
  }

  private void restoreWasConnected(Bundle savedInstanceState) {
    // There is no saved state on first creation, so wasConnected keeps its current value.
    if (savedInstanceState == null) {
      return;
    }

    wasConnected = savedInstanceState.getBoolean("wasConnected");
  }

  public static MainActivityIntentBuilder builder(Context context) {
    return new MainActivityIntentBuilder(context);
  }

  @Override
  public void a(org.a.a.b.a_2 hasViews_) {
    // These fields must be bound before initViews and trackScreenOpened, which use tabLayout and
    // viewPager.
    toolbar = (Toolbar) hasViews_.d(R.id.toolbar);
    celebrationContainer = (ViewGroup) hasViews_.d(R.id.root_layout);
    tabLayout = (TabLayout) hasViews_.d(R.id.navigation_tabs);
    viewPager = (ViewPager) hasViews_.d(R.id.view_pager);
    initViews();
    trackScreenOpened();
  }

  @Override
  public <T extends View> T d(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // lifecycleHelper_ is passed in around restoreState and super.onCreate, and the value first
    // returned is handed back afterwards.
    c_2 previousLifecycleHelper = c_2.a(lifecycleHelper_);
    restoreState(savedInstanceState);
    // The layout is set only after this line, which runs MainActivity.onCreate, where analytics is
    // assigned. trackScreenOpened, called from a(hasViews_), reads analytics.
    super.onCreate(savedInstanceState);
    c_2.a(previousLifecycleHelper);
    setContentView(R.layout.activity_main);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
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
      navigateUp();
      return true;
    }
    // Items not handled here go to the superclass.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // This key must match the one read in restoreWasConnected.
    outState.putBoolean("wasConnected", wasConnected);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    lifecycleHelper_.a((org.a.a.b.a_2) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    lifecycleHelper_.a((org.a.a.b.a_2) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    lifecycleHelper_.a((org.a.a.b.a_2) this);
  }

  public static class MainActivityIntentBuilder
      extends org.a.a.a.a_2<MainActivityIntentBuilder> {

    private Fragment fragment;
    private androidx.fragment.app.c_2 supportFragment;

    public MainActivityIntentBuilder(Context context) {
      super(context, MainActivity_.class);
    }

    @Override
    public e_2 a(int requestCode) {
      if (supportFragment != null) {
        supportFragment.startActivityForResult(c, requestCode);
      } else if (fragment != null) {
        fragment.startActivityForResult(c, requestCode, a);
      } else if (b instanceof Activity) {
        androidx.core.app.a_2.a((Activity) b, c, requestCode, a);
      } else {
        b.startActivity(c, a);
      }
      return new e_2(b);
    }
  }
}
