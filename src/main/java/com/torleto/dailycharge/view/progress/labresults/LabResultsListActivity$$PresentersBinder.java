/*
 * Lets the MVP library obtain and inject the activity's presenter. The library gets one
 * LabResultsListPresenterBinding from a new list built on each getPresenterFields call. It asks
 * the binding for an instance through providePresenter and passes the result to bind.
 */
package com.torleto.dailycharge.view.progress.labresults;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds LabResultsListActivity to one LabResultsPresenter. createPresenter creates it, and it is
 * written into the activity's presenter field.
 */
public class LabResultsListActivity$$PresentersBinder extends PresenterBinder<LabResultsListActivity> {
    public class LabResultsListPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public LabResultsListPresenterBinding() {
            // Declared as a LOCAL presenter, with LabResultsPresenter as the field's class and the
            // tag and presenter id arguments passed as null.
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, LabResultsPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((LabResultsListActivity) target).presenter = (LabResultsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // createPresenter and the presenter field are package-private, so this binder works
            // only from the activity's own package. A target of another type throws
            // ClassCastException at the cast.
            return ((LabResultsListActivity) target).createPresenter();
        }
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super LabResultsListActivity>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super LabResultsListActivity>> presenterBinders = new ArrayList();
        presenterBinders.add(new LabResultsListPresenterBinding());
        return presenterBinders;
    }
}
