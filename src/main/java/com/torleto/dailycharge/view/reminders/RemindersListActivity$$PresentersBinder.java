/*
 * Lists the single presenter field of RemindersListActivity for the MVP library: a local
 * RemindersListPresenter created by the activity and stored in its package-private presenter
 * field.
 */
package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.presenter.reminders.RemindersListPresenter;

import java.util.ArrayList;
import java.util.List;

public class RemindersListActivity$$PresentersBinder
    extends com.arellomobile.mvp.PresenterBinder<RemindersListActivity> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super RemindersListActivity>> getPresenterFields() {
    // A fresh list is built per call, holding only the binding below.
    List<com.arellomobile.mvp.presenter.PresenterField<?, ? super RemindersListActivity>> presentersHolders = new ArrayList<com.arellomobile.mvp.presenter.PresenterField<?, ? super RemindersListActivity>>();
    presentersHolders.add(new RemindersListPresenterBinding());
    return presentersHolders;
  }

  public class RemindersListPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public RemindersListPresenterBinding() {
      // Arguments are tag, type, presenter id and class; the null tag and id with type LOCAL tie
      // the presenter to this activity instead of a shared global tag.
      super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, RemindersListPresenter.class);
    }

    /**
     * Stores the provided presenter in the activity's presenter field, which getCelebrationPresenter
     * returns.
     */
    @Override
    public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
      ((RemindersListActivity) target).presenter = (RemindersListPresenter) presenter;
    }

    /**
     * The instance offered for binding comes from the activity's own createPresenter.
     */
    @Override
    public com.arellomobile.mvp.MvpPresenter<?> providePresenter(Object target) {
      // The cast assumes target is the bound activity; createPresenter is package-private, so this
      // binder must stay in the same package.
      return ((RemindersListActivity) target).createPresenter();
    }
  }
}
