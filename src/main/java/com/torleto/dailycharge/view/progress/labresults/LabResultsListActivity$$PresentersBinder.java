package com.torleto.dailycharge.view.progress.labresults;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds LabResultsListActivity to one LabResultsPresenter. getScreenTracker creates it, and it is
 * written into the activity's presenter field.
 */
public class LabResultsListActivity$$PresentersBinder extends h<LabResultsListActivity> {
    public class LabResultsListPresenterBinding extends com.a.a.a.a_2 {
        public LabResultsListPresenterBinding() {
            super(null, com.a.a.a.b_2.LOCAL, null, LabResultsPresenter.class);
        }

        /**
         * The cast and assignment require the presenter field to stay non-private.
         */
        @Override
        public void a(e_2 presenter) {
            ((LabResultsListActivity) LabResultsListActivity$$PresentersBinder.this.a).presenter = (LabResultsPresenter) presenter;
        }

        @Override
        public e_2<?> d() {
            return ((LabResultsListActivity) LabResultsListActivity$$PresentersBinder.this.a).getScreenTracker();
        }
    }

    @Override
    public List<com.a.a.a.a_2<?, ? super LabResultsListActivity>> a() {
        List<com.a.a.a.a_2<?, ? super LabResultsListActivity>> presenterBinders = new ArrayList();
        presenterBinders.add(new LabResultsListPresenterBinding());
        return presenterBinders;
    }
}
