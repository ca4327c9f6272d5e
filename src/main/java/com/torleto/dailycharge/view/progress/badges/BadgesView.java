/*
 * Contract for the badges screen: celebration display plus a setter for earned and unearned badge
 * lists.
 */
package com.torleto.dailycharge.view.progress.badges;

import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.view.celebration.CelebrationView;

import java.util.List;

public interface BadgesView extends CelebrationView {

	public void setData(List<Badge> earnedBadges,
						List<Badge> unearnedBadges);
}
