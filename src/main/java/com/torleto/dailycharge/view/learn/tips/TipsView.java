/*
 * Marks the tip list screen as a plain learn-data view with nothing added.
 */
package com.torleto.dailycharge.view.learn.tips;

import com.torleto.dailycharge.view.learn.BaseLearnDataView;

public interface TipsView extends BaseLearnDataView {}
