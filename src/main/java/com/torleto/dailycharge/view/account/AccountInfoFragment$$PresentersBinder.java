/*
 * Registers the single presenter of AccountInfoFragment with the MVP library. It is a LOCAL
 * AccountInfoPresenter with no tag or id, created by the fragment's createPresenter and written
 * into its package-private presenter field by bind.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.AccountInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class AccountInfoFragment$$PresentersBinder extends PresenterBinder<AccountInfoFragment> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super AccountInfoFragment>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<?, ? super AccountInfoFragment>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new AccountInfoPresenterBinding());
    return presenterBindings;
  }

  public class AccountInfoPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public AccountInfoPresenterBinding() {
      super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, AccountInfoPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((AccountInfoFragment) target).presenter = (AccountInfoPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      // Creation is delegated to the fragment, so the presenter comes from the application's
      // component.
      return ((AccountInfoFragment) target).createPresenter();
    }
  }
}
