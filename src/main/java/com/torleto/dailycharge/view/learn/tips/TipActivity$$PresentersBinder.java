/*
 * Tells the MVP library how to supply and store the tip detail screen's presenter.
 * getPresenterFields returns one field descriptor. The library calls its providePresenter to build
 * a TipPresenter through the activity, which hands over the tip id, and then bind writes that
 * presenter into the activity's presenter field.
 */
package com.torleto.dailycharge.view.learn.tips;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.TipPresenter;

import java.util.ArrayList;
import java.util.List;

public class TipActivity$$PresentersBinder extends PresenterBinder<TipActivity> {
    @Override
    public List<PresenterField<?, ? super TipActivity>> getPresenterFields() {
        List<PresenterField<?, ? super TipActivity>> presenterBinders = new ArrayList<>();

        presenterBinders.add(new TipPresenterProvider());

        return presenterBinders;
    }

    public class TipPresenterProvider extends PresenterField {

        public TipPresenterProvider() {
            // LOCAL scope ties the presenter to this activity rather than sharing it across
            // screens.
            super(null, PresenterType.LOCAL, null, TipPresenter.class);
        }

        // Injects the bound presenter into the activity
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((TipActivity) target).presenter = (TipPresenter) presenter;
        }

        // Creates the presenter through the activity
        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((TipActivity) target).provideTipPresenter();
        }
    }
}
