/*
 * Tells the MVP library how to give PdfActivity its PdfPresenter. It registers one local presenter
 * field whose instance comes from the activity's createPresenter and is written back into the
 * activity's presenter field.
 */
package com.torleto.dailycharge.view.learn;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.learn.PdfPresenter;

import java.util.ArrayList;
import java.util.List;

public class PdfActivity$$PresentersBinder extends PresenterBinder<PdfActivity> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super PdfActivity>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super PdfActivity>> list = new ArrayList<>();

        list.add(new PdfPresenterBinding());

        return list;
    }


    public class PdfPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public PdfPresenterBinding(){
            // No tag and no id are passed; the presenter type is local and PdfPresenter is the
            // class.
            super(null, PresenterType.LOCAL, null, PdfPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            // The cast assumes the supplied presenter is the PdfPresenter that createPresenter
            // built.
            ((PdfActivity) target).presenter = (PdfPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // Creation is left to the activity, so the presenter gets the activity's url and its
            // injected dependencies.
            return ((PdfActivity) target).createPresenter();
        }
    }


}
