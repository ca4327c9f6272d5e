/*
 * Tells the MVP library how to give MainActivity its presenter: getPresenterFields lists one
 * binding, whose providePresenter asks the activity to build a MainPresenter and whose bind writes
 * that presenter into the activity's package-private field, which is why this class sits in the
 * same package.
 */
package com.torleto.dailycharge.view.main;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.main.MainPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super MainActivity>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super MainActivity>> list = new ArrayList<>();
        // A single entry, since MainActivity has one presenter field.
        list.add(new MainPresenterBinding());
        return list;
    }

    public class MainPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {

        public MainPresenterBinding() {
            // LOCAL presenter type with no tag or id; MainPresenter.class names the presenter
            // type.
            super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, MainPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // The presenter comes from MainActivity.createPresenter, and a(presenter) stores it
            // in the package-private presenter field.
            return ((MainActivity) target).createPresenter();
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((MainActivity) target).presenter = (MainPresenter) presenter;
        }
    }
}
