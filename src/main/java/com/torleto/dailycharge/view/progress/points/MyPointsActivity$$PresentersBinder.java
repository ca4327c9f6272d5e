/*
 * Connects MyPointsActivity to its MyPointsPresenter for the Moxy MVP library. getPresenterFields
 * reports a single presenter field. That field's providePresenter asks the activity to build the
 * presenter, and its bind stores the resulting instance in the activity's package-private
 * presenter field.
 */
package com.torleto.dailycharge.view.progress.points;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.torleto.dailycharge.presenter.progress.MyPointsPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyPointsActivity$$PresentersBinder extends PresenterBinder<MyPointsActivity> {
    @Override
    public List<PresenterField<?, ? super MyPointsActivity>> getPresenterFields() {
        List<PresenterField<?, ? super MyPointsActivity>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new PresenterBinding());
        return presenterBinders;
    }

    public class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            // Declares a LOCAL presenter of class MyPointsPresenter, so each activity gets its own
            // presenter rather than one shared globally.
            super(null, PresenterType.LOCAL, null, MyPointsPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((MyPointsActivity) target).presenter = (MyPointsPresenter) presenter;
        }

        /**
         * The instance comes from createPresenter on the bound activity.
         */
        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((MyPointsActivity) target).createPresenter();
        }
    }
}
