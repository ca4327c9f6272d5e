/*
 * Extends AccountInfoFragment with layout inflation, menu wiring and view binding. onCreate
 * registers the fragment on a per-instance notifier and enables its options menu. onCreateView
 * inflates the layout, and onViewCreated fires the notifier so onViewChanged can look up the email
 * and zip code views and attach click listeners. onDestroyView drops every view reference, and the
 * builder creates this subclass with the given arguments.
 */
package com.torleto.dailycharge.view.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleto.dailycharge.R;

public final class AccountInfoFragment_ extends AccountInfoFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  private View rootView;

  private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    injectAndSetup(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  private void injectAndSetup(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
    // fragment.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // A view supplied by the base class takes precedence. The layout is inflated only when that
    // view is null, with attachToRoot false because the fragment manager adds the view itself.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_account_info, container, false);
    }
    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    inflater.inflate(R.menu.account_info, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding waits for onViewCreated, when rootView is set and internalFindViewById can search
    // it.
    onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  public static AccountInfoFragment_.FragmentBuilder builder() {
    return new AccountInfoFragment_.FragmentBuilder();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulling the references keeps the destroyed view hierarchy from being held while the fragment
    // instance lives on, for example on the back stack.
    rootView = null;
    emailView = null;
    zipCodeView = null;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    int itemId = item.getItemId();
    // Only the log out item is handled here, and other items go to the base class.
    if (itemId == R.id.action_log_out) {
      onLogoutClicked();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews views) {
    emailView = (TextView) views.internalFindViewById(R.id.email);
    zipCodeView = (TextView) views.internalFindViewById(R.id.zip_code);
    View view_update_account = views.internalFindViewById(R.id.update_account);
    View view_change_password = views.internalFindViewById(R.id.change_password);
    // Missing views are skipped, so a layout without these ids gets no click handlers instead of a
    // crash.
    if (view_update_account != null) {
      view_update_account.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            AccountInfoFragment_.this.onUpdateAccountClicked();
          }
      });
    }
    if (view_change_password != null) {
      view_change_password.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            AccountInfoFragment_.this.onChangePasswordClicked();
          }
      });
    }
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before the view is created and after onDestroyView.
    return rootView == null ? null : rootView.findViewById(id);
  }

  public static class FragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<AccountInfoFragment_.FragmentBuilder, AccountInfoFragment> {
    @Override
    public AccountInfoFragment build() {
      // Builds the subclass rather than AccountInfoFragment, so the view binding above is in
      // place.
      AccountInfoFragment_ fragment_ = new AccountInfoFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
