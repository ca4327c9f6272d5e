package com.torleto.dailycharge.view.account;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.SecurityQuestionsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns a single binding that fills SecurityQuestionsFragment.presenter.
 */
public class SecurityQuestionsFragment$$PresentersBinder
    extends h<SecurityQuestionsFragment>
{

  @Override
  public List<com.a.a.a.a_2<?, ? super SecurityQuestionsFragment>> a() {
    List<com.a.a.a.a_2<?, ? super SecurityQuestionsFragment>> result = new ArrayList<>();
    result.add(new PresenterBinding());
    return result;
  }

  /**
   * Presenter binder for injection into field {@link SecurityQuestionsFragment#presenter} of presenter {@link SecurityQuestionsPresenter}
   */

  public class PresenterBinding
      extends com.a.a.a.a_2
  {

    public PresenterBinding() {
      super(null, com.a.a.a.b_2.LOCAL, null, SecurityQuestionsPresenter.class);
    }

    @Override
    public void a(e_2 presenter) {
      ((SecurityQuestionsFragment) SecurityQuestionsFragment$$PresentersBinder.this.a).presenter = ((SecurityQuestionsPresenter) presenter);
    }

    @Override
    public e_2<?> d() {
      // New presenters come from getEventTracker, so the fragment's email must already be set when
      // this runs.
      return ((SecurityQuestionsFragment) SecurityQuestionsFragment$$PresentersBinder.this.a).getEventTracker();
    }

  }

}
