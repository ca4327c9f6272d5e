package com.torleto.dailycharge.view.learn;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.learn.PdfPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies PdfActivity with its single PdfPresenter. d() asks the activity to build one, and
 * a(...) writes it back into the package-private presenter field.
 */
public class PdfActivity$$PresentersBinder extends h<PdfActivity> {

    @Override
    public List<com.a.a.a.a_2<?, ? super PdfActivity>> a() {
        List<com.a.a.a.a_2<?, ? super PdfActivity>> list = new ArrayList<>();

        list.add(new PdfPresenterBinding());

        return list;
    }


    public class PdfPresenterBinding extends com.a.a.a.a_2 {
        public PdfPresenterBinding(){
            super(null, b_2.LOCAL, null, PdfPresenter.class);
        }

        @Override
        public void a(e_2 presenter) {
            // The cast assumes the supplied presenter is the PdfPresenter that getScreenTracker
            // built.
            PdfActivity$$PresentersBinder.this.a.presenter = (PdfPresenter) presenter;
        }

        @Override
        public e_2<?> d() {
            return PdfActivity$$PresentersBinder.this.a.getScreenTracker();
        }
    }


}
