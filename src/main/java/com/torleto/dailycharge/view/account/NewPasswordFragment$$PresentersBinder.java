package com.torleto.dailycharge.view.account;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.NewPasswordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the fragment's only presenter. It is created through
 * NewPasswordFragment.getEventTracker and stored in the fragment's presenter field.
 */
@SuppressWarnings("all")
public class NewPasswordFragment$$PresentersBinder extends h<NewPasswordFragment> {
  @Override
  public List<com.a.a.a.a_2<?, ? super NewPasswordFragment>> a() {
    List<com.a.a.a.a_2<?, ? super NewPasswordFragment>> presenters = new ArrayList<>();
    presenters.add(new NewPasswordPresenterBinder());
    return presenters;
  }

  public class NewPasswordPresenterBinder extends com.a.a.a.a_2 {
    public NewPasswordPresenterBinder() {
      super(
          null,
          com.a.a.a.b_2.LOCAL,
          null,
          NewPasswordPresenter.class
      );
    }

    @Override
    public void a(e_2 presenter) {
      NewPasswordFragment target = (NewPasswordFragment) NewPasswordFragment$$PresentersBinder.this.a;
      target.presenter = (NewPasswordPresenter)presenter;
    }

    @Override
    public e_2<?> d() {
      NewPasswordFragment target = (NewPasswordFragment) NewPasswordFragment$$PresentersBinder.this.a;
      // The fragment's email and flow fields must be set before this runs, since getEventTracker
      // copies them into the presenter.
      return target.getEventTracker();
    }
  }
}
