/*
 * Declares the one callback a tip detail screen must implement: showing a TipItem.
 */
package com.torleto.dailycharge.view.learn.tips;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.view.learn.items.TipItem;

public interface TipView extends MvpView {
    void showTip(TipItem tip);
}
