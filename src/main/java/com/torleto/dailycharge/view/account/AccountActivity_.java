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

import org.a.a.a.e_2;

/**
 * Subclass that binds views, menu items and saved state for AccountActivity; create it through
 * builder.
 */
public final class AccountActivity_ extends AccountActivity
    implements org.a.a.b.a_2, org.a.a.b.b_2 {
  private final org.a.a.b.c_2 onViewChangedNotifier_ = new org.a.a.b.c_2();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The activity's own notifier is made current around init and super.onCreate, and the previous
    // one is put back afterwards.
    org.a.a.b.c_2 previousNotifier = org.a.a.b.c_2.a(onViewChangedNotifier_);
    // init_ runs first, so wasConnected already holds its saved value during super.onCreate.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.a.a.b.c_2.a(previousNotifier);
    // The layout is set after super.onCreate. setContentView then fires the notifier that binds
    // the toolbar.
    setContentView(R.layout.activity_account);
  }

  private void init_(Bundle savedInstanceState) {
    org.a.a.b.c_2.a((org.a.a.b.b_2) this);
    restoreState(savedInstanceState);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.a((org.a.a.b.a_2) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.a((org.a.a.b.a_2) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.a((org.a.a.b.a_2) this);
  }

  public static AccountActivity_.IntentBuilder builder(Context context) {
    return new AccountActivity_.IntentBuilder(context);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under "wasConnected"; restoreState reads the same key.
    outState.putBoolean("wasConnected", wasConnected);
  }

  private void restoreState(Bundle savedInstanceState) {
    // On a fresh start there is no bundle and wasConnected keeps its default.
    if (savedInstanceState == null) {
      return;
    }
    wasConnected = savedInstanceState.getBoolean("wasConnected");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // Unmatched item ids fall through to super.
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
  public void a(org.a.a.b.a_2 views) {
    // The toolbar must be assigned before setupToolbar runs.
    toolbar = (Toolbar) views.d(R.id.toolbar);
    celebrationContainer = (ViewGroup) views.d(R.id.root_layout);
    setupToolbar();
  }

  @Override
  public <T extends View> T d(int id) {
    // Returns null when the id is not in the current layout.
    return findViewById(id);
  }

  public static class IntentBuilder extends org.a.a.a.a_2<AccountActivity_.IntentBuilder> {
    private Fragment fragment;

    private androidx.fragment.app.c_2 supportFragment;

    public IntentBuilder(Context context) {
      super(context, AccountActivity_.class);
    }

    /**
     * Launch order: support fragment, then framework fragment, then an Activity for a result. Any
     * other context gets a plain start, and requestCode is ignored.
     */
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
