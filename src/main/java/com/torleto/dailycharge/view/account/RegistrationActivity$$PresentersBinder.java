package com.torleto.dailycharge.view.account;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.RegistrationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A single binder obtains the presenter from providePresenter and stores it in the activity's
 * presenter field.
 */
public class RegistrationActivity$$PresentersBinder extends h<RegistrationActivity> {

    public class RegistrationPresenterBinder extends com.a.a.a.a_2 {

        public RegistrationPresenterBinder() {
            // Scoped LOCAL and keyed on RegistrationPresenter.class, the same setup as the
            // step-two binder.
            super(null, com.a.a.a.b_2.LOCAL, null, RegistrationPresenter.class);
        }

        @Override
        public void a(e_2 presenter) {
            ((RegistrationActivity) RegistrationActivity$$PresentersBinder.this.a).presenter = (RegistrationPresenter) presenter;
        }

        @Override
        public e_2<?> d() {
            return ((RegistrationActivity) RegistrationActivity$$PresentersBinder.this.a).providePresenter();
        }
    }

    @Override
    public List<com.a.a.a.a_2<?, ? super RegistrationActivity>> a() {
        List<com.a.a.a.a_2<?, ? super RegistrationActivity>> presenterHolders = new ArrayList<>();
        presenterHolders.add(new RegistrationPresenterBinder());
        return presenterHolders;
    }
}
