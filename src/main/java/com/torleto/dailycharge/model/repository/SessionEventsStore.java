/*
 * Records usage sessions as SessionEvents rows that are synced through SyncRepository.
 * startSession inserts a row with the start time and a page count of zero and returns its id.
 * logEvent then bumps that row's page count and last-modified time, and closeSession stamps its
 * end time. These three each run in their own transaction and mark the row unsynced.
 * closeUnclosedSessions ends open sessions that have a last-modified time by using that time as
 * the end, and every change is written to the debug log through Timber.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SessionEvents;
import com.torleto.dailycharge.model.entity.SessionEventsDao;

import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.greendao.query.QueryBuilder;

public class SessionEventsStore extends SyncRepository<SessionEvents, String> {

    /**
     * The same DAO that getDao() returns; the methods here call getDao() instead of using this
     * field.
     */
    private final SessionEventsDao sessionEventsDao;

    public SessionEventsStore(DaoSession session, SessionEventsDao sessionEventsDao) {
        super(session);
        this.sessionEventsDao = sessionEventsDao;
    }

    /**
     * Loads a session by primary key through greenDAO's load, which gives null for an unknown id.
     */
    public SessionEvents loadSession(String sessionId) {
        return getDao().load(sessionId);
    }

    /**
     * Creates and stores a new session and returns its id; LastModified and EndTimestamp are not
     * set here.
     */
    public String startSession() {
        return session.callInTxNoException(new Callable<String>() {
            /**
             * Computes a result, or throws an exception if unable to do so.
             *
             * @return computed result
             * @throws Exception if unable to compute a result
             */
            @Override
            public String call() throws Exception {
                SessionEvents sessionEvents = new SessionEvents();
                sessionEvents.setStartTimestamp(System.currentTimeMillis());
                sessionEvents.setTotalViewedPages(0);
                markUnsynced(sessionEvents);
                getDao().insertOrReplace(sessionEvents);
                timber.log.Timber.d("[sessions]startSession: "+
                        sessionEvents.getId() + ", " +
                        sessionEvents.getStartTimestamp() + ", " +
                        sessionEvents.getTotalViewedPages() + ", " +
                        sessionEvents.getLastModified() + ", " +
                        sessionEvents.getEndTimestamp()
                );

                return sessionEvents.getId();


            }
        });
    }

    /**
     * Counts one page view for the session: the total goes up by one and LastModified becomes the
     * current time. The event string is used only in the log message. Returns false and changes
     * nothing when no row has sessionId; for example, a session at 4 pages returns true and stores
     * 5.
     */
    public boolean logEvent(final String event, final String sessionId) {
        return  session.callInTxNoException(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                SessionEvents sessionEvents = loadSession(sessionId);
                if (sessionEvents != null){
                    sessionEvents.setTotalViewedPages(sessionEvents.getTotalViewedPages() + 1);
                    sessionEvents.setLastModified(System.currentTimeMillis());
                    markUnsynced(sessionEvents);
                    getDao().update(sessionEvents);
                    timber.log.Timber.d("[sessions]logSessionEvents: " + event + ", "+
                            sessionEvents.getId() + ", " +
                            sessionEvents.getStartTimestamp() + ", " +
                            sessionEvents.getTotalViewedPages() + ", " +
                            sessionEvents.getLastModified() + ", " +
                            sessionEvents.getEndTimestamp()
                    );
                    return true;
                }
                else {
                    return false;
                }
            }
        });

    }

    /**
     * The column holding the synced flag that SyncRepository reads.
     */
    @Override
    protected org.greenrobot.greendao.Property getSyncedProperty() {
        return SessionEventsDao.Properties.IsSynced;
    }

    /**
     * Sets the end time to the current time and returns true, or returns false when the id is
     * unknown. Calling it again on a closed session overwrites the earlier end time.
     */
    public boolean closeSession(final String sessionId) {
        return session.callInTxNoException(new Callable<Boolean>() {
            /**
             * Computes a result, or throws an exception if unable to do so.
             * @return computed result
             * @throws Exception if unable to compute a result
             */
            @Override
            public Boolean call() throws Exception {
                SessionEvents sessionEvents = loadSession(sessionId);
                if(sessionEvents!=null) {
                    sessionEvents.setEndTimestamp(System.currentTimeMillis());
                    markUnsynced(sessionEvents);
                    getDao().update(sessionEvents);
                    timber.log.Timber.d("[sessions]closeSession: "+
                            sessionEvents.getId() + ", " +
                            sessionEvents.getStartTimestamp() + ", " +
                            sessionEvents.getTotalViewedPages() + ", " +
                            sessionEvents.getLastModified() + ", " +
                            sessionEvents.getEndTimestamp()
                    );
                    return true;
                }
                else {
                    return false;
                }
            }
        });
    }

    /**
     * The column for the in-sync flag used by SyncRepository.
     */
    @Override
    protected org.greenrobot.greendao.Property getInSyncProperty() {
        return SessionEventsDao.Properties.IsInSync;
    }

    /**
     * Ends sessions that have a LastModified value but no EndTimestamp, taking LastModified as the
     * end time. For example, a session last modified at 1500000 ms with no end gets EndTimestamp
     * 1500000. Sessions without LastModified stay open. This method opens no transaction of its
     * own, so each row is saved separately.
     */
    public void closeUnclosedSessions() {
        QueryBuilder<SessionEvents> queryBuilder = getDao().queryBuilder();
        // The two where calls are combined with AND.
        queryBuilder
                .where(SessionEventsDao.Properties.LastModified.isNotNull())
                .where(SessionEventsDao.Properties.EndTimestamp.isNull());
        List<SessionEvents> sessionEventsList = queryBuilder.list();
        for (SessionEvents sessionEvents : sessionEventsList) {
            sessionEvents.setEndTimestamp(sessionEvents.getLastModified());
            markUnsynced(sessionEvents);
            getDao().insertOrReplace(sessionEvents);
            timber.log.Timber.d("[sessions]closeUnclosedSession: " +
                    sessionEvents.getId() + ", " +
                    sessionEvents.getStartTimestamp() + ", " +
                    sessionEvents.getTotalViewedPages() + ", " +
                    sessionEvents.getLastModified() + ", " +
                    sessionEvents.getEndTimestamp());
        }
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao<SessionEvents, String> getDao() {
        return this.sessionEventsDao;
    }
}
