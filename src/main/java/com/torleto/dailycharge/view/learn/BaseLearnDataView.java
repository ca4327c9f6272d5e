package com.torleto.dailycharge.view.learn;

import com.torleto.dailycharge.view.celebration.CelebrationView;
import com.torleto.dailycharge.view.learn.items.DailyTipItem;

import java.util.List;

/**
 * Celebration view that also receives the tip list and a flag for whether it is shown expanded.
 */
public interface BaseLearnDataView extends CelebrationView {

    void showItems(List<DailyTipItem> items, boolean expanded);
}
