package com.torleto.dailycharge.view.progress.badges;

import com.a.a.e_2;
import com.a.a.h;
import com.torleto.dailycharge.presenter.progress.badges.BadgesItemPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one BadgesItemPresenter into BadgesItemFragment.presenter.
 */
public class BadgesItemFragment$$PresentersBinder extends h<BadgesItemFragment> {
    @Override
    public List<com.a.a.a.a_2<?, ? super BadgesItemFragment>> a() {
        List<com.a.a.a.a_2<?, ? super BadgesItemFragment>> result = new ArrayList<com.a.a.a.a_2<?, ? super BadgesItemFragment>>();
        result.add(new PresenterBinding());
        return result;
    }

    public class PresenterBinding extends com.a.a.a.a_2 {
        public PresenterBinding() {
            super(null, com.a.a.a.b_2.LOCAL, null, BadgesItemPresenter.class);
        }

        /**
         * The field set here is the one D() uses to call presenter.start().
         */
        @Override
        public void a(e_2 presenter) {
            ((BadgesItemFragment) BadgesItemFragment$$PresentersBinder.this.a).presenter = (BadgesItemPresenter) presenter;
        }

        @Override
        public e_2<?> d() {
            // The instance comes from providePresenter, which reads the app component's
            // BadgesItemPresenter provider.
            return ((BadgesItemFragment) BadgesItemFragment$$PresentersBinder.this.a).providePresenter();
        }
    }
}
