/*
 * Tells the MVP library which presenters SettingsActivity needs and how to create and store them.
 * getPresenterFields lists one PresenterField per presenter. For each one the library calls
 * providePresenter to build it through the activity's factory method, and then bind to place it in
 * the activity's field.
 */
package com.torleto.dailycharge.view.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.torleto.dailycharge.presenter.settings.SettingsListPresenter;
import com.torleto.dailycharge.presenter.settings.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the two presenters of SettingsActivity: celebrations and the settings list.
 */
public class SettingsActivity$$PresentersBinder extends PresenterBinder<SettingsActivity> {
    @Override
    public List<PresenterField<?, ? super SettingsActivity>> getPresenterFields() {
        // A raw list, so that the two untyped PresenterField subclasses can be added and returned
        // as the declared generic type.
        List presenters = new ArrayList();
        presenters.add(new PresenterBinding());
        presenters.add(new ListPresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            super(null, PresenterType.LOCAL, null, SettingsPresenter.class);
        }

        /**
         * Writes straight into the activity's package-private field, so that field must keep its
         * name, its type and package visibility.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((SettingsActivity) target).presenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((SettingsActivity) target).provideSettingsPresenter();
        }
    }

    public class ListPresenterBinding extends PresenterField {

        public ListPresenterBinding() {
            // Same LOCAL binding as above, but for the list presenter and its own field.
            super(null, PresenterType.LOCAL, null, SettingsListPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((SettingsActivity) target).listPresenter = (SettingsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((SettingsActivity) target).provideSettingsListPresenter();
        }
    }
}
