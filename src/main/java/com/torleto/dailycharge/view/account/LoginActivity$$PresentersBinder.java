/*
 * Registers LoginActivity's single presenter with the Moxy library. providePresenter obtains it
 * from LoginActivity.createPresenter, and bind writes the instance the library hands back into the
 * activity's package-private presenter field.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class LoginActivity$$PresentersBinder extends PresenterBinder<LoginActivity> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super LoginActivity>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<?, ? super LoginActivity>> presenters = new ArrayList<>();
    presenters.add(new LoginPresenterBinder());
    return presenters;
  }

  public class LoginPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField {
    public LoginPresenterBinder() {
      // LOCAL scope ties the presenter to this activity rather than to one instance shared across
      // views.
      super(
          null,
          com.arellomobile.mvp.presenter.PresenterType.LOCAL,
          null,
          LoginPresenter.class
      );
    }

    @Override
    public void bind(Object delegated, MvpPresenter presenter) {
      LoginActivity target = (LoginActivity) delegated;
      target.presenter = (LoginPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(Object delegated) {
      LoginActivity target = (LoginActivity) delegated;
      // createPresenter copies destination into the presenter, so destination must already have
      // been read from the intent when this runs.
      return target.createPresenter();
    }
  }
}
