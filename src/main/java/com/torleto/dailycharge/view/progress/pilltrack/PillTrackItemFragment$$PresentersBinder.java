/*
 * Registers one LOCAL presenter for PillTrackItemFragment with the Moxy delegate. It is created
 * through the fragment's createPresenter() and written into the fragment's package-private
 * presenter field.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import com.arellomobile.mvp.PresenterBinder;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackItemPresenter;

import java.util.ArrayList;
import java.util.List;

public class PillTrackItemFragment$$PresentersBinder extends PresenterBinder<PillTrackItemFragment> {

	@Override
	public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super PillTrackItemFragment>> getPresenterFields() {
		List<com.arellomobile.mvp.presenter.PresenterField<?, ? super PillTrackItemFragment>> list = new ArrayList<>();
		list.add(new $$TrackItemPresenterBinding());
		return list;
	}

	/**
	 * Presenter binding for delegate field 'presenter'
	 */
	public class $$TrackItemPresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {

		public $$TrackItemPresenterBinding() {
			// Tag and presenter id are both null. Only the type and the class
			// PillTrackItemPresenter are given.
			super(null, com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, PillTrackItemPresenter.class);
		}

		@Override
		public com.arellomobile.mvp.MvpPresenter<?> providePresenter(Object target) {
			// target is cast without a check, so it must be a PillTrackItemFragment.
			return ((PillTrackItemFragment) target).createPresenter();
		}

		@Override
		public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
			((PillTrackItemFragment) target).presenter = (PillTrackItemPresenter) presenter;
		}

	}


}
