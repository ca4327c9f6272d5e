package com.torleto.dailycharge.view.progress.labresults;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter holders for LabResultActivity. The list always holds exactly one entry.
 */
public class LabResultActivity$$PresentersBinder extends h<LabResultActivity> {

    /**
     * Returns new holders for the activity's presenters.
     */
    @Override
    public List<com.a.a.a.a_2<?, ? super LabResultActivity>> a() {
        ArrayList<com.a.a.a.a_2<?, ? super LabResultActivity>> holderSet = new ArrayList<>();
        holderSet.add(new LabResultPresenterProvider());
        return holderSet;
    }

    /**
     * Class-binding for {@link com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenter}
     */
    public class LabResultPresenterProvider extends com.a.a.a.a_2 {

        /**
         * Creates new holder.
         */
        public LabResultPresenterProvider() {
            super(null, com.a.a.a.b_2.LOCAL, null, LabResultPresenter.class);
        }

        /**
         * Creates local presenter instance.
         */
        @Override
        public e_2<?> d() {
            // Built through the activity's providePresenter, so it gets whatever labResultId the
            // activity holds at that time.
            return ((LabResultActivity) LabResultActivity$$PresentersBinder.this.a).providePresenter();
        }

        /**
         * Assign presenter to target field.
         */
        @Override
        public void a(e_2 presenter) {
            ((LabResultActivity) LabResultActivity$$PresentersBinder.this.a).presenter = (com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenter) presenter;
        }
    }
}
