/*
 * Tells the MVP library how AccountActivity gets its presenter. It registers one LOCAL binding:
 * bind writes the activity's presenter field, and providePresenter builds a new AccountPresenter
 * through the activity's createPresenter.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.AccountPresenter;

import java.util.ArrayList;
import java.util.List;

public class AccountActivity$$PresentersBinder extends PresenterBinder<AccountActivity> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super AccountActivity>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<?, ? super AccountActivity>> presenterBindings = new ArrayList<>();
    presenterBindings.add(new AccountPresenterBinding());
    return presenterBindings;
  }

  public class AccountPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public AccountPresenterBinding() {
      // Neither a tag nor a presenter id is given, only the LOCAL scope and the AccountPresenter
      // class.
      super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, AccountPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((AccountActivity) target).presenter = (AccountPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      return ((AccountActivity) target).createPresenter();
    }
  }
}
