package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.presenter.reminders.ReminderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ReminderPresenter to ReminderActivity. Its single provider builds the presenter through
 * createPresenter and stores the result in the activity's presenter field.
 */
public class ReminderActivity$$PresentersBinder extends com.a.a.h<ReminderActivity> {
    @Override
    public List<com.a.a.a.a_2<?, ? super ReminderActivity>> a() {
        List list = new ArrayList();
        list.add(new PresenterProvider());
        return list;
    }


    public class PresenterProvider extends com.a.a.a.a_2 {

        public PresenterProvider() {
            super(null, com.a.a.a.b_2.LOCAL, null, ReminderPresenter.class);
        }

        @Override
        public com.a.a.e_2<?> d() {
            return ((ReminderActivity) (ReminderActivity$$PresentersBinder.this).a).createPresenter();
        }

        @Override
        public void a(com.a.a.e_2 presenter) {
            ((ReminderActivity) (ReminderActivity$$PresentersBinder.this).a).presenter = (ReminderPresenter) presenter;
        }
    }

}
