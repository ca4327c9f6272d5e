/*
 * Tells the MVP library how TodayFragment gets its presenter. getPresenterFields returns one field
 * binding. That binding gets a TodayPresenter from the fragment's createPresenter and then stores
 * it in the fragment's package-private presenter field.
 */
package com.torleto.dailycharge.view.today;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.torleto.dailycharge.presenter.today.TodayPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenters binder for TodayFragment
 */
public class TodayFragment$$PresentersBinder extends PresenterBinder<TodayFragment> {
    @Override
    public List<PresenterField<?, ? super TodayFragment>> getPresenterFields() {
        List<PresenterField<?, ? super TodayFragment>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            // Registers a LOCAL presenter of class TodayPresenter. The instance is not built here;
            // providePresenter below supplies it, and bind casts it back to TodayPresenter.
            super(null, PresenterType.LOCAL, null, TodayPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((TodayFragment) target).presenter = (TodayPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((TodayFragment) target).createPresenter();
        }
    }
}
