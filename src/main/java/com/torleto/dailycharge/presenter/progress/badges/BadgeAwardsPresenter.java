/*
 * Decides which badges the user has earned, records them through the badge repository, and then
 * runs the celebration sync. The public entry points are app open, the anniversary check, topic
 * loading and the single-action awards. Each one builds a badge list or picks one badge, submits
 * the write to the TaskRunner, and on success calls completeCelebration, which runs BadgeSync on
 * the same runner. The visit streak is kept in PlainPreferences under two keys and changes at most
 * once per calendar day. RuleEventPrefs can replace the computed streak and day counts. Fields are
 * package-private and are filled by the members injector before any method is called.
 */
package com.torleto.dailycharge.presenter.progress.badges;

import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.entity.Badge;
import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.Topic;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.presenter.AppOpenTracker;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.presenter.sync.BadgeSync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.LocalDate;

/**
 * Awards badges for app usage, read topics and user actions, and clears the pending
 * celebration once a badge task has finished.
 */
public class BadgeAwardsPresenter {

    /**
     * Supplies the first-open time that daysSinceFirstUse counts from.
     */
    AppOpenTracker preferences;
    /**
     * When its login-days switches are on, its values replace the computed visit streak and the
     * days since first use.
     */
    RuleEventPrefs streakSettings;
    /**
     * A registered account skips the welcome badge.
     */
    SessionManager accountState;
    /**
     * Holds the visit streak and last-open time under the two keys below.
     */
    PlainPreferences preferenceStore;
    BadgeEventRepository badgeRepository;
    ArticleRepository topicRepository;
    /**
     * Run by completeCelebration after each successful award.
     */
    BadgeSync celebrationSession;
    /**
     * Every repository read and write, and the celebration sync, are submitted here instead of
     * running on the calling thread.
     */
    TaskRunner taskExecutor;

    /**
     * Changing the text of either key makes previously saved streak values unreadable, because
     * reads would use the new key.
     */
    private static final String APP_OPENED_IN_A_ROW_DAYS = "5dk3dcj5MevOR0k80mztkey_app_opened_in_a_row_days";
    private static final String APP_LAST_OPENED_TIME = "5dk3dcj5MevOR0k80mztkey_app_last_opened_time";

    /** Forwards a successfully finished task to {@link #onComplete()}. */
    private static abstract class BadgeAwardCallback extends TaskCallbackAdapter<Void> {
        public abstract void onComplete();

        @Override
        public void onSuccess(Void aVoid) {
            // Only success is forwarded, so a failed write never reaches onComplete and no
            // celebration sync follows it.
            onComplete();
        }
    }

    /** Callback invoked once a celebration event has been dismissed. */
    public interface BadgeAwardListener {
        void run();
    }

    private void saveOpenedInARowDays(final int streak) {
        preferenceStore.putInt(APP_OPENED_IN_A_ROW_DAYS, streak);
    }

    private void saveLastOpenedTime(final long millis) {
        preferenceStore.putLong(APP_LAST_OPENED_TIME, millis);
    }

    /**
     * Marks one badge id as achieved on the runner; the callback is told only after the write
     * returns.
     */
    private void awardBadge(final Badge badge, BadgeAwardCallback callback) {
        taskExecutor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                badgeRepository.achieveBadge(badge.getId());
                return null;
            }
        }, callback);
    }

    /**
     * Maps each fully read topic to its badge through a fixed set of topic ids. Topics below 100
     * percent, or with any other id, add nothing.
     */
    private void awardTopicBadges(List<Topic> topics) {
        final List<Badge> badges = new ArrayList<>();

        // Look for topics that have been read 100%
        for (Topic topic : topics) {
            if (topic.getReadingPercentage() < 100) continue;

            final Badge badge;
            if (topic.getId() == 3735553) {
                badge = Badge.HIV_FUNDAMENTALS;
            } else if (topic.getId() == 3342337) {
                badge = Badge.CREATING_HEALTHY_HABITS;
            } else if (topic.getId() == 3342338) {
                badge = Badge.HIV_MASTERS_CLASS;
            } else if (topic.getId() == 3342339) {
                badge = Badge.HIV_AND_OVERALL_HEALTH;
            } else if (topic.getId() == 3735555) {
                badge = Badge.HIV_AND_DAILY_LIFE;
            } else {
                // Other topics don't earn a badge
                continue;
            }

            badges.add(badge);
        }

        // The sync runs in both branches, so a topic load is followed by the celebration sync even
        // when no badge was earned.
        if (badges.isEmpty()) {
            completeCelebration();
        } else {
            awardBadges(badges, new BadgeAwardCallback() {
                @Override
                public void onComplete() {
                    completeCelebration();
                }
            });
        }
    }

    /**
     * Ids are collected on the calling thread so the background task writes them all in one
     * achieveBadges call.
     */
    private void awardBadges(List<Badge> badges, final BadgeAwardCallback callback) {
        final List<Long> ids = new ArrayList<>();
        for (Badge badge : badges) {
            ids.add(badge.getId());
        }

        taskExecutor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                badgeRepository.achieveBadges(ids);
                return null;
            }
        }, callback);
    }

    /**
     * Only onSuccess is overridden, so the listener runs only after the dismissal succeeds, and it
     * runs after the celebration sync has been submitted.
     */
    private void dismissCelebration(final CelebrationEvent celebrationEvent, final BadgeAwardListener callback) {
        taskExecutor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                badgeRepository.dismissCelebration(celebrationEvent);
                return null;
            }
        }, new TaskCallbackAdapter<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                completeCelebration();
                callback.run();
            }
        });
    }

    /**
     * Refreshes badge definitions with no callback, so nothing in checkOnAppOpen waits for it
     * before submitting the awards.
     */
    private void resetBadgeEvents() {
        taskExecutor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                badgeRepository.syncBadgeDefinitions();
                return null;
            }
        });
    }

    /**
     * Registered accounts get no welcome badge and, unlike the other award paths, no celebration
     * sync from this call.
     */
    private void awardWelcomeBadge() {
        if (accountState.isRegistered()) {
            return;
        }

        awardBadge(Badge.WELCOME, new BadgeAwardCallback() {
            @Override
            public void onComplete() {
                completeCelebration();
            }
        });
    }

    private void awardVisitBadges() {
        // The streak is updated and saved even when the rule settings override the value just
        // below.
        int visitStreak = updateVisitStreak();

        if (streakSettings.isLoginDaysInRowEnabled()) {
            visitStreak = streakSettings.getLoginDaysInRow();
        }

        final List<Badge> badges = new ArrayList<>();

        // Check to see what visiting badges deserve to be awarded
        if (visitStreak >= 30) {
            badges.add(Badge.THIRTY_VISITS_IN_A_ROW);
        }
        if (visitStreak >= 60) {
            badges.add(Badge.SIXTY_VISITS_IN_A_ROW);
        }
        if (visitStreak >= 90) {
            badges.add(Badge.NINETY_VISITS_IN_A_ROW);
        }

        if (badges.isEmpty()) {
            completeCelebration();
        } else {
            awardBadges(badges, new BadgeAwardCallback() {
                @Override
                public void onComplete() {
                    completeCelebration();
                }
            });
        }
    }

    /** @return The current number of days in a row the app has been opened, 1 after a reset. */
    private int updateVisitStreak() {
        final long lastOpenedTime = getLastOpenedTime();
        // A stored 0 counts as never opened and forces a reset.
        final LocalDate lastOpened = lastOpenedTime == 0 ? null : new LocalDate(lastOpenedTime);
        final LocalDate now = LocalDate.now();
        int openedInARow = getOpenedInARowDays();
        // Whole calendar days in the default time zone, so an open at 23:59 followed by one at
        // 00:01 counts as 1.
        int daysBetween = lastOpened == null ? 0 : org.joda.time.Days.daysBetween(lastOpened, now).getDays();

        // Reset streaks when it's been too long since we've been using the app
        if (lastOpened == null || daysBetween > 1) {
            openedInARow = 1;
            saveOpenedInARowDays(openedInARow);
            saveLastOpenedTime(System.currentTimeMillis());
        } else if (daysBetween == 1) {
            // Update streak
            openedInARow++;
            saveOpenedInARowDays(openedInARow);
            saveLastOpenedTime(System.currentTimeMillis());
        }

        return openedInARow;
    }

    /**
     * Days since first use, or the rule value when enabled, picks badges that add up: 40 days
     * gives the week and month badges, and 365 gives all three.
     */
    private void awardAnniversaryBadges() {
        int daysSinceFirstUse = daysSinceFirstUse();

        if (streakSettings.isLoginDaysEnabled()) {
            daysSinceFirstUse = streakSettings.getLoginDays();
        }

        final List<Badge> badges = new ArrayList<>();

        if (daysSinceFirstUse >= 7) {
            badges.add(Badge.ONE_WEEK_ANNIVERSARY);
        }
        if (daysSinceFirstUse >= 30) {
            badges.add(Badge.ONE_MONTH_ANNIVERSARY);
        }
        if (daysSinceFirstUse >= 365) {
            badges.add(Badge.ONE_YEAR_ANNIVERSARY);
        }

        if (badges.isEmpty()) {
            completeCelebration();
        } else {
            awardBadges(badges, new BadgeAwardCallback() {
                @Override
                public void onComplete() {
                    completeCelebration();
                }
            });
        }
    }

    /**
     * Returns 0 when no first-open time is stored, so that case earns no anniversary badge.
     */
    private int daysSinceFirstUse() {
        final long firstOpenedTime = preferences.getFirstOpenedTime();
        final LocalDate firstOpened = firstOpenedTime == 0 ? null : new LocalDate(firstOpenedTime);
        final LocalDate now = LocalDate.now();

        if (firstOpened == null) {
            return 0;
        }

        return org.joda.time.Days.daysBetween(firstOpened, now).getDays();
    }

    /**
     * Runs BadgeSync on the runner without a callback; every award path except the early welcome
     * return reaches this.
     */
    private void completeCelebration() {
        taskExecutor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                celebrationSession.run();
                return null;
            }
        });
    }

    private long getLastOpenedTime() {
        return preferenceStore.getLong(APP_LAST_OPENED_TIME);
    }

    private int getOpenedInARowDays() {
        return preferenceStore.getInt(APP_OPENED_IN_A_ROW_DAYS);
    }

    /* -- Public API -- */
    public void checkOnAppOpen() {
        // The definition refresh, welcome award and visit award are submitted as separate tasks;
        // this method returns before any of them completes.
        resetBadgeEvents();

        // Welcome to Daily Charge, new user!
        awardWelcomeBadge();

        // Award a badge after 30, 60 and 90 days in a row of using the app.
        awardVisitBadges();
    }

    public void awardCelebration(CelebrationEvent celebrationEvent, BadgeAwardListener callback) {
        // Dismisses the event first; the listener is called from the dismissal's success callback.
        dismissCelebration(celebrationEvent, callback);
    }

    public void checkAnniversaries() {
        // Award badges that celebrate an anniversary.
        awardAnniversaryBadges();

        // With the in-a-row rule on, the visit badges are checked again using the rule's day
        // count. On a second call the same day the stored streak is not changed again.
        if (streakSettings.isLoginDaysInRowEnabled()) {
            awardVisitBadges();
        }
    }

    /**
     * Reads the topics with their reading percentage on the runner, then awards topic badges from
     * the success callback on that result.
     */
    public void loadTopics() {
        taskExecutor.execute(new Callable<List<Topic>>() {
            @Override
            public List<Topic> call() throws Exception {
                return topicRepository.getTopicsWithReadingPercentage();
            }
        }, new TaskCallbackAdapter<List<Topic>>() {
            @Override
            public void onSuccess(List<Topic> topics) {
                awardTopicBadges(topics);
            }
        });
    }

    /**
     * This and the two award methods below share one path: a single badge write, then the
     * celebration sync.
     */
    public void awardLabResultsBadge() {
        awardBadge(Badge.LAB_RESULTS, new BadgeAwardCallback() {
            @Override
            public void onComplete() {
                completeCelebration();
            }
        });
    }

    public void awardRefillReminderBadge() {
        awardBadge(Badge.REFILL_REMINDER, new BadgeAwardCallback() {
            @Override
            public void onComplete() {
                completeCelebration();
            }
        });
    }

    public void awardAppointmentBadge() {
        awardBadge(Badge.APPOINTMENT_MADE, new BadgeAwardCallback() {
            @Override
            public void onComplete() {
                completeCelebration();
            }
        });
    }
}
