/*
 * Supplies and attaches the presenter for TreatmentActivity through the MVP library.
 * getPresenterFields returns a single field descriptor. The library calls providePresenter on it
 * to obtain the instance, then passes that instance to bind, which stores it in the activity's
 * presenter field.
 */
package com.torleto.dailycharge.view.learn.treatments;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.TreatmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class TreatmentActivity$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<TreatmentActivity> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super TreatmentActivity>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super TreatmentActivity>> list = new ArrayList<com.arellomobile.mvp.presenter.PresenterField<?, ? super TreatmentActivity>>();
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends com.arellomobile.mvp.presenter.PresenterField {

        public PresenterBinder() {
            // Declares a LOCAL presenter of class TreatmentPresenter with no tag and no presenter
            // id.
            super(null, PresenterType.LOCAL, null, TreatmentPresenter.class);
        }

        /**
         * Both casts assume the target is a TreatmentActivity and the presenter is a
         * TreatmentPresenter; any other type throws ClassCastException.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((TreatmentActivity) target).presenter = (TreatmentPresenter) presenter;
        }

        /**
         * Creation goes through createPresenter, so the new presenter is given the activity's
         * url.
         */
        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((TreatmentActivity) target).createPresenter();
        }
    }

}
