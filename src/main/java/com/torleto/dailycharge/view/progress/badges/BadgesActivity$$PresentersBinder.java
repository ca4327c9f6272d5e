/*
 * Tells the MVP library how to create and attach the single BadgesPresenter of BadgesActivity.
 * getPresenterFields returns one binding; the library asks it for a presenter through
 * providePresenter and hands the result to bind, which stores it in the activity's package-private
 * presenter field.
 */
package com.torleto.dailycharge.view.progress.badges;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.progress.badges.BadgesPresenter;

import java.util.ArrayList;
import java.util.List;

public class BadgesActivity$$PresentersBinder extends PresenterBinder<BadgesActivity> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super BadgesActivity>> getPresenterFields() {
        // A new list is built on every call, holding one LOCAL binding with no tag and no
        // presenter id.
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super BadgesActivity>> result = new ArrayList<com.arellomobile.mvp.presenter.PresenterField<?, ? super BadgesActivity>>();
        result.add(new PresenterBinding());
        return result;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public PresenterBinding() {
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, BadgesPresenter.class);
        }

        /**
         * The field set here is what getCelebrationPresenter returns and onResume uses.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((BadgesActivity) target).presenter = (BadgesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // The instance comes from createPresenter, which reads the app component's
            // BadgesPresenter provider.
            return ((BadgesActivity) target).createPresenter();
        }
    }
}
