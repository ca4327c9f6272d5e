/*
 * Tells the MVP library which presenter fields ReminderMessagesActivity has: one local
 * ReminderMessagesPresenter. The activity's createPresenter creates it, and it is written back
 * into the activity's package-private presenter field.
 */
package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.presenter.reminders.ReminderMessagesPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReminderMessagesActivity$$PresentersBinder
    extends com.arellomobile.mvp.PresenterBinder<ReminderMessagesActivity> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super ReminderMessagesActivity>> getPresenterFields() {
    // A new list is built on every call, and its only entry is the binding below, so the activity
    // gets exactly one presenter.
    List<com.arellomobile.mvp.presenter.PresenterField<?, ? super ReminderMessagesActivity>> presentersHolders = new ArrayList<com.arellomobile.mvp.presenter.PresenterField<?, ? super ReminderMessagesActivity>>();
    presentersHolders.add(new ReminderMessagesPresenterBinding());
    return presentersHolders;
  }

  public class ReminderMessagesPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
    public ReminderMessagesPresenterBinding() {
      // The arguments are tag, type, presenter id and presenter class. With tag and id left null
      // and the type LOCAL, the presenter belongs to this activity rather than being shared under
      // a global tag.
      super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, ReminderMessagesPresenter.class);
    }

    /**
     * Stores the provided presenter in the activity's presenter field, which getCelebrationPresenter then
     * returns.
     */
    @Override
    public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
      ((ReminderMessagesActivity) target).presenter = (ReminderMessagesPresenter) presenter;
    }

    /**
     * The instance offered for binding comes from the activity's own createPresenter.
     */
    @Override
    public com.arellomobile.mvp.MvpPresenter<?> providePresenter(Object target) {
      // The cast assumes the library passes only the activity this binder was built for. Calling
      // the package-private createPresenter works only because this class shares its package.
      return ((ReminderMessagesActivity) target).createPresenter();
    }
  }
}
