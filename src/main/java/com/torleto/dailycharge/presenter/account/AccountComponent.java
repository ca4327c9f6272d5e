/*
 * Decides whether the current calendar day still has to be recorded as a login day. checkLoginDays
 * compares today with the last login day stored in SessionManager. If today is already covered, or
 * the session declines to record it, the method only queues a LoginDaysSyncJob run. Otherwise it
 * writes a LoginDaysEvent and the session's login-day count on TaskRunner, and queues the sync job
 * only after that write succeeds.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.DateHelper;
import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.LoginDaysRepository;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.entity.LoginDaysEvent;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.sync.LoginDaysSyncJob;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import java.util.concurrent.Callable;

public class AccountComponent {
    private LoginDaysRepository loginDaysRepository;
    private TaskRunner taskRunner;
    private SessionManager sessionManager;
    private LoginDaysSyncJob loginDaysSyncJob;
    private RuleEventStore ruleEventStore;

    public AccountComponent(LoginDaysRepository loginDaysRepository,
                            TaskRunner taskRunner,
                            SessionManager sessionManager,
                            LoginDaysSyncJob loginDaysSyncJob,
                            RuleEventStore ruleEventStore) {
        this.loginDaysRepository = loginDaysRepository;
        this.taskRunner = taskRunner;
        this.sessionManager = sessionManager;
        this.loginDaysSyncJob = loginDaysSyncJob;
        this.ruleEventStore = ruleEventStore;
    }

    /**
     * Returns the whole days from startDate to endDate, or null when no start date is stored. A
     * start of yesterday gives 1, today gives 0 and a later date gives a negative count.
     */
    private Integer daysBetween(org.joda.time.LocalDate startDate, LocalDate endDate) {
        Integer daysDiff = null;
        if (startDate != null) {
            daysDiff = Days.daysBetween(startDate, endDate).getDays();
        }

        return daysDiff;
    }

    /**
     * Queues the sync job on TaskRunner without a callback, so nothing here observes its outcome.
     */
    private void refreshLoginDays() {
        Callable<Void> fetchLoginDays = new Callable<Void>() {
            public Void call() throws Exception {

                loginDaysSyncJob.run();
                return null;
            }
        };

        taskRunner.execute(fetchLoginDays);
    }

    /**
     * A stored day number of 0 means no login day is recorded and yields null. Any other value is
     * turned into a date by DateHelper.
     */
    private org.joda.time.LocalDate getLastLoginDate() {
        int lastLoginDay = sessionManager.getLastLoginDayDate();
        org.joda.time.LocalDate lastLoginDate = null;
        if (lastLoginDay != 0) {
            lastLoginDate = DateHelper.getDateAfterDays(lastLoginDay);
        }

        return lastLoginDate;
    }

    public void checkLoginDays() {
        LocalDateTime now = LocalDateTime.now();

        Integer daysDiff = daysBetween(getLastLoginDate(), now.toLocalDate());
        // A null difference, meaning no stored day, falls through to recording today.
        if (daysDiff != null && daysDiff <= 0) { // already logged in today or already updated login days cache
            refreshLoginDays();
            return;
        }

        // The session is asked to record today's day number on the calling thread, before any
        // background work. A false result skips both the repository write and the count update.
        if (!sessionManager.recordLoginDay(DateHelper.daysBetween(now.toLocalDate()))) {
            refreshLoginDays();
            return;
        }

        // The timestamp is taken once and captured, so the stored event carries the time
        // checkLoginDays ran, not the time the task runs.
        final LoginDaysEvent loginDaysEvent = new LoginDaysEvent(now);
        Callable<Void> addLoginDay = new Callable<Void>() {
            public Void call() throws Exception {
                loginDaysRepository.addLoginDay(loginDaysEvent);

                // The count is read from the session after the repository write, inside the same
                // background task.
                ruleEventStore.updateLoginDayCountNow(sessionManager.getLoginDays());

                return null;
            }
        };

        // Only onSuccess is overridden, so the sync job is queued from here only when the write
        // task completes without error.
        taskRunner.execute(addLoginDay, new TaskCallbackAdapter<Void>() {
            @Override
            public void onSuccess(Void result) {
                refreshLoginDays();
            }
        });
    }
}
