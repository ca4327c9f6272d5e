/*
 * Tells the MVP library how to give PillTrackerActivity its presenter. It declares a single field
 * binding that gets the presenter from the activity's providePresenter and writes it into the
 * activity's presenter field. getPresenterFields builds a new one-element list holding that
 * binding on every call.
 */
package com.torleto.dailycharge.view.pilltrack;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Attaches one LOCAL PillTrackerPresenter to the activity.
 */
public class PillTrackerActivity$$PresentersBinder extends PresenterBinder<PillTrackerActivity> {
    public class PillTrackerPresenterBinding extends PresenterField {
        public PillTrackerPresenterBinding() {
            // LOCAL ties the presenter to this activity rather than sharing it under a global key,
            // and no tag or presenter id is supplied.
            super(null, PresenterType.LOCAL, null, PillTrackerPresenter.class);
        }

        /**
         * Writes straight into the activity's package-private presenter field, so that field
         * cannot be made private while this binding uses it.
         */
        @Override public void bind(Object target, MvpPresenter presenter) { ((PillTrackerActivity) target).presenter = (PillTrackerPresenter) presenter; }

        @Override public MvpPresenter<?> providePresenter(Object target) {
            // Delegates creation to the activity, which takes the presenter from the application's
            // component.
            return ((PillTrackerActivity) target).providePresenter();
        }
    }

    @Override
    public List<PresenterField<?, ? super PillTrackerActivity>> getPresenterFields() {
        List<PresenterField<?, ? super PillTrackerActivity>> list = new ArrayList<>();
        list.add(new PillTrackerPresenterBinding());
        return list;
    }
}
