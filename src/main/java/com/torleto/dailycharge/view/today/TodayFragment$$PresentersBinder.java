package com.torleto.dailycharge.view.today;

import com.a.a.e_2;
import com.a.a.h;
import com.telbelix.base.presenter.a_2;
import com.telbelix.base.presenter.b_2;
import com.torleto.dailycharge.presenter.today.TodayPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenters binder for TodayFragment
 */
public class TodayFragment$$PresentersBinder extends h<TodayFragment> {
    /**
     * One binding, for the single presenter field.
     */
    @Override
    public List<a_2<?, ? super TodayFragment>> a() {
        List<a_2<?, ? super TodayFragment>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends a_2 {
        public PresenterBinding() {
            super(null, b_2.LOCAL, null, TodayPresenter.class);
        }

        /**
         * Stores the presenter in the fragment's package-private field.
         */
        @Override
        public void a(e_2 presenter) {
            ((TodayFragment) TodayFragment$$PresentersBinder.this.a).presenter = (TodayPresenter) presenter;
        }

        /**
         * Presenter instances come from TodayFragment.createPresenter().
         */
        @Override
        public e_2<?> d() {
            return ((TodayFragment) TodayFragment$$PresentersBinder.this.a).createPresenter();
        }
    }
}
