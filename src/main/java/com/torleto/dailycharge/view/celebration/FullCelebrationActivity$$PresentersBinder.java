package com.torleto.dailycharge.view.celebration;

import com.telbelix.base.presenter.a_2;
import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns a one-element list because the activity has exactly one presenter field to bind.
 */
public class FullCelebrationActivity$$PresentersBinder extends h<FullCelebrationActivity> {
  @Override
  public List<a_2<?, ? super FullCelebrationActivity>> a() {
    List<a_2<?, ? super FullCelebrationActivity>> list = new ArrayList<>();
    list.add(new FullCelebrationPresenterBinding());
    return list;
  }

  public class FullCelebrationPresenterBinding extends a_2 {
    public FullCelebrationPresenterBinding() {
      super(null, b_2.LOCAL, null, com.torleto.dailycharge.presenter.celebration.FullCelebrationPresenter.class);
    }

    /**
     * Writes the presenter into the activity's field, which is why that field is package-private.
     */
    @Override
    public void a(e_2 presenter) {
      ((FullCelebrationActivity) FullCelebrationActivity$$PresentersBinder.this.a).presenter = (FullCelebrationPresenter) presenter;
    }

    /**
     * Creation goes through providePresenter, so the instance comes from the app component.
     */
    @Override
    public e_2<?> d() {
      return ((FullCelebrationActivity) FullCelebrationActivity$$PresentersBinder.this.a).providePresenter();
    }
  }
}
