package com.torleto.dailycharge.view.main;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.main.MainPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity$$PresentersBinder extends h<MainActivity> {

    @Override
    public List<com.a.a.a.a_2<?, ? super MainActivity>> a() {
        List<com.a.a.a.a_2<?, ? super MainActivity>> list = new ArrayList<>();
        // The only binding is MainPresenter.
        list.add(new MainPresenterBinding());
        return list;
    }

    public class MainPresenterBinding extends com.a.a.a.a_2 {

        public MainPresenterBinding() {
            // Binding is LOCAL for MainPresenter.class.
            super(null, com.a.a.a.b_2.LOCAL, null, MainPresenter.class);
        }

        @Override
        public e_2<?> d() {
            // The presenter comes from MainActivity.getScreenTracker, and a(presenter) stores it
            // in the package-private presenter field.
            return ((MainActivity) MainActivity$$PresentersBinder.this.a).getScreenTracker();
        }

        @Override
        public void a(e_2 presenter) {
            ((MainActivity) MainActivity$$PresentersBinder.this.a).presenter = (MainPresenter) presenter;
        }
    }
}
