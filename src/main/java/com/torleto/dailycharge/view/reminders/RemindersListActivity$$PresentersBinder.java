package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.presenter.reminders.RemindersListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares a single presenter binding for RemindersListActivity, for RemindersListPresenter.
 */
public class RemindersListActivity$$PresentersBinder
    extends com.a.a.h<RemindersListActivity> {
  @Override
  public List<com.a.a.a.a_2<?, ? super RemindersListActivity>> a() {
    List<com.a.a.a.a_2<?, ? super RemindersListActivity>> presentersHolders = new ArrayList<com.a.a.a.a_2<?, ? super RemindersListActivity>>();
    presentersHolders.add(new RemindersListPresenterBinding());
    return presentersHolders;
  }

  public class RemindersListPresenterBinding extends com.a.a.a.a_2 {
    public RemindersListPresenterBinding() {
      super(null, com.a.a.a.b_2.LOCAL, null, RemindersListPresenter.class);
    }

    /**
     * Stores the provided presenter in the activity's presenter field, which getEventTracker
     * returns.
     */
    @Override
    public void a(com.a.a.e_2 presenter) {
      ((RemindersListActivity) RemindersListActivity$$PresentersBinder.this.a).presenter = (RemindersListPresenter) presenter;
    }

    /**
     * The instance offered for binding comes from the activity's own getScreenTracker.
     */
    @Override
    public com.a.a.e_2<?> d() {
      return ((RemindersListActivity) RemindersListActivity$$PresentersBinder.this.a).getScreenTracker();
    }
  }
}
