/*
 * Declares one source from which callers obtain a PillCalendarPresenter instance.
 */
package com.torleto.dailycharge.presenter.pilltrack;

public interface PillCalendarPresenterProvider {
	public PillCalendarPresenter get();
}
