/*
 * Replaces the locally stored salutations with the list fetched from the remote service. If the
 * fetch fails, the error is logged and the local store is left untouched.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.Salutation;
import com.torleto.dailycharge.model.repository.SalutationStore;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.SalutationFetcher;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class SalutationSyncTask extends ContentTask {
    /**
     * Static lock shared by every SalutationSyncTask instance and returned by getLock.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    private final SalutationFetcher remoteService;
    private final SalutationStore localStore;

    public SalutationSyncTask(SalutationFetcher remoteService, SalutationStore localStore) {
        this.remoteService = remoteService;
        this.localStore = localStore;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        List<Salutation> remoteSalutations;
        try {
            remoteSalutations = remoteService.fetchSalutations();
        } catch (CallException e) {
            timber.log.Timber.e(e, "Failed to get remote salutations");
            return;
        }
        // Runs only after a successful fetch, so a network error never reaches the store.
        localStore.replaceAll(remoteSalutations);
    }
}
