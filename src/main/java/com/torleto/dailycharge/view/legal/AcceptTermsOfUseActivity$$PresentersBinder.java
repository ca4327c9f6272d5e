/*
 * Tells the MVP library how to supply and inject the screen's single presenter. getPresenterFields
 * lists one binding, the library asks that binding's providePresenter for an instance, then passes
 * the instance to bind, which writes it into the activity's package-private presenter field.
 */
package com.torleto.dailycharge.view.legal;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.legal.AcceptTermsOfUsePresenter;

import java.util.ArrayList;
import java.util.List;

public class AcceptTermsOfUseActivity$$PresentersBinder extends PresenterBinder<AcceptTermsOfUseActivity> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super AcceptTermsOfUseActivity>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super AcceptTermsOfUseActivity>> binders = new ArrayList<>();

        binders.add(new AcceptTermsOfUsePresenterBinding());
        return binders;
    }

    /**
     * Registered as a LOCAL presenter with a null tag and id. bind writes the activity field
     * directly, so that field must stay visible inside this package.
     */
    public class AcceptTermsOfUsePresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public AcceptTermsOfUsePresenterBinding() {
            super(null, PresenterType.LOCAL, null, AcceptTermsOfUsePresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((AcceptTermsOfUseActivity) target).presenter = (AcceptTermsOfUsePresenter) presenter;
        }

        /**
         * The instance always comes from createPresenter, so changing that method changes which
         * presenter the screen uses.
         */
        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((AcceptTermsOfUseActivity) target).createPresenter();
        }
    }
}
