package com.torleto.dailycharge.view.learn.copay;

import com.arellomobile.mvp.MvpView;

/**
 * Declares no members; everything comes from MvpView.
 */
public interface CopayCardView extends MvpView {
}
