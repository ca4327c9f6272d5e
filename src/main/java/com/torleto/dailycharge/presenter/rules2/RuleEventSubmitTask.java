/*
 * Sends locally stored rule events to the rule sync service through the shared entity sync flow.
 * That flow gets the service, store and lock from the getters below and makes the request through
 * fetchEntities.
 */
package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.RuleSync;
import com.torleto.dailycharge.presenter.sync.EntitySyncJob;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

public class RuleEventSubmitTask extends EntitySyncJob<RuleSync, RuleEventStore, RuleEvent, String> {
    /**
     * Static, so every instance of this task hands the same lock to the base job.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    private final RuleSync service;

    private final RuleEventStore repository;


    @Inject
    public RuleEventSubmitTask(RuleSync service, RuleEventStore repository) {
        this.service = service;
        this.repository = repository;
    }

    @Override
    protected RuleSync getApiService() {
        return service;
    }

    @Override
    protected RuleEventStore getRepository() {
        return repository;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    /**
     * Sends the event list to the service as is and returns the list it replies with; a
     * CallException goes to the caller.
     */
    @Override
    protected List<RuleEvent> fetchEntities(RuleSync service, List<RuleEvent> events) throws CallException {
        return service.syncRuleEvents(events);
    }
}
