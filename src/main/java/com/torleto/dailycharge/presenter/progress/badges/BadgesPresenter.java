/*
 * Loads every visible badge event on the TaskRunner and splits the badges into achieved and
 * unachieved lists. Both lists go to the view state in one setData call from the success callback.
 * loadNextCelebration is the public entry point here and simply reloads the lists. The executor
 * and repository fields are injected after the package-private constructor runs.
 */
package com.torleto.dailycharge.presenter.progress.badges;

import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.model.entity.BadgeEvent;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.view.progress.badges.BadgesView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BadgesPresenter extends CelebrationPresenter<BadgesView> {

    TaskRunner executor;
    BadgeEventRepository badgeEventRepository;

    /**
     * Package-private; BadgesPresenterFactory in this package creates instances and then injects
     * them.
     */
    BadgesPresenter() {}

    public void loadNextCelebration() {
        loadBadgeLists();
    }

    private void loadBadgeLists() {
        executor.execute(new Callable<BadgeLists>() {
            @Override
            public BadgeLists call() throws Exception {
                return buildBadgeLists();
            }

            BadgeLists buildBadgeLists() {
                // Repository order is kept within each list, so splitting does not reorder badges.
                final List<BadgeEvent> badgeEvents = badgeEventRepository.getVisibleAchievements();
                final List<Badge> unachieved = new ArrayList<>();
                final List<Badge> achieved = new ArrayList<>();

                // Split the badges into achieved and unachieved ones
                for (BadgeEvent badgeEvent : badgeEvents) {
                    final Badge badge = Badge.get(badgeEvent.getBadgeId());
                    if (badgeEvent.getIsAchieved()) {
                        achieved.add(badge);
                    } else {
                        unachieved.add(badge);
                    }
                }

                return new BadgeLists(achieved, unachieved);
            }
        }, new TaskCallbackAdapter<BadgeLists>() {
            // Only onSuccess is overridden, so the view receives data only after a successful
            // load.
            @Override
            public void onSuccess(BadgeLists badgeLists) {
                BadgesPresenter.this.getViewState().setData(badgeLists.achieved, badgeLists.unachieved);
            }
        });
    }

    /**
     * Carries both lists out of the background task as a single result, since the Callable returns
     * one value.
     */
    private static class BadgeLists {
        private final List<Badge> achieved;
        private final List<Badge> unachieved;

        private BadgeLists(List<Badge> achieved, List<Badge> unachieved) {
            this.achieved = achieved;
            this.unachieved = unachieved;
        }
    }
}
