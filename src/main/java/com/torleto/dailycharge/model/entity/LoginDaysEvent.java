/*
 * Stores one login as epoch milliseconds and converts between that value and local dates in the
 * device's default time zone. If the default zone changes between storing and reading,
 * getLoginDate can return a different day.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.DateHelper;

import org.joda.time.LocalDateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class LoginDaysEvent {
    private Long id;

    private long loginTimestamp;

    public LoginDaysEvent() {
    }

    public LoginDaysEvent(Long id, long loginTimestamp) {
        this.id = id;
        this.loginTimestamp = loginTimestamp;
    }

    public LoginDaysEvent(LocalDateTime date) {
        // Converts through DateHelper.getMillis with the default zone at the time of the call; id
        // stays null until the DAO assigns one.
        loginTimestamp = DateHelper.getMillis(date, DateTimeZone.getDefault());
    }

    public Long getId() {
        return id;
    }

    public LocalDate getLoginDate() {
        return new LocalDate(loginTimestamp, DateTimeZone.getDefault());
    }

    public long getLoginTimestamp() {
        return loginTimestamp;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLoginTimestamp(long loginTimestamp) {
        this.loginTimestamp = loginTimestamp;
    }
}
