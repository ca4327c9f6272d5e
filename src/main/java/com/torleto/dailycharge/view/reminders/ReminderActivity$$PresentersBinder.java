/*
 * Tells the Moxy library how to fill ReminderActivity's presenter field: one ReminderPresenter of
 * LOCAL type. The activity's createPresenter makes it, and bind then assigns it to the activity's
 * presenter field.
 */
package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.presenter.reminders.ReminderPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReminderActivity$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<ReminderActivity> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super ReminderActivity>> getPresenterFields() {
        List list = new ArrayList();
        list.add(new PresenterProvider());
        return list;
    }


    public class PresenterProvider extends com.arellomobile.mvp.presenter.PresenterField {

        public PresenterProvider() {
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, ReminderPresenter.class);
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(Object target) {
            // createPresenter passes reminderId to the presenter, so the activity must have read
            // its intent extras before this call.
            return ((ReminderActivity) target).createPresenter();
        }

        @Override
        public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
            ((ReminderActivity) target).presenter = (ReminderPresenter) presenter;
        }
    }

}
