/*
 * Syncs RefillTrack entities through EntitySyncJob.doWork: pending tracks are sent via
 * RefillTrackSync.syncRefillTracks, and the list it returns is merged into RefillTrackRepository.
 * getApiService and getRepository forward to protected getters over the constructor-supplied
 * service and repository, so a subclass can swap either by overriding a getter.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.RefillTrack;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.RefillTrackSync;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class RefillTrackSyncJob extends EntitySyncJob<RefillTrackSync, RefillTrackRepository, RefillTrack, String> {

    /**
     * One static lock for the whole class; every RefillTrackSyncJob returns it from getLock.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private RefillTrackSync trackService;
    private RefillTrackRepository trackRepository;

    public RefillTrackSyncJob(
        RefillTrackSync trackService,
        RefillTrackRepository trackRepository) {
        this.trackService = trackService;
        this.trackRepository = trackRepository;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected List<RefillTrack> fetchEntities(RefillTrackSync refillTrackSync,
        List<RefillTrack> tracks)
        throws CallException {
        // Passes the tracks list straight through. The service's reply, not this input, is what
        // doWork later merges.
        return refillTrackSync.syncRefillTracks(tracks);
    }

    @Override
    protected RefillTrackSync getApiService() {
        return getTrackService();
    }

    @Override
    protected RefillTrackRepository getRepository() {
        return getTrackRepository();
    }

    protected RefillTrackSync getTrackService() {
        return this.trackService;
    }

    protected RefillTrackRepository getTrackRepository() {
        return this.trackRepository;
    }
}
