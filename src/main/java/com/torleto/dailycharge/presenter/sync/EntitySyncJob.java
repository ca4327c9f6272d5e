package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.SyncEntity;
import com.torleto.dailycharge.model.repository.SyncRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import timber.log.Timber;

import java.util.List;

/**
 * Template for two-way entity sync: pending local entities are sent, and the service's answer is
 * merged locally.
 */
public abstract class EntitySyncJob<API_SERVICE, REPOSITORY extends SyncRepository<ENTITY, ENTITY_ID>, ENTITY extends SyncEntity<ENTITY_ID>, ENTITY_ID> extends
    SyncJob {

    /**
     * Sends local entities to the API service and returns the entities it answers with.
     *
     * @param service API call service that provides the entity synchronization method
     * @param entities List of ENTITIES to synchronize
     * @return List of actual entities from the service
     * @throws CallException If any exception occurs during synchronization
     */
    protected abstract List<ENTITY> fetchEntities(API_SERVICE service, List<ENTITY> entities) throws CallException;

    /**
     * Default constructor
     */
    public EntitySyncJob() {
    }

    /**
     * Synchronize and update local entities
     */
    @Override
    protected void doWork() {
        List<ENTITY> updatedEntities;
        REPOSITORY repository = getRepository();
        API_SERVICE service = getApiService();

        // Set before reading pending items and cleared in finally, so it is reset after a failed
        // call or any thrown exception.
        repository.setAllInSync(true);
        try {
            // Fetch all entities that are pending synchronization from the repositories
            List<ENTITY> entities = repository.getPendingSync();
            try {
                // Sync all local entities with the server
                updatedEntities = fetchEntities(service, entities);
            } catch (CallException exception) {
                Timber.e(exception, "Failed to update entities");
                // Pending entities are not marked synced and nothing is merged.
                return;
            }

            // entities must be non-null. Marking happens only when something was actually sent.
            if (!entities.isEmpty()) {
                repository.markAllSynced();
            }
        } finally {
            // Runs on every exit path, including the early return above.
            repository.setAllInSync(false);
        }

        // Store the entities returned by the server
        repository.mergeSynced(updatedEntities);
    }

    protected abstract API_SERVICE getApiService();

    protected abstract REPOSITORY getRepository();
}
