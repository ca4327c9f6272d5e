/*
 * Runs session work on the TaskRunner rather than on the calling thread. login, saveValue and
 * logout each submit a Callable that updates SessionEventsStore while holding a lock on
 * UserSession.class. After success, login and logout queue a data sync through SessionUpdateTask.
 * sessionToken is the shared state: login sets it, saveValue tags events with it, and logout
 * clears it. The order in which these tasks actually run depends on the TaskRunner.
 */
package com.torleto.dailycharge.presenter.session;

import com.torleto.dailycharge.async.TaskCallbackAdapter;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.SessionEventsStore;
import com.torleto.dailycharge.presenter.sync.SessionUpdateTask;

import java.util.concurrent.Callable;

public class UserSession {
    private SessionEventsStore store;
    private SessionUpdateTask scheduler;
    private TaskRunner executor;
    /**
     * Read and written only inside blocks locked on UserSession.class. It is null before the first
     * login task runs and after a logout task runs.
     */
    private String sessionToken;

    public UserSession(SessionEventsStore store, SessionUpdateTask scheduler, TaskRunner executor) {
        this.store = store;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    public void login() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Leftover sessions are closed before a new one starts. Both steps hold the same
                // lock, so a saveValue task cannot slip in between them.
                synchronized (UserSession.class) {
                    store.closeUnclosedSessions();
                    sessionToken = store.startSession();
                }
                return null;
            }
        }, new TaskCallbackAdapter<Void>() {
            @Override
            public void onSuccess(Void result) {
                // The sync is queued only when the store work succeeded; no failure handling is
                // overridden here.
                syncData();
            }
        });
    }

    public void saveValue(final String value) {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                synchronized (UserSession.class) {
                    // If this task runs before any login task, sessionToken is still null, and
                    // that null is what gets passed to logEvent.
                    store.logEvent(value, sessionToken);
                }
                return null;
            }
        });
    }

    public void logout() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                synchronized (UserSession.class) {
                    store.closeSession(sessionToken);
                    // After this, saveValue tasks log against a null token until the next login
                    // task runs.
                    sessionToken = null;
                }
                return null;
            }
        }, new TaskCallbackAdapter<Void>() {
            @Override
            public void onSuccess(Void result) {
                syncData();
            }
        });
    }

    /**
     * Queued as a separate task and run without the class lock, so SessionUpdateTask can overlap
     * later session tasks.
     */
    private void syncData() {
        executor.execute(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                scheduler.run();
                return null;
            }
        });
    }
}
