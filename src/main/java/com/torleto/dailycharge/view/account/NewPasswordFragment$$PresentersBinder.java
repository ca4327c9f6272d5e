package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.NewPasswordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the fragment's only presenter. It is created through
 * NewPasswordFragment.createPresenter and stored in the fragment's presenter field.
 */
@SuppressWarnings("all")
public class NewPasswordFragment$$PresentersBinder extends PresenterBinder<NewPasswordFragment> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super NewPasswordFragment>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<?, ? super NewPasswordFragment>> presenters = new ArrayList<>();
    presenters.add(new NewPasswordPresenterBinder());
    return presenters;
  }

  public class NewPasswordPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField {
    public NewPasswordPresenterBinder() {
      super(
          null,
          com.arellomobile.mvp.presenter.PresenterType.LOCAL,
          null,
          NewPasswordPresenter.class
      );
    }

    @Override
    public void bind(Object delegated, MvpPresenter presenter) {
      NewPasswordFragment target = (NewPasswordFragment) delegated;
      target.presenter = (NewPasswordPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(Object delegated) {
      NewPasswordFragment target = (NewPasswordFragment) delegated;
      // The fragment's email and flow fields must be set before this runs, since createPresenter
      // copies them into the presenter.
      return target.createPresenter();
    }
  }
}
