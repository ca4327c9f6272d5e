package com.torleto.dailycharge.view.account;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.AccountInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single AccountInfoPresenter binding; the field it writes must stay reachable from
 * this package.
 */
public class AccountInfoFragment$$PresentersBinder extends h<AccountInfoFragment> {
  @Override
  public List<com.a.a.a.a_2<?, ? super AccountInfoFragment>> a() {
    List<com.a.a.a.a_2<?, ? super AccountInfoFragment>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new AccountInfoPresenterBinding());
    return presenterBindings;
  }

  public class AccountInfoPresenterBinding extends com.a.a.a.a_2 {
    public AccountInfoPresenterBinding() {
      super(null, com.a.a.a.b_2.LOCAL, null, AccountInfoPresenter.class);
    }

    @Override
    public void a(e_2 presenter) {
      ((AccountInfoFragment) AccountInfoFragment$$PresentersBinder.this.a).presenter = (AccountInfoPresenter) presenter;
    }

    /**
     * New presenters come from createPresenter, which uses the app component's provider.
     */
    @Override
    public e_2<?> d() {
      return ((AccountInfoFragment) AccountInfoFragment$$PresentersBinder.this.a).createPresenter();
    }
  }
}
