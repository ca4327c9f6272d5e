package com.torleto.dailycharge.view.progress.badges;

import com.a.a.g_2;

import java.util.List;

public interface BadgesItemView extends g_2 {

	/**
	 * Callers must pass at least three items, because BadgesItemFragment throws on fewer.
	 */
	void setData(List<BadgeItem> data);
}
