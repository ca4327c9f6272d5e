/*
 * Contract for a view that shows a list of badge items.
 */
package com.torleto.dailycharge.view.progress.badges;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface BadgesItemView extends MvpView {

	void setData(List<BadgeItem> data);
}
