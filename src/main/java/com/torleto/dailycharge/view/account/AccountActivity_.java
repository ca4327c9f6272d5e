/*
 * Extends AccountActivity with view binding, state saving, menu handling and an intent builder.
 * During onCreate a per-instance notifier is installed, the activity registers itself on it and
 * restores its saved flag. After super.onCreate has run, the previous notifier is put back and the
 * layout is set. Each setContentView variant then notifies the listener, whose onViewChanged finds
 * the toolbar and the celebration container and calls setupToolbar.
 */
package com.torleto.dailycharge.view.account;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;

public final class AccountActivity_ extends AccountActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registrations made before the previous notifier is restored land on this instance's
    // notifier, so init_ must run between the two replaceNotifier calls.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set last, so views are bound only after the base class's onCreate has
    // finished.
    setContentView(R.layout.activity_account);
  }

  private void init_(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    restoreState(savedInstanceState);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  public static AccountActivity_.IntentBuilder builder(Context context) {
    return new AccountActivity_.IntentBuilder(context);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // wasConnected survives recreation under the key "wasConnected", which restoreState reads
    // back.
    outState.putBoolean("wasConnected", wasConnected);
  }

  private void restoreState(Bundle savedInstanceState) {
    // A fresh start has no bundle, so the field keeps its existing value.
    if (savedInstanceState == null) {
      return;
    }
    wasConnected = savedInstanceState.getBoolean("wasConnected");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // Each handled item returns true to consume the event. The home button goes to navigateBack,
    // and any other item falls through to the base class.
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
  public void onViewChanged(org.androidannotations.api.view.HasViews views) {
    toolbar = (Toolbar) views.internalFindViewById(R.id.toolbar);
    celebrationContainer = (ViewGroup) views.internalFindViewById(R.id.root_layout);
    // This runs each time a content view is set, so the views are looked up again after any later
    // setContentView call.
    setupToolbar();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<AccountActivity_.IntentBuilder> {
    private Fragment fragment;

    private androidx.fragment.app.Fragment supportFragment;

    public IntentBuilder(Context context) {
      super(context, AccountActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // A support fragment takes precedence over a framework fragment, which takes precedence over
      // an Activity context. A plain Context cannot receive a result, so it just starts the
      // activity and requestCode goes unused.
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
