/*
 * Shows a fixed enrollment web page the first time a view attaches, with no loading or state of
 * its own.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.presenter.BaseWebViewPresenter;
import com.torleto.dailycharge.view.learn.copay.CopayCardEnrollmentView;

public class CopayEnrollmentPresenter extends BaseWebViewPresenter<CopayCardEnrollmentView> {

    CopayEnrollmentPresenter() {
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().showWebPage("https://www.copay-program.example/copay-coupon-card/enrollment/");
    }
}
