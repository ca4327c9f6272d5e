/*
 * Declares one method, create(), that returns a CopayEnrollmentPresenter.
 */
package com.torleto.dailycharge.presenter.learn;

public interface CopayEnrollmentPresenterProvider {
    CopayEnrollmentPresenter create();
}
