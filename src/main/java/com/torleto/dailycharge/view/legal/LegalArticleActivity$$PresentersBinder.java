/*
 * Supplies and injects LegalArticleActivity's single presenter for the MVP library.
 * getPresenterFields returns one binding: its providePresenter asks the activity to build the
 * presenter, and its bind stores the presenter in the activity's package-private presenter field.
 */
package com.torleto.dailycharge.view.legal;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.legal.LegalArticlePresenter;

import java.util.ArrayList;
import java.util.List;

public class LegalArticleActivity$$PresentersBinder extends PresenterBinder<LegalArticleActivity> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super LegalArticleActivity>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<?, ? super LegalArticleActivity>> binders = new ArrayList<>();

        binders.add(new LegalArticlePresenterBinding());
        return binders;
    }

    /**
     * A LOCAL presenter with a null tag and id; the direct field write in bind needs that field to
     * be visible within this package.
     */
    public class LegalArticlePresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
        public LegalArticlePresenterBinding() {
            super(null, PresenterType.LOCAL, null, LegalArticlePresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((LegalArticleActivity) target).presenter = (LegalArticlePresenter) presenter;
        }

        /**
         * The instance comes from createPresenter, which has already passed legalArticleType to
         * setView.
         */
        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((LegalArticleActivity) target).createPresenter();
        }
    }
}
