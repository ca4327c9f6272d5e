/*
 * Adapts the generic EntitySyncJob to PillPast records. It gives the base class its PillPastSync
 * service, its PillPastRepository and a static lock shared by every instance. It maps the fetch
 * step onto syncPillPasts. The rest of the sync flow comes from EntitySyncJob, since this class
 * does not implement doWork itself.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.PillPastSync;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class PillPastSyncJob extends EntitySyncJob<PillPastSync, com.torleto.dailycharge.model.repository.PillPastRepository, PillPast, String> {
    /**
     * Shared across instances, so SyncJob.run lets only one pill-past sync run at a time.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private com.torleto.dailycharge.model.repository.PillPastRepository pillStore;
    private PillPastSync pillApi;

    public PillPastSyncJob(com.torleto.dailycharge.model.repository.PillPastRepository pillStore,
                           PillPastSync pillApi) {
        this.pillStore = pillStore;
        this.pillApi = pillApi;
    }

    @Override
    protected List<PillPast> fetchEntities(PillPastSync api, List<PillPast> pastIds) throws CallException {
        return api.syncPillPasts(pastIds);
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected PillPastSync getApiService() {
        // The base class reaches the service only through this getter.
        return pillApi;
    }

    @Override
    protected com.torleto.dailycharge.model.repository.PillPastRepository getRepository() {
        return pillStore;
    }
}
