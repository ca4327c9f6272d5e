/*
 * Adapts EntitySyncJob to PillTrack records. It supplies the PillTrackSync service, the
 * PillTrackRepository and a static lock, and maps fetching onto syncPillTracks. The sync flow
 * comes from EntitySyncJob, as doWork is not implemented here.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.PillTrack;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.PillTrackSync;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class PillTrackSyncJob extends EntitySyncJob<PillTrackSync, com.torleto.dailycharge.model.repository.PillTrackRepository, PillTrack, String> {
    /**
     * Static, so two PillTrackSyncJob instances never sync at the same time.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private PillTrackSync trackApi;
    private com.torleto.dailycharge.model.repository.PillTrackRepository trackStore;

    /**
     * Service first, store second; this is the reverse of PillPastSyncJob's constructor.
     */
    public PillTrackSyncJob(PillTrackSync trackApi,
                            com.torleto.dailycharge.model.repository.PillTrackRepository trackStore) {
        this.trackApi = trackApi;
        this.trackStore = trackStore;
    }

    @Override
    protected List<PillTrack> fetchEntities(PillTrackSync api, List<PillTrack> pastIds) throws CallException {
        return api.syncPillTracks(pastIds);
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected PillTrackSync getApiService() {
        return trackApi;
    }

    @Override
    protected com.torleto.dailycharge.model.repository.PillTrackRepository getRepository() {
        return trackStore;
    }
}
