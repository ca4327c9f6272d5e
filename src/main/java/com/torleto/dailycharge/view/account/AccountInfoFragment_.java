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

/**
 * Subclass that inflates the layout and menu and wires click handlers for AccountInfoFragment;
 * create it with builder.
 */
public final class AccountInfoFragment_ extends AccountInfoFragment
    implements org.a.a.b.a_2, org.a.a.b.b_2 {
  private View rootView;

  private final org.a.a.b.c_2 onViewChangedNotifier_ = new org.a.a.b.c_2();

  @Override
  public void b(Bundle savedInstanceState) {
    // Its own notifier is made current around setup and super.b, and the previous one is put back
    // afterwards.
    org.a.a.b.c_2 previousNotifier = org.a.a.b.c_2.a(onViewChangedNotifier_);
    injectAndSetup(savedInstanceState);
    super.b(savedInstanceState);
    org.a.a.b.c_2.a(previousNotifier);
  }

  private void injectAndSetup(Bundle savedInstanceState) {
    org.a.a.b.c_2.a((org.a.a.b.b_2) this);
    d(true);
  }

  @Override
  public View a(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // Inflates fragment_account_info only when the superclass made no view. attachToRoot is false
    // because the host attaches the returned view.
    rootView = super.a(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_account_info, container, false);
    }
    return rootView;
  }

  @Override
  public void a(final Menu menu, final MenuInflater inflater) {
    // Items are inflated before super, so the superclass sees them.
    inflater.inflate(R.menu.account_info, menu);
    super.a(menu, inflater);
  }

  @Override
  public void a(View view, Bundle savedInstanceState) {
    super.a(view, savedInstanceState);
    // Binding waits until rootView exists, because d searches it.
    onViewChangedNotifier_.a((org.a.a.b.a_2) this);
  }

  public static AccountInfoFragment_.FragmentBuilder builder() {
    return new AccountInfoFragment_.FragmentBuilder();
  }

  @Override
  public void i() {
    // Drops view references once the view is gone; emailView and zipCodeView stay null until the
    // views are bound again.
    super.i();
    rootView = null;
    emailView = null;
    zipCodeView = null;
  }

  @Override
  public boolean a(final MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.action_log_out) {
      onLogoutClicked();
      return true;
    }
    return super.a(item);
  }

  @Override
  public void a(org.a.a.b.a_2 views) {
    emailView = (TextView) views.d(R.id.email);
    zipCodeView = (TextView) views.d(R.id.zip_code);
    View view_update_account = views.d(R.id.update_account);
    View view_change_password = views.d(R.id.change_password);
    // Handlers are attached only when the layout has these views.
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
  public <T extends View> T d(int id) {
    // Null before the view is created and after it is released.
    return rootView == null ? null : rootView.findViewById(id);
  }

  public static class FragmentBuilder extends org.a.a.a.c_2<AccountInfoFragment_.FragmentBuilder, AccountInfoFragment> {
    @Override
    public AccountInfoFragment a() {
      AccountInfoFragment_ fragment_ = new AccountInfoFragment_();
      fragment_.g(a);
      return fragment_;
    }
  }
}
