/*
 * Tells the MVP library how to supply RegistrationActivity's presenter. The single field
 * description builds one through the activity's providePresenter, and bind stores it in the
 * activity's presenter field.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.RegistrationPresenter;

import java.util.ArrayList;
import java.util.List;

public class RegistrationActivity$$PresentersBinder extends PresenterBinder<RegistrationActivity> {

    public class RegistrationPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField {

        public RegistrationPresenterBinder() {
            // LOCAL type with no tag or presenter id, which ties the presenter to this activity.
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, RegistrationPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((RegistrationActivity) target).presenter = (RegistrationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // Called when the library needs a presenter instance; the result is then passed to
            // bind.
            return ((RegistrationActivity) target).providePresenter();
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super RegistrationActivity>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super RegistrationActivity>> presenterHolders = new ArrayList<>();
        presenterHolders.add(new RegistrationPresenterBinder());
        return presenterHolders;
    }
}
