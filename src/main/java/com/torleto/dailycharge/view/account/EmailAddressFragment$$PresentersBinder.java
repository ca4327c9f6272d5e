/*
 * Supplies the presenter wiring for EmailAddressFragment. getPresenterFields returns a single
 * PresenterField that asks the fragment's createPresenter for an EmailAddressPresenter and then
 * writes the result into the fragment's package-private presenter field. The field is registered
 * as LOCAL with no tag and no presenter id, so the binding carries only the presenter class.
 */
package com.torleto.dailycharge.view.account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.account.EmailAddressPresenter;

import java.util.ArrayList;
import java.util.List;

public class EmailAddressFragment$$PresentersBinder extends PresenterBinder<EmailAddressFragment> {
    public EmailAddressFragment$$PresentersBinder() {
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super EmailAddressFragment>> getPresenterFields() {
        // A new list is built on every call, and it holds exactly one binding because the fragment
        // has one presenter field.
        List bindings = new ArrayList<>();
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public PresenterBinding() {
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, EmailAddressPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((EmailAddressFragment) target).presenter = (EmailAddressPresenter) presenter;
        }

        /**
         * The presenter comes from the fragment's createPresenter().
         */
        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((EmailAddressFragment) target).createPresenter();
        }
    }
}
