package com.torleto.dailycharge.view.account;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the activity's only presenter. It is created through LoginActivity.createPresenter and
 * stored in the activity's presenter field.
 */
@SuppressWarnings("all")
public class LoginActivity$$PresentersBinder extends h<LoginActivity> {
  @Override
  public List<com.a.a.a.a_2<?, ? super LoginActivity>> a() {
    List<com.a.a.a.a_2<?, ? super LoginActivity>> presenters = new ArrayList<>();
    presenters.add(new LoginPresenterBinder());
    return presenters;
  }

  public class LoginPresenterBinder extends com.a.a.a.a_2 {
    public LoginPresenterBinder() {
      super(
          null,
          com.a.a.a.b_2.LOCAL,
          null,
          LoginPresenter.class
      );
    }

    @Override
    public void a(e_2 presenter) {
      LoginActivity target = (LoginActivity) LoginActivity$$PresentersBinder.this.a;
      // The field is package-private so this binder can assign it directly.
      target.presenter = (LoginPresenter)presenter;
    }

    @Override
    public e_2<?> d() {
      LoginActivity target = (LoginActivity) LoginActivity$$PresentersBinder.this.a;
      return target.createPresenter();
    }
  }
}
