/*
 * Tells the MVP library how to create and attach the BadgesItemPresenter of BadgesItemFragment, in
 * the same shape as the activity's binder. providePresenter delegates to the fragment's
 * providePresenter, which pulls the instance from the app component, and bind writes it into the
 * fragment's package-private presenter field, which onResume then uses.
 */
package com.torleto.dailycharge.view.progress.badges;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenter;

import java.util.ArrayList;
import java.util.List;

public class BadgesItemFragment$$PresentersBinder extends PresenterBinder<BadgesItemFragment> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super BadgesItemFragment>> getPresenterFields() {
        // One LOCAL binding is returned, in a fresh list on each call.
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super BadgesItemFragment>> result = new ArrayList<com.arellomobile.mvp.presenter.PresenterField<?, ? super BadgesItemFragment>>();
        result.add(new PresenterBinding());
        return result;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public PresenterBinding() {
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, BadgesItemPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((BadgesItemFragment) target).presenter = (BadgesItemPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((BadgesItemFragment) target).providePresenter();
        }
    }
}
