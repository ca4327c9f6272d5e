/*
 * Uploads recorded tip read events through TipSync and removes them from TipRepository once the
 * upload succeeds. A failed upload logs the CallException and leaves the events undeleted. A null
 * or empty list skips the network call entirely.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.TipReadEvent;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.TipSync;
import timber.log.Timber;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class TipReadSyncJob extends SyncJob {

    private static final ReentrantLock lock = new ReentrantLock();
    private TipRepository tipReadRepository;
    private TipSync tipReadService;

    /**
     * Package-private, so only code in this package, such as TipReadSyncJobFactory, can construct
     * it.
     */
    TipReadSyncJob(
        TipRepository tipReadRepository,
        TipSync tipReadService) {
        this.tipReadRepository = tipReadRepository;
        this.tipReadService = tipReadService;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        List<TipReadEvent> events = tipReadRepository.listReadEvents();
        if (events == null || events.isEmpty()) {
            Timber.w("No data to update tips statistics");
            return;
        }

        try {
            tipReadService.sendTipReads(events);
        } catch (CallException e) {
            Timber.e(e, "Failed to update tips statistics");
            return;
        }

        // Passes the same list that was sent, so deletion is tied to what the service received.
        tipReadRepository.deleteReadEvents(events);
    }
}
