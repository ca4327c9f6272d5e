/*
 * Records login days as LoginDaysEvent rows. addLoginDay inserts one, getLoginDays returns all of
 * them newest first by login timestamp, and deleteLoginDays removes a given batch in one
 * transaction.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LoginDaysEvent;
import com.torleto.dailycharge.model.entity.LoginDaysEventDao;

import java.util.List;

public class LoginDaysRepository extends BaseRepository {
    private final LoginDaysEventDao loginDaysDao;

    public LoginDaysRepository(DaoSession session, LoginDaysEventDao loginDaysDao) {
        super(session);
        this.loginDaysDao = loginDaysDao;
    }

    public List<LoginDaysEvent> getLoginDays() {
        org.greenrobot.greendao.query.QueryBuilder<LoginDaysEvent> queryBuilder = loginDaysDao.queryBuilder();
        queryBuilder.orderDesc(LoginDaysEventDao.Properties.LoginTimestamp);
        return queryBuilder.list();
    }

    public void addLoginDay(LoginDaysEvent loginDaysEvent) {
        // Plain insert rather than insertOrReplace, so an event whose key is already stored makes
        // the insert fail.
        loginDaysDao.insert(loginDaysEvent);
    }

    public void deleteLoginDays(List<LoginDaysEvent> events) {
        loginDaysDao.deleteInTx(events);
    }
}
