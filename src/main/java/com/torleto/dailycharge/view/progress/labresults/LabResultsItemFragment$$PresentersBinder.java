package com.torleto.dailycharge.view.progress.labresults;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultsItemPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds LabResultsItemFragment to one LabResultsItemPresenter. The presenter is created by
 * providePresenter and written into the fragment's presenter field.
 */
public class LabResultsItemFragment$$PresentersBinder extends h<LabResultsItemFragment> {
    public class LabResultsItemPresenterBinding extends com.a.a.a.a_2 {
        public LabResultsItemPresenterBinding() {
            super(null, com.a.a.a.b_2.LOCAL, null, LabResultsItemPresenter.class);
        }

        /**
         * The cast and assignment require the presenter field to stay non-private.
         */
        @Override
        public void a(e_2 presenter) {
            ((LabResultsItemFragment) LabResultsItemFragment$$PresentersBinder.this.a).presenter = (LabResultsItemPresenter) presenter;
        }

        @Override
        public e_2<?> d() {
            // Creation goes through the application component graph in providePresenter.
            return ((LabResultsItemFragment) LabResultsItemFragment$$PresentersBinder.this.a).providePresenter();
        }
    }

    @Override
    public List<com.a.a.a.a_2<?, ? super LabResultsItemFragment>> a() {
        List<com.a.a.a.a_2<?, ? super LabResultsItemFragment>> presenterBinders = new ArrayList();
        presenterBinders.add(new LabResultsItemPresenterBinding());
        return presenterBinders;
    }
}
