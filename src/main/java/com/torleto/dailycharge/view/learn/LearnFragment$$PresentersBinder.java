package com.torleto.dailycharge.view.learn;

import com.telbelix.base.presenter.a_2;
import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.LearnPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds exactly one presenter, LearnPresenter, to the fragment.
 */
public class LearnFragment$$PresentersBinder extends h<LearnFragment> {
  @Override
  public List<a_2<?, ? super LearnFragment>> a() {
    List<a_2<?, ? super LearnFragment>> list = new ArrayList<>();
    list.add(new LearnFragmentPresenterBinding());
    return list;
  }

  public class LearnFragmentPresenterBinding extends a_2 {
    public LearnFragmentPresenterBinding() {
      super(null, b_2.LOCAL, null, com.torleto.dailycharge.presenter.learn.LearnPresenter.class);
    }

    /**
     * Assigns the presenter into the fragment's package-private field.
     */
    @Override
    public void a(e_2 presenter) {
      ((LearnFragment) LearnFragment$$PresentersBinder.this.a).presenter = (LearnPresenter) presenter;
    }

    /**
     * Creation goes through createPresenter, so the app component supplies the instance.
     */
    @Override
    public e_2<?> d() {
      return ((LearnFragment) LearnFragment$$PresentersBinder.this.a).createPresenter();
    }
  }
}
