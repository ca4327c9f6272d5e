package com.torleto.dailycharge.view.celebration;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP library which presenter FullCelebrationActivity has and how to fill it. There is
 * one local FullCelebrationPresenter, created through the activity's providePresenter and then
 * assigned to the activity's package-visible presenter field.
 */
public class FullCelebrationActivity$$PresentersBinder extends PresenterBinder<FullCelebrationActivity> {
  @Override
  public List<PresenterField<?, ? super FullCelebrationActivity>> getPresenterFields() {
    List<PresenterField<?, ? super FullCelebrationActivity>> list = new ArrayList<>();
    list.add(new FullCelebrationPresenterBinding());
    return list;
  }

  public class FullCelebrationPresenterBinding extends PresenterField {
    public FullCelebrationPresenterBinding() {
      // Registered with PresenterType.LOCAL, so the instance belongs to this view's presenter
      // store and is not shared globally.
      super(null, PresenterType.LOCAL, null, com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenter.class);
    }

    /**
     * Writing the field directly only works because presenter is not private and this class is in
     * the same package as the activity.
     */
    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((FullCelebrationActivity) target).presenter = (FullCelebrationPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      return ((FullCelebrationActivity) target).providePresenter();
    }
  }
}
