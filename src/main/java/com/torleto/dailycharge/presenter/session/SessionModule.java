package com.torleto.dailycharge.presenter.session;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.SessionEventsStore;
import com.torleto.dailycharge.presenter.sync.SessionUpdateTask;

import dagger.Module;
import dagger.Provides;

@Module
public class SessionModule {
    /**
     * Unscoped, so each injection builds a new UserSession with its own token.
     */
    @Provides
    UserSession createSession(SessionEventsStore store, SessionUpdateTask scheduler,
                              TaskRunner executor) {
        return new UserSession(store, scheduler, executor);
    }
}
