package com.torleto.dailycharge.view.account;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.account.EmailAddressPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares a single locally scoped EmailAddressPresenter binding for EmailAddressFragment.
 */
public class EmailAddressFragment$$PresentersBinder extends h<EmailAddressFragment> {
    public EmailAddressFragment$$PresentersBinder() {
    }

    @Override
    public List<com.a.a.a.a_2<?, ? super EmailAddressFragment>> a() {
        List bindings = new ArrayList<>();
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends com.a.a.a.a_2 {
        public PresenterBinding() {
            super(null, com.a.a.a.b_2.LOCAL, null, EmailAddressPresenter.class);
        }

        /**
         * Writes the fragment's package-private presenter field, which only works because this
         * binder shares its package.
         */
        @Override
        public void a(e_2 presenter) {
            ((EmailAddressFragment) EmailAddressFragment$$PresentersBinder.this.a).presenter = (EmailAddressPresenter) presenter;
        }

        /**
         * The presenter comes from the fragment's getScreenTracker().
         */
        @Override
        public e_2<?> d() {
            return ((EmailAddressFragment) EmailAddressFragment$$PresentersBinder.this.a).getScreenTracker();
        }
    }
}
