package com.torleto.dailycharge.view.learn.treatments;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.TreatmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single presenter binding for the presenter field of TreatmentActivity.
 */
public class TreatmentActivity$$PresentersBinder extends h<TreatmentActivity> {

    @Override
    public List<com.a.a.a.a_2<?, ? super TreatmentActivity>> a() {
        List<com.a.a.a.a_2<?, ? super TreatmentActivity>> list = new ArrayList<com.a.a.a.a_2<?, ? super TreatmentActivity>>();
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends com.a.a.a.a_2 {

        public PresenterBinder() {
            super(null, b_2.LOCAL, null, TreatmentPresenter.class);
        }

        /**
         * Writes the bound presenter back into the activity's field.
         */
        @Override
        public void a(e_2 presenter) {
            ((TreatmentActivity) TreatmentActivity$$PresentersBinder.this.a).presenter = (TreatmentPresenter) presenter;
        }

        /**
         * Creation goes through getScreenTracker, so the new presenter is given the activity's
         * url.
         */
        @Override
        public e_2<?> d() {
            return ((TreatmentActivity) TreatmentActivity$$PresentersBinder.this.a).getScreenTracker();
        }
    }

}
