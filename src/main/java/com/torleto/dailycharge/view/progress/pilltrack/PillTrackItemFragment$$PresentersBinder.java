package com.torleto.dailycharge.view.progress.pilltrack;

import com.a.a.h;
import com.torleto.dailycharge.presenter.pilltrack.PillTrackItemPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the presenter through createPresenter() and writes it into the fragment's
 * package-visible presenter field.
 */
public class PillTrackItemFragment$$PresentersBinder extends h<PillTrackItemFragment> {

	@Override
	public List<com.a.a.a.a_2<?, ? super PillTrackItemFragment>> a() {
		List<com.a.a.a.a_2<?, ? super PillTrackItemFragment>> list = new ArrayList<>();
		list.add(new $$TrackItemPresenterBinding());
		return list;
	}

	/**
	 * Presenter binding for delegate field 'presenter'
	 */
	public class $$TrackItemPresenterBinding extends com.a.a.a.a_2 {

		public $$TrackItemPresenterBinding() {
			super(null, com.a.a.a.b_2.LOCAL, null, PillTrackItemPresenter.class);
		}

		@Override
		public com.a.a.e_2<?> d() {
			// Each call builds a new presenter from the app component.
			return ((PillTrackItemFragment) PillTrackItemFragment$$PresentersBinder.this.a).createPresenter();
		}

		@Override
		public void a(com.a.a.e_2 presenter) {
			((PillTrackItemFragment) PillTrackItemFragment$$PresentersBinder.this.a).presenter = (PillTrackItemPresenter) presenter;
		}

	}


}
