/*
 * Tells the presenter library which presenter the refill-reminder activity needs and how to create
 * and inject it. getPresenterFields returns a single binding. Through it, the library calls
 * providePresenter to get an instance from the activity's own factory method, and calls bind to
 * store that instance in the activity's presenter field.
 */
package com.torleto.dailycharge.view.reminders;

import com.torleto.dailycharge.presenter.reminders.RefillReminderPresenter;

import java.util.ArrayList;
import java.util.List;

public class RefillReminderActivity$$PresentersBinder extends com.arellomobile.mvp.PresenterBinder<RefillReminderActivity> {
	@Override
	public List<com.arellomobile.mvp.presenter.PresenterField<?, ? super RefillReminderActivity>> getPresenterFields() {
		List<com.arellomobile.mvp.presenter.PresenterField<?, ? super RefillReminderActivity>> presenters = new ArrayList<>();

		// A new list and a new binding are built on each call.
		presenters.add(new PresenterBinding());
		return presenters;
	}

	/**
	 * PresenterField is used as a raw type, so bind and providePresenter take Object and cast it
	 * to the activity. Any other target fails with ClassCastException.
	 */
	public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField {
		public PresenterBinding() {
			super(null,
					com.arellomobile.mvp.presenter.PresenterType.LOCAL,
					null,
					RefillReminderPresenter.class);
		}

		/**
		 * Writes straight into the package-private presenter field, so that field must stay
		 * visible within this package.
		 */
		@Override
		public void bind(Object target, com.arellomobile.mvp.MvpPresenter presenter) {
			((RefillReminderActivity) target).presenter = (RefillReminderPresenter) presenter;
		}

		@Override
		public com.arellomobile.mvp.MvpPresenter<?> providePresenter(Object target) {
			// Delegates to createPresenter, which reads reminderId from the activity; that field
			// must already be set when this runs.
			return ((RefillReminderActivity) target).createPresenter();
		}
	}
}
