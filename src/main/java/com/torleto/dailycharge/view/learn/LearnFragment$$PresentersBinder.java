package com.torleto.dailycharge.view.learn;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.LearnPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the MVP library create and assign LearnFragment's single presenter: a local LearnPresenter
 * obtained from createPresenter and stored in the fragment's package-visible presenter field.
 */
public class LearnFragment$$PresentersBinder extends PresenterBinder<LearnFragment> {
  @Override
  public List<PresenterField<?, ? super LearnFragment>> getPresenterFields() {
    List<PresenterField<?, ? super LearnFragment>> list = new ArrayList<>();
    list.add(new LearnFragmentPresenterBinding());
    return list;
  }

  public class LearnFragmentPresenterBinding extends PresenterField {
    public LearnFragmentPresenterBinding() {
      super(null, PresenterType.LOCAL, null, com.torleto.dailycharge.presenter.learn.LearnPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((LearnFragment) target).presenter = (LearnPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      // Delegates to the fragment, so the presenter comes from the application component's
      // provider.
      return ((LearnFragment) target).createPresenter();
    }
  }
}
