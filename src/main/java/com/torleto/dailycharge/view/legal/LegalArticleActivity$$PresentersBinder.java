package com.torleto.dailycharge.view.legal;

import com.telbelix.base.presenter.b_2;
import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.legal.LegalArticlePresenter;

import java.util.ArrayList;
import java.util.List;

public class LegalArticleActivity$$PresentersBinder extends h<LegalArticleActivity> {

    @Override
    public List<com.a.a.a.a_2<?, ? super LegalArticleActivity>> a() {
        List<com.a.a.a.a_2<?, ? super LegalArticleActivity>> binders = new ArrayList<>();

        binders.add(new LegalArticlePresenterBinding());
        return binders;
    }

    /**
     * Binds one LegalArticlePresenter into the activity's package-private presenter field.
     */
    public class LegalArticlePresenterBinding extends com.a.a.a.a_2 {
        public LegalArticlePresenterBinding() {
            super(null, b_2.LOCAL, null, LegalArticlePresenter.class);
        }

        @Override
        public void a(e_2 presenter) {
            ((LegalArticleActivity) LegalArticleActivity$$PresentersBinder.this.a).presenter = (LegalArticlePresenter) presenter;
        }

        /**
         * The instance comes from getScreenTracker, which has already passed legalArticleType to
         * setView.
         */
        @Override
        public e_2<?> d() {
            return ((LegalArticleActivity) LegalArticleActivity$$PresentersBinder.this.a).getScreenTracker();
        }
    }
}
