/*
 * Tells the MVP library how LabResultActivity gets its one presenter. getPresenterFields hands
 * back a new list holding a single provider; the provider builds the presenter by asking the
 * activity, and bind stores it in the activity's presenter field.
 */
package com.torleto.dailycharge.view.progress.labresults;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenter;

import java.util.ArrayList;
import java.util.List;

public class LabResultActivity$$PresentersBinder extends PresenterBinder<LabResultActivity> {

    /**
     * Returns new holders for the activity's presenters.
     */
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super LabResultActivity>> getPresenterFields() {
        ArrayList<com.arellomobile.mvp.presenter.PresenterField<?, ? super LabResultActivity>> holderSet = new ArrayList<>();
        holderSet.add(new LabResultPresenterProvider());
        return holderSet;
    }

    /**
     * Class-binding for {@link com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenter}
     */
    public class LabResultPresenterProvider extends com.arellomobile.mvp.presenter.PresenterField {

        /**
         * Creates new holder.
         */
        public LabResultPresenterProvider() {
            // Local presenter with no explicit tag or id; the last argument is the presenter class
            // this field holds.
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, LabResultPresenter.class);
        }

        /**
         * Creates local presenter instance.
         */
        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // Going through the activity lets the presenter receive the activity's labResultId;
            // target is cast, so it must be a LabResultActivity.
            return ((LabResultActivity) target).providePresenter();
        }

        /**
         * Assign presenter to target field.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((LabResultActivity) target).presenter = (com.torleto.dailycharge.presenter.progress.labresults.LabResultPresenter) presenter;
        }
    }
}
