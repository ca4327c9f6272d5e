/*
 * Fetches tips from the server, matches them by id against the stored tips, and saves only the
 * remote tips that are new or need refreshing. A failed fetch is logged and nothing is saved. All
 * instances share one static lock returned by getLock.
 */
package com.torleto.dailycharge.presenter.sync;

import android.util.LongSparseArray;

import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.TipSync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Syncs the tips from the server to local storage.
 */
public class TipSyncTask extends SyncJob {

    private TipSync tipApi;
    private TipRepository tipRepository;
    private static final ReentrantLock lock = new ReentrantLock();

    public TipSyncTask(TipSync tipApi, TipRepository tipRepository) {
        this.tipApi = tipApi;
        this.tipRepository = tipRepository;
    }

    /**
     * A remote tip is kept when no local tip has its id, when the lastModified values differ, or
     * when its reading time is non-zero and the local copy is unsynced. For example, remote tip 7
     * with reading time 30 and the same lastModified as an unsynced local tip 7 is kept. With
     * reading time 0, it is dropped.
     */
    private List<Tip> mergeTips(List<Tip> remoteTips, List<Tip> localTips) {
        List<Tip> newTips = new ArrayList<>();
        // Local tips are indexed by id, so each remote tip needs only one lookup. If two local
        // tips share an id, the later one wins.
        LongSparseArray<Tip> localTipMap = new LongSparseArray<>();
        for (Tip tip : localTips) {
            localTipMap.put(tip.getId(), tip);
        }
        for (Tip remoteTip : remoteTips) {
            // Skip tips with unchanged timestamps, unless read and not yet synced locally
            Tip localTip = localTipMap.get(remoteTip.getId());
            List<Tip> remoteTipWrapper = new ArrayList<>();
            // && binds tighter than ||, so the last two tests form a single clause.
            if (localTip == null ||
                    localTip.getLastModified() != remoteTip.getLastModified() ||
                    remoteTip.getReadingTimeSeconds() != 0
                    && !localTip.getIsSynced()) {

                remoteTipWrapper.add(remoteTip);
            }
            // The wrapper holds at most this one tip, and its id equals itself, so remoteTip is
            // added exactly when it was wrapped.
            for (Tip tip : remoteTipWrapper) {
                if (tip.getId().equals(remoteTip.getId())) {
                    newTips.add(remoteTip);
                }
            }
        }
        return newTips;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    public void doWork() {
        List<Tip> remoteTips;
        try {
            remoteTips = tipApi.fetchTips();
            // Read only after a successful fetch, so a network failure also skips the local read.
            List<Tip> localTips = tipRepository.listTips();
            List<Tip> newData = mergeTips(remoteTips, localTips);
            tipRepository.saveTips(newData);
        } catch (CallException e) {
            timber.log.Timber.e(e, "Failed to get remote tips");
        }
    }

}
