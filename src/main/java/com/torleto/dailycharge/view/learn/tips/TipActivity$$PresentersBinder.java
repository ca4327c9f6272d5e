package com.torleto.dailycharge.view.learn.tips;

import com.telbelix.base.presenter.a_2;
import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.TipPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers one provider, which both creates the TipPresenter and writes it into the activity's
 * presenter field.
 */
public class TipActivity$$PresentersBinder extends h<TipActivity> {
    @Override
    public List<a_2<?, ? super TipActivity>> a() {
        List<a_2<?, ? super TipActivity>> presenterBinders = new ArrayList<>();

        presenterBinders.add(new TipPresenterProvider());

        return presenterBinders;
    }

    public class TipPresenterProvider extends a_2 {

        public TipPresenterProvider() {
            super(null, b_2.LOCAL, null, TipPresenter.class);
        }

        // Injects the bound presenter into the activity
        @Override
        public void a(e_2 presenter) {
            ((TipActivity) TipActivity$$PresentersBinder.this.a).presenter = (TipPresenter) presenter;
        }

        // Creates the presenter through the activity
        @Override
        public e_2<?> d() {
            // Goes through the activity so the new presenter picks up the activity's tipId.
            return ((TipActivity) TipActivity$$PresentersBinder.this.a).provideTipPresenter();
        }
    }
}
