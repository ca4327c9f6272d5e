package com.torleto.dailycharge.view.account;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.AccountPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single AccountPresenter binding; the field it writes must stay reachable from this
 * package.
 */
public class AccountActivity$$PresentersBinder extends h<AccountActivity> {
  @Override
  public List<com.a.a.a.a_2<?, ? super AccountActivity>> a() {
    List<com.a.a.a.a_2<?, ? super AccountActivity>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new AccountPresenterBinding());
    return presenterBindings;
  }

  public class AccountPresenterBinding extends com.a.a.a.a_2 {
    public AccountPresenterBinding() {
      super(null, com.a.a.a.b_2.LOCAL, null, AccountPresenter.class);
    }

    @Override
    public void a(e_2 presenter) {
      ((AccountActivity) AccountActivity$$PresentersBinder.this.a).presenter = (AccountPresenter) presenter;
    }

    /**
     * New presenters come from getScreenTracker, which uses the app component's provider.
     */
    @Override
    public e_2<?> d() {
      return ((AccountActivity) AccountActivity$$PresentersBinder.this.a).getScreenTracker();
    }
  }
}
