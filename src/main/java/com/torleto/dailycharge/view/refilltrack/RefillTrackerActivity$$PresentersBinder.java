/*
 * Tells the Moxy MVP library how to fill RefillTrackerActivity.presenter. The binder declares one
 * LOCAL presenter field whose instance comes from the activity's createPresenter(), and bind then
 * writes that instance straight into the field. Because that field and createPresenter() are
 * package-private, this binder has to stay in the same package as the activity.
 */
package com.torleto.dailycharge.view.refilltrack;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.torleto.dailycharge.presenter.refilltrack.RefillTrackerPresenter;

import java.util.ArrayList;
import java.util.List;

public class RefillTrackerActivity$$PresentersBinder extends PresenterBinder<RefillTrackerActivity> {
    public class RefillTrackerPresenterBinding extends PresenterField {
        public RefillTrackerPresenterBinding() {
            super(null, PresenterType.LOCAL, null, RefillTrackerPresenter.class);
        }

        /**
         * Casts the target to the activity and the presenter to RefillTrackerPresenter. A
         * presenter of any other type fails here with ClassCastException.
         */
        @Override public void bind(Object target, MvpPresenter presenter) { ((RefillTrackerActivity) target).presenter = (RefillTrackerPresenter) presenter; }

        /**
         * The presenter instance comes from the activity's createPresenter().
         */
        @Override public MvpPresenter<?> providePresenter(Object target) {
            return ((RefillTrackerActivity) target).createPresenter();
        }
    }

    @Override
    public List<PresenterField<?, ? super RefillTrackerActivity>> getPresenterFields() {
        // A raw list lets the binding be returned as the wildcard-typed list without an explicit
        // cast. The single entry means the activity has exactly one presenter field.
        ArrayList list = new ArrayList();
        list.add(new RefillTrackerPresenterBinding());

        return list;
    }
}
