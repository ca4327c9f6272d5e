package com.torleto.dailycharge.view.celebration;

import com.arellomobile.mvp.MvpView;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

/**
 * MVP view contract for screens that show a celebration event in one of three forms: on its own,
 * with a CelebrationItem's details, or with a BadgeInfo for progress.
 */
public interface CelebrationView extends MvpView {

    void showCelebration(CelebrationEvent event);

    void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem item);

    void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo badge);
}
