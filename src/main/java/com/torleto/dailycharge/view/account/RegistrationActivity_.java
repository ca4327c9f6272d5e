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

import org.a.a.a.e_2;

/**
 * Subclass that adds toolbar lookup, menu handling and saved state to RegistrationActivity.
 * IntentBuilder targets this class, so launch through intentBuilder rather than the base class.
 */
public final class RegistrationActivity_ extends RegistrationActivity
    implements org.a.a.b.a_2, org.a.a.b.b_2
{

  private final org.a.a.b.c_2 injector = new org.a.a.b.c_2();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    {
      // The value returned here is passed back once super.onCreate returns, so initialize and
      // super.onCreate both run between the two calls.
      org.a.a.b.c_2 previousState = org.a.a.b.c_2.a(injector);
      initialize(savedInstanceState);
      super.onCreate(savedInstanceState);
      org.a.a.b.c_2.a(previousState);
    }
    // The layout is set after that block. Each setContentView override then passes this to
    // injector.a.
    setContentView(R.layout.activity_registration);
  }

  private void initialize(Bundle savedInstanceState) {
    org.a.a.b.c_2.a((org.a.a.b.b_2) this);
    restoreState(savedInstanceState);
  }

  private void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // On a fresh start the bundle is null and appInForeground keeps its initial value.
    appInForeground = savedInstanceState.getBoolean("wasConnected");
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The key must match the one read in restoreState, or the flag is lost on recreation.
    outState.putBoolean("wasConnected", appInForeground);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injector.a((org.a.a.b.a_2) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injector.a((org.a.a.b.a_2) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injector.a((org.a.a.b.a_2) this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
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
    // android.R.id.home is the toolbar's up button. Ids not handled here fall through to super.
    if (id_ == android.R.id.home) {
      navigateBack();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public<T extends View> T d(int id) {
    // Returns null when the id is not in the current content view.
    return findViewById(id);
  }

  @Override
  public void a(org.a.a.b.a_2 stateProvider) {
    // The cast assumes R.id.toolbar is a Toolbar. setupToolbar and getScreenTracker run only after
    // it is assigned.
    toolbar = ((Toolbar) stateProvider.d(R.id.toolbar));
    setupToolbar();
    getScreenTracker();
  }

  public static RegistrationActivity_.IntentBuilder intentBuilder(Context context) {
    return new RegistrationActivity_.IntentBuilder(context);
  }

  public static class IntentBuilder
      extends org.a.a.a.a_2<RegistrationActivity_.IntentBuilder>
  {

    private androidx.fragment.app.c_2 supportFragment;
    private Fragment fragment;

    public IntentBuilder(Context context) {
      super(context, RegistrationActivity_.class);
    }

    @Override
    public e_2 a(int requestCode) {
      // Tries supportFragment, then fragment, then an Activity context. A plain Context cannot
      // return a result, so it gets startActivity and requestCode is dropped.
      if (supportFragment!= null) {
        supportFragment.startActivityForResult(c, requestCode);
      } else {
        if (fragment!= null) {
          fragment.startActivityForResult(c, requestCode, a);
        } else {
          if (b instanceof Activity) {
            ActivityCompat.startActivityForResult(((Activity) b), c, requestCode, a);
          } else {
            b.startActivity(c, a);
          }
        }
      }
      return new e_2(b);
    }

  }

}
