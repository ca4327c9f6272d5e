/*
 * Tells the MVP library how to fill SecurityQuestionsFragment.presenter. getPresenterFields
 * returns one binding. Its providePresenter asks the fragment for a new presenter, and its bind
 * writes that presenter into the field.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.SecurityQuestionsPresenter;

import java.util.ArrayList;
import java.util.List;

public class SecurityQuestionsFragment$$PresentersBinder
    extends PresenterBinder<SecurityQuestionsFragment>
{

  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SecurityQuestionsFragment>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<?, ? super SecurityQuestionsFragment>> result = new ArrayList<>();
    // Each call builds a new list holding the single binding for the presenter field.
    result.add(new PresenterBinding());
    return result;
  }

  /**
   * Presenter binder for injection into field {@link SecurityQuestionsFragment#presenter} of presenter {@link SecurityQuestionsPresenter}
   */

  public class PresenterBinding
      extends com.arellomobile.mvp.presenter.PresenterField
  {

    public PresenterBinding() {
      super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, SecurityQuestionsPresenter.class);
    }

    /**
     * The presenter field is package-private, so this binder must stay in the fragment's package
     * to assign it.
     */
    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((SecurityQuestionsFragment) target).presenter = ((SecurityQuestionsPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      // New presenters come from createPresenter, so the fragment's email must already be set when
      // this runs.
      return ((SecurityQuestionsFragment) target).createPresenter();
    }

  }

}
