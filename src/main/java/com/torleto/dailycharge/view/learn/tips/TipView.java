package com.torleto.dailycharge.view.learn.tips;

import com.a.a.g_2;
import com.torleto.dailycharge.view.learn.items.TipItem;

/**
 * Contract for the single-tip screen: showTip renders one TipItem.
 */
public interface TipView extends g_2 {
    void showTip(TipItem tip);
}
