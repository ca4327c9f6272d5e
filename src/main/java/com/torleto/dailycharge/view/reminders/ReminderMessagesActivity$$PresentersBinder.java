package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.presenter.reminders.ReminderMessagesPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares a single presenter binding for ReminderMessagesActivity, for ReminderMessagesPresenter.
 */
public class ReminderMessagesActivity$$PresentersBinder
    extends com.a.a.h<ReminderMessagesActivity> {
  @Override
  public List<com.a.a.a.a_2<?, ? super ReminderMessagesActivity>> a() {
    List<com.a.a.a.a_2<?, ? super ReminderMessagesActivity>> presentersHolders = new ArrayList<com.a.a.a.a_2<?, ? super ReminderMessagesActivity>>();
    presentersHolders.add(new ReminderMessagesPresenterBinding());
    return presentersHolders;
  }

  public class ReminderMessagesPresenterBinding extends com.a.a.a.a_2 {
    public ReminderMessagesPresenterBinding() {
      super(null, com.a.a.a.b_2.LOCAL, null, ReminderMessagesPresenter.class);
    }

    /**
     * Stores the provided presenter in the activity's presenter field, which getEventTracker then
     * returns.
     */
    @Override
    public void a(com.a.a.e_2 presenter) {
      ((ReminderMessagesActivity) ReminderMessagesActivity$$PresentersBinder.this.a).presenter = (ReminderMessagesPresenter) presenter;
    }

    /**
     * The instance offered for binding comes from the activity's own getScreenTracker.
     */
    @Override
    public com.a.a.e_2<?> d() {
      return ((ReminderMessagesActivity) ReminderMessagesActivity$$PresentersBinder.this.a).getScreenTracker();
    }
  }
}
