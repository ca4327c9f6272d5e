/*
 * Connects LabResultsItemFragment to one LabResultsItemPresenter for the MVP library.
 * getPresenterFields returns a fresh list holding a single LabResultsItemPresenterBinding. The
 * library gets the instance through providePresenter, which defers to the fragment's own
 * providePresenter, and bind then stores it in the fragment's package-private presenter field.
 */
package com.torleto.dailycharge.view.progress.labresults;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsItemPresenter;

import java.util.ArrayList;
import java.util.List;

public class LabResultsItemFragment$$PresentersBinder extends PresenterBinder<LabResultsItemFragment> {
    public class LabResultsItemPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public LabResultsItemPresenterBinding() {
            // Declared as a LOCAL presenter of class LabResultsItemPresenter, with the tag and
            // presenter id arguments passed as null.
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, LabResultsItemPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((LabResultsItemFragment) target).presenter = (LabResultsItemPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // Both methods cast the target, so a target other than a LabResultsItemFragment throws
            // ClassCastException.
            return ((LabResultsItemFragment) target).providePresenter();
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super LabResultsItemFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super LabResultsItemFragment>> presenterBinders = new ArrayList();
        presenterBinders.add(new LabResultsItemPresenterBinding());
        return presenterBinders;
    }
}
