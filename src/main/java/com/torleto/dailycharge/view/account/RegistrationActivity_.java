/*
 * Subclass of RegistrationActivity that adds view binding, saved state and menu handling. onCreate
 * makes its own notifier current, registers itself, restores wasConnected, runs the parent
 * onCreate and then puts the previous notifier back. setContentView then fires onViewChanged,
 * which binds the toolbar and shows the first step. onSaveInstanceState writes wasConnected under
 * the same key that restoreState reads. IntentBuilder starts the activity from a support fragment,
 * a platform fragment, an activity or a plain context, preferred in that order.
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
import androidx.core.app.ActivityCompat;

import com.torleto.dailycharge.R;

import org.androidannotations.api.builder.PostActivityStarter;

public final class RegistrationActivity_ extends RegistrationActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

  /**
   * Holds this activity's view-change listeners. It is current only while onCreate runs, so the
   * registration in initialize lands here.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    {
      // replaceNotifier returns the notifier that was current so it can be put back after the
      // parent onCreate. Listeners registered in between go to injector.
      org.androidannotations.api.view.OnViewChangedNotifier previousState = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
      initialize(savedInstanceState);
      super.onCreate(savedInstanceState);
      org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousState);
    }
    // Setting the layout goes through the override below, so onViewChanged runs at the end of
    // onCreate.
    setContentView(R.layout.activity_registration);
  }

  private void initialize(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    restoreState(savedInstanceState);
  }

  private void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // On a fresh start the bundle is null and wasConnected keeps its initial value.
    wasConnected = savedInstanceState.getBoolean("wasConnected");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key must match the one restoreState reads, or the flag is lost across recreation.
    outState.putBoolean("wasConnected", wasConnected);
  }

  /**
   * Every setContentView variant notifies, so any way of setting the layout rebinds the toolbar
   * and runs showFirstStep again.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returns true for each id handled here. Any other id falls through to the parent.
    int id_ = item.getItemId();
    if (id_ == R.id.action_settings) {
      openSettings();
      return true;
    }
    if (id_ == R.id.action_privacy_policy) {
      openPrivacyPolicy();
      return true;
    }
    if (id_ == R.id.action_terms_of_use) {
      openTermsOfUse();
      return true;
    }
    // The toolbar's up button is treated the same as going back.
    if (id_ == android.R.id.home) {
      navigateBack();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public<T extends View> T internalFindViewById(int id) {
    // Searches the whole activity window. onViewChanged uses it to find the toolbar.
    return findViewById(id);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews stateProvider) {
    // The cast assumes R.id.toolbar is a Toolbar. setupToolbar and showFirstStep run only after
    // it is assigned.
    toolbar = ((Toolbar) stateProvider.internalFindViewById(R.id.toolbar));
    setupToolbar();
    showFirstStep();
  }

  public static RegistrationActivity_.IntentBuilder intentBuilder(Context context) {
    return new RegistrationActivity_.IntentBuilder(context);
  }

  public static class IntentBuilder
      extends org.androidannotations.api.builder.ActivityIntentBuilder<RegistrationActivity_.IntentBuilder>
  {

    private androidx.fragment.app.Fragment supportFragment;
    private Fragment fragment;

    public IntentBuilder(Context context) {
      super(context, RegistrationActivity_.class);
    }

    /**
     * A set supportFragment or fragment receives the result. Otherwise an Activity context
     * receives it.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      if (supportFragment!= null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else {
        if (fragment!= null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            // A context that is not an Activity cannot receive a result, so requestCode is dropped
            // and the activity is only started.
            context.startActivity(intent, lastOptions);
          }
        }
      }
      // The returned starter wraps the same context that started the activity.
      return new PostActivityStarter(context);
    }

  }

}
