/*
 * Loads a short strip of badges for display. On start, a background task asks the repository for
 * the latest badge events, puts the achieved badges first and pads with unachieved ones. The
 * success callback then passes the list to the view state. The executor and repository fields must
 * be injected before start is called.
 */
package com.torleto.dailycharge.presenter.progress.badges;

import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.model.entity.BadgeEvent;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.view.progress.badges.BadgeItem;
import com.torleto.dailycharge.view.progress.badges.BadgesItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BadgesItemPresenter extends com.arellomobile.mvp.MvpPresenter<BadgesItemView> {

    TaskRunner executor;
    BadgeEventRepository badgeEventRepository;

    private void showBadges(List<BadgeItem> badgeEvents) {
        getViewState().setData(badgeEvents);
    }

    private void loadBadges() {
        executor.execute(new Callable<List<BadgeItem>>() {
            @Override
            public List<BadgeItem> call() throws Exception {
                return buildBadgeItems();
            }

            private List<BadgeItem> buildBadgeItems() {
                // maxBadges limits both the repository query and the padding below.
                final int maxBadges = 3;
                final List<BadgeItem> badgeItems = new ArrayList<>();
                final List<Badge> unachievedBadges = new ArrayList<>();

                List<BadgeEvent> events = badgeEventRepository.getLatestAchievements(maxBadges);
                for (BadgeEvent badgeEvent : events) {
                    final Badge badge = Badge.get(badgeEvent.getBadgeId());

                    // Achieved badges keep their repository order and are always added; unachieved
                    // ones are held back for padding.
                    if (badgeEvent.getIsAchieved()) {
                        badgeItems.add(new BadgeItem(badge, true));
                    } else {
                        unachievedBadges.add(badge);
                    }
                }

                // Fill up with unachieved badges until maxBadges are shown
                int size = badgeItems.size();
                // Padding stops once the list holds maxBadges items. Example: events A achieved, B
                // unachieved and C achieved give A, C, B. Only padding is capped, so any number of
                // achieved events returned would all be kept.
                for (Badge unachievedBadge : unachievedBadges) {
                    if (size >= maxBadges) {
                        break;
                    }
                    badgeItems.add(new BadgeItem(unachievedBadge,  false));
                    size++;
                }
                return badgeItems;
            }
        }, new TaskCallbackAdapter<List<BadgeItem>>() {
            // Only onSuccess is overridden, so setData is called only after a successful load.
            @Override
            public void onSuccess(List<BadgeItem> badgeItems) {
                showBadges(badgeItems);
            }
        });
    }

    public void start() {
        loadBadges();
    }
}
