/*
 * Chooses which greeting the Today screen shows and supplies the login-day value for its image.
 * getWelcomeState loads the morning and afternoon time windows from the repository. resolveMessage
 * then returns WELCOME when those windows are missing or the message is suppressed. Otherwise it
 * returns MORNING, AFTERNOON or EVENING by comparing the current clock time against the two
 * windows.
 */
package com.torleto.dailycharge.presenter.today;

import com.torleto.dailycharge.model.entity.WelcomeMessageTime;
import com.torleto.dailycharge.model.repository.WelcomeMessageTimeRepository;
import com.torleto.dailycharge.presenter.AppOpenTracker;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.today.TodayWelcomeView;

import org.joda.time.DateTime;

public class TodayMessageResolver {

    private final SessionManager networkManager;
    private final WelcomeMessageTimeRepository welcomeMessageRepository;
    private final AppOpenTracker settingsManager;

    public TodayMessageResolver(SessionManager networkManager,
                                WelcomeMessageTimeRepository welcomeMessageRepository,
                                AppOpenTracker settingsManager) {
        this.networkManager = networkManager;
        this.welcomeMessageRepository = welcomeMessageRepository;
        this.settingsManager = settingsManager;
    }

    /**
     * Order matters: missing windows and suppression are checked before any clock test, and
     * morning is tested before afternoon, so an overlapping minute counts as MORNING. Any time
     * outside both windows falls to EVENING, including early hours before the morning window. For
     * example, with morning 05:00–11:59 and afternoon 12:00–17:59, 04:30 gives EVENING and 12:00
     * gives AFTERNOON.
     */
    private TodayWelcomeView.WelcomeMessageType resolveMessage(MessageTimes messageTimes) {
        if (messageTimes == null || isMessageSuppressed()) {
            return TodayWelcomeView.WelcomeMessageType.WELCOME;
        }

        // Joda's now() uses the default time zone, so windows are matched against local device
        // time.
        DateTime current = DateTime.now();

        if (isWithinTime(current, messageTimes.getMorning())) {
            return TodayWelcomeView.WelcomeMessageType.MORNING;
        }

        if (isWithinTime(current, messageTimes.getAfternoon())) {
            return TodayWelcomeView.WelcomeMessageType.AFTERNOON;
        }

        return TodayWelcomeView.WelcomeMessageType.EVENING;
    }

    /**
     * Compares (hour, minute) against the window's start and end, inclusive at both ends. Seconds
     * are ignored, so a window ending at 11:59 still matches 11:59:59. With a window from 12:00 to
     * 17:30, 17:30 matches, but 17:31 does not, because hours equal 17 and 31 exceeds 30. A window
     * whose start is later than its end never matches, since no time satisfies both bounds.
     */
    private boolean isWithinTime(DateTime current, WelcomeMessageTime messageTiming) {
        int hours = current.getHourOfDay();
        int minutes = current.getMinuteOfHour();
        return (hours > messageTiming.getHoursFrom() || (hours == messageTiming.getHoursFrom() && minutes >= messageTiming.getMinutesFrom())) &&
               (hours < messageTiming.getHoursTo() || (hours == messageTiming.getHoursTo() && minutes <= messageTiming.getMinutesTo()));
    }

    /**
     * Scans every stored window and keeps only those whose id equals MORNING_TIMES_ID or
     * AFTERNOON_TIMES_ID; other ids are ignored. If an id appears twice, the later entry in the
     * list wins. It returns null after logging unless both windows were found, and resolveMessage
     * turns that null into WELCOME.
     */
    private MessageTimes loadMessageTimes() {
        MessageTimes messageTimes = new MessageTimes();
        boolean success;
        for (WelcomeMessageTime wmt : this.welcomeMessageRepository.listWelcomeTimes()) {
            if (wmt.getId() == MessageTimes.MORNING_TIMES_ID) {
                messageTimes.setMorning(wmt);
            } else if (wmt.getId() == MessageTimes.AFTERNOON_TIMES_ID) {
                messageTimes.setAfternoon(wmt);
            }
        }

        success = messageTimes.getMorning() != null && messageTimes.getAfternoon() != null;

        if (!success) {
            timber.log.Timber.e("Failed to get welcome message timing");
            messageTimes = null;
        }
        return messageTimes;
    }

    private boolean isMessageSuppressed() {
        // We suppress message for unregistered user who did not open app before
        return !this.networkManager.isRegistered() && !this.settingsManager.wasSecondaryOpened();
    }

    /**
     * Wraps the value of getLoginDays in a TodayImageIndex without touching the repository.
     */
    public TodayWelcomeView.TodayImageIndex getGreetingState() {
        return new TodayWelcomeView.TodayImageIndex(this.networkManager.getLoginDays());
    }

    /**
     * Reads the repository on every call, so changed windows take effect the next time this runs.
     */
    public TodayWelcomeView.WelcomeMessageType getWelcomeState() {
        MessageTimes messageTimes = loadMessageTimes();
        return resolveMessage(messageTimes);
    }

    /**
     * Holds the two windows looked up by fixed ids; either field stays null until loadMessageTimes
     * finds a matching record.
     */
    private static class MessageTimes {
        public static final long MORNING_TIMES_ID = 2;
        public static final long AFTERNOON_TIMES_ID = 3;

        private WelcomeMessageTime morning;
        private WelcomeMessageTime afternoon;

        WelcomeMessageTime getMorning() {
            return morning;
        }

        void setMorning(WelcomeMessageTime morning) {
            this.morning = morning;
        }

        WelcomeMessageTime getAfternoon() {
            return afternoon;
        }

        void setAfternoon(WelcomeMessageTime afternoon) {
            this.afternoon = afternoon;
        }
    }
}
