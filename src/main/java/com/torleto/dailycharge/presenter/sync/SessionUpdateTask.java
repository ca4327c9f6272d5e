/*
 * Uploads finished session event records through the session sender and marks them synced in the
 * store. While it runs, the store's in-sync flag is set, and a finally block clears it even when
 * the upload fails. Sessions without an end timestamp are dropped from the batch. A failed call
 * leaves the pending records unsynced.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.SessionEvents;
import com.torleto.dailycharge.model.repository.SessionEventsStore;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.SessionEventsSender;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Update session details.
 */
public class SessionUpdateTask extends SyncJob {

    private SessionEventsSender sessionApi;
    private SessionEventsStore sessionRepository;
    private static final ReentrantLock lock = new ReentrantLock();

    /**
     * Constructor
     *
     * @param sessionApi        is the session API
     * @param sessionRepository session repository
     */
    public SessionUpdateTask(SessionEventsSender sessionApi, SessionEventsStore sessionRepository) {
        this.sessionApi = sessionApi;
        this.sessionRepository = sessionRepository;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        sessionRepository.setAllInSync(true);
        try {
            List<SessionEvents> sessionEvents = sessionRepository.getPendingSync();
            // Removes through the iterator, because removing from the list inside a for-each loop
            // would throw ConcurrentModificationException. This requires getPendingSync to return
            // a modifiable list.
            for (Iterator<SessionEvents> iterator = sessionEvents.iterator(); iterator.hasNext(); ) {
                SessionEvents s = iterator.next();
                if (s.getEndTimestamp() == null) {
                    // Skip partial sessions
                    iterator.remove();
                }
            }
            try {
                timber.log.Timber.d("[sessions]update session: " + sessionEvents.size());
                // An empty batch skips the network call entirely.
                if (!sessionEvents.isEmpty()) {
                    sessionApi.sendSessionEvents(sessionEvents);
                }
            } catch (CallException e) {
                timber.log.Timber.e(e, "Failed to update entities");
                // Returning here skips markAllSynced, so the same records are still pending on the
                // next run. The finally block still clears the in-sync flag.
                return;
            }
            if (!sessionEvents.isEmpty()) {
                sessionRepository.markAllSynced();
            }
        } finally {
            sessionRepository.setAllInSync(false);
        }
    }

}
