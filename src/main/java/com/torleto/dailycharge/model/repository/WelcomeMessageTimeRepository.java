/*
 * Reads and bulk-saves the stored welcome message time rows, with no filtering or ordering.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.WelcomeMessageTime;
import com.torleto.dailycharge.model.entity.WelcomeMessageTimeDao;

import java.util.List;

public class WelcomeMessageTimeRepository extends BaseRepository {
    private final WelcomeMessageTimeDao welcomeDao;

    /**
     * The constructor is protected, so it is reachable from the factory in the same package and
     * from subclasses.
     */
    protected WelcomeMessageTimeRepository(DaoSession session, WelcomeMessageTimeDao welcomeDao) {
        super(session);
        this.welcomeDao = welcomeDao;
    }

    public List<WelcomeMessageTime> listWelcomeTimes() {
        return welcomeDao.queryBuilder().list();
    }

    /**
     * Rows are upserted in one transaction, and a row whose key already exists is replaced.
     */
    public void saveWelcomeTimes(List<WelcomeMessageTime> times) {
        welcomeDao.insertOrReplaceInTx(times);
    }
}
