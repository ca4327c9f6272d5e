/*
 * Tells the Moxy MVP library that PointsFragment has one LOCAL PointsPresenter. providePresenter
 * asks the fragment's createPresenter for the instance, and bind writes it into the fragment's
 * package-private presenter field, which PointsFragment.onResume relies on.
 */
package com.torleto.dailycharge.view.progress.points;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.torleto.dailycharge.presenter.progress.PointsPresenter;

import java.util.ArrayList;
import java.util.List;

public class PointsFragment$$PresentersBinder extends PresenterBinder<PointsFragment> {
    @Override
    public List<PresenterField<?, ? super PointsFragment>> getPresenterFields() {
        List<PresenterField<?, ? super PointsFragment>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new PresenterBinding());
        return presenterBinders;
    }

    public class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            // LOCAL means one presenter per fragment rather than a globally shared one.
            super(null, PresenterType.LOCAL, null, PointsPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((PointsFragment) target).presenter = (PointsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((PointsFragment) target).createPresenter();
        }
    }
}
