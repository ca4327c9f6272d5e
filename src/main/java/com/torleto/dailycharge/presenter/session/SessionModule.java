/*
 * Tells Dagger how to build the UserSession from its event store, sync task and task runner.
 */
package com.torleto.dailycharge.presenter.session;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.SessionEventsStore;
import com.torleto.dailycharge.presenter.sync.SessionUpdateTask;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SessionModule {
    /**
     * Scoped: one UserSession for the component, so every injection shares its token.
     */
    @Provides
    @Singleton
    UserSession createSession(SessionEventsStore store, SessionUpdateTask scheduler,
                              TaskRunner executor) {
        // No logic beyond construction. The caller of this method, UserSessionFactory, turns a
        // null result into an exception.
        return new UserSession(store, scheduler, executor);
    }
}
