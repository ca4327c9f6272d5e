package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.SyncEntity;
import com.torleto.dailycharge.model.repository.SyncRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;

import java.util.List;

/**
 * A reusable task intended for syncing flat content between a repository and a single web API
 * endpoint.  This updates the web API based on local (unsynced) entries in the repository, and
 * then refreshes the local entries from the latest API response.
 *
 */
public abstract class SyncTask<API_SERVICE, REPOSITORY extends SyncRepository<ENTITY, ENTITY_ID>, ENTITY extends SyncEntity<ENTITY_ID>, ENTITY_ID>
        extends SyncJob {

    @Override
    protected void doWork() {
        REPOSITORY repo = getRepository();
        API_SERVICE api = getApiService();
        repo.setAllInSync(true);
        try {
            List<ENTITY> updatedEntities = repo.getPendingSync();
            try {
                if (!updatedEntities.isEmpty()) {
                    uploadEntities(api, updatedEntities);
                }
            } catch (CallException e) {
                timber.log.Timber.e(e, "Failed to update entities");
                return;
            }
            if (!updatedEntities.isEmpty()) {
                repo.markAllSynced();
            }
        } finally {
            repo.setAllInSync(false);
        }
        List<ENTITY> remoteEntities;
        try {
            remoteEntities = fetchEntities(api);
        } catch (CallException e) {
            timber.log.Timber.e(e, "Failed to get entities");
            return;
        }
        repo.mergeSynced(remoteEntities);
    }

    protected abstract API_SERVICE getApiService();

    protected abstract REPOSITORY getRepository();

    protected abstract List<ENTITY> fetchEntities(API_SERVICE api) throws CallException;

    protected abstract void uploadEntities(API_SERVICE api, List<ENTITY> entities) throws CallException;
}
