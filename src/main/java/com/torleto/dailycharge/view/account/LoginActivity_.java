/*
 * Concrete LoginActivity subclass that does the wiring. IntentBuilder stores the destination
 * extra, and onCreate reads the extras and saved state. The setContentView call then triggers
 * onViewChanged, which looks up the views, attaches click handlers and text watchers, and sets up
 * the toolbar. Order inside onCreate matters: this activity's notifier is swapped in while
 * injectAndRestore registers the listener, so the later setContentView call notifies this
 * activity. Menu selections and the home button are routed to methods of LoginActivity and its
 * base class.
 */
package com.torleto.dailycharge.view.account;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.torleto.dailycharge.R;
import com.google.android.material.textfield.TextInputLayout;

import org.androidannotations.api.builder.PostActivityStarter;

public final class LoginActivity_ extends LoginActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  /**
   * Per-instance notifier that carries this activity's onViewChanged registration; each
   * setContentView overload fires it.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

  @SuppressWarnings("all")
  public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder> {
    private Fragment fragment;

    private androidx.fragment.app.Fragment supportFragment;

    public IntentBuilder(Context context) {
      super(context, LoginActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Picks the launcher in this order: support fragment, platform fragment, an Activity
      // context, and finally a plain startActivity, which cannot deliver a result.
      if (supportFragment != null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else {
        if (fragment != null) {
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
          } else {
            context.startActivity(intent, lastOptions);
          }
        }
      }
      return new PostActivityStarter(context);
    }

    public IntentBuilder setDestination(Destination destination) {
      // The key "destination" must match the one read in injectExtras; the enum travels as a
      // Serializable.
      return super.extra("destination", destination);
    }
  }

  public static LoginActivity_.IntentBuilder builder(Context context) {
    return new LoginActivity_.IntentBuilder(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the previous global notifier so it can be put back after
    // super.onCreate. Registrations made in between go to onViewChangedNotifier_.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before super.onCreate so destination and wasConnected are set before it starts;
    // createPresenter relies on destination being present.
    injectAndRestore(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The layout is set last, after the notifier is restored, and the override below then triggers
    // onViewChanged.
    setContentView(R.layout.activity_login);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView overload notifies, so views and listeners are bound whichever form is
    // used.
    onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId_ = item.getItemId();
    // A true return marks the item as consumed; ids not handled here fall through to the base
    // implementation.
    if (itemId_ == R.id.action_settings) {
      openSettings();
      return true;
    } else {
      if (itemId_ == R.id.action_privacy_policy) {
        openPrivacyPolicy();
        return true;
      } else {
        if (itemId_ == R.id.action_terms_of_use) {
          openTermsOfUse();
          return true;
        } else {
          if (itemId_ == android.R.id.home) {
            // The home button, shown as a close icon by setupActionBar, goes to navigateBack,
            // which LoginActivity overrides for the SETTINGS destination.
            navigateBack();
            return true;
          } else {
            return super.onOptionsItemSelected(item);
          }
        }
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    // Pairs with restoreState, which reads the same "wasConnected" key back.
    savedInstanceState.putBoolean("wasConnected", wasConnected);
  }

  private void injectAndRestore(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
    injectExtras();
    restoreState(savedInstanceState);
  }

  private void injectExtras() {
    Bundle extras_ = getIntent().getExtras();
    // Without extras, or without the key, destination keeps its current value, which is null on a
    // fresh instance.
    if (extras_!= null) {
      if (extras_.containsKey("destination")) {
        this.destination = ((Destination) extras_.getSerializable("destination"));
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // A replacement intent re-reads the extras, so destination follows the newest intent.
    injectExtras();
  }

  private void restoreState(Bundle savedInstanceState) {
    // A first launch has no saved bundle, so wasConnected keeps its default.
    if (savedInstanceState == null) {
      return;
    }
    wasConnected = savedInstanceState.getBoolean("wasConnected");
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
    // Each lookup may return null if the layout lacks that id, which is why listeners are attached
    // only to views that were found.
    toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
    login = ((Button) hasViews.internalFindViewById(R.id.login));
    email = ((EditText) hasViews.internalFindViewById(R.id.email));
    emailInput = ((TextInputLayout) hasViews.internalFindViewById(R.id.email_input));
    password = ((EditText) hasViews.internalFindViewById(R.id.password));
    passwordInput = ((TextInputLayout) hasViews.internalFindViewById(R.id.password_input));
    // These two views are needed only for their click handlers, so they stay local.
    View view_forgot_password = hasViews.internalFindViewById(R.id.forgot_password);
    View view_privacy_policy = hasViews.internalFindViewById(R.id.privacy_policy);
    if (login!= null) {
      login.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          LoginActivity_.this.login(view);
        }
      });
    }
    if (view_forgot_password!= null) {
      view_forgot_password.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          LoginActivity_.this.forgotPassword();
        }
      });
    }
    if (view_privacy_policy!= null) {
      view_privacy_policy.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          LoginActivity_.this.privacyPolicy();
        }
      });
    }
    {
      // The email and password fields are looked up again as TextView. Each keystroke in either
      // one calls updateSubmitState, which keeps the login button disabled while either field is
      // empty.
      TextView view_email = ((TextView) hasViews.internalFindViewById(R.id.email));
      if (view_email!= null) {
        view_email.addTextChangedListener(new TextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            LoginActivity_.this.updateSubmitState();
          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

        }
        );
      }
      TextView view_password = ((TextView) hasViews.internalFindViewById(R.id.password));
      if (view_password!= null) {
        view_password.addTextChangedListener(new TextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            LoginActivity_.this.updateSubmitState();
          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

        }
        );
      }
    }
    // Toolbar setup runs after the toolbar field is assigned at the top of this method.
    setupToolbar();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Unchecked cast to whatever view type the caller assigns; a wrong type fails only at that
    // assignment, with a ClassCastException.
    return ((T) findViewById(id));
  }

}
