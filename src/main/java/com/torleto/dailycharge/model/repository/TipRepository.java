/*
 * Keeps tips and the record of which tips have been read. Tips are listed by OrderNumber, replaced
 * in bulk from sync with a reset posted to ResetNotifier, and marked read once. Reading a tip
 * writes a reward event to CelebrationRepository and adds a TipReadEvent row. Those rows are
 * listed and then deleted by the caller.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.Tip;
import com.torleto.dailycharge.model.entity.TipDao;
import com.torleto.dailycharge.model.entity.TipReadEvent;
import com.torleto.dailycharge.model.entity.TipReadEventDao;
import com.torleto.dailycharge.model.events.FinishReceiver;
import com.torleto.dailycharge.model.events.ResetNotifier;

import java.util.List;
import java.util.concurrent.Callable;

public class TipRepository extends BaseRepository {
    private final TipDao tipDao;
    private final TipReadEventDao readEventDao;

    private final CelebrationRepository celebrationNotifier;
    private final ResetNotifier tipSyncManager;

    public TipRepository(DaoSession session, TipDao tipDao, TipReadEventDao readEventDao,
                         CelebrationRepository celebrationNotifier, ResetNotifier tipSyncManager) {
        super(session);
        this.tipDao = tipDao;
        this.readEventDao = readEventDao;
        this.celebrationNotifier = celebrationNotifier;
        this.tipSyncManager = tipSyncManager;
    }

    private void notifyTipRead(int points, long tipId) {
        CelebrationEvent event = CelebrationEvent.createTipEvent(tipId, points);
        celebrationNotifier.insertAndReward(event);
    }

    public Tip loadTip(Long tipId) {
        return tipDao.load(tipId);
    }

    public List<Tip> listTips() {
        return tipDao.queryBuilder().orderAsc(TipDao.Properties.OrderNumber).list();
    }

    /**
     * Returns the first min(bottomCapacity, topCapacity, tip count) tips by OrderNumber. Example:
     * with 10 tips, bottom 5 and top 3, the query yields 5 tips and the result is the first 3.
     * With bottom 2 and top 4, top is lowered to 2.
     */
    public List<Tip> listTipRange(int bottomCapacity, int topCapacity) {
        List<Tip> tips = tipDao.queryBuilder().orderAsc(TipDao.Properties.OrderNumber)
                .limit(bottomCapacity).list();
        int size = tips.size();
        if (bottomCapacity > size) {
            bottomCapacity = size;
        }
        if (topCapacity > size) {
            topCapacity = size;
        }
        if (bottomCapacity < topCapacity) {
            topCapacity = bottomCapacity;
        }
        // The result is a subList view over a new ArrayList copy of the query result.
        return com.google.common.collect.Lists.newArrayList(tips).subList(0, topCapacity);
    }

    public void registerListener(FinishReceiver receiver) {
        tipSyncManager.register(receiver);
    }

    /**
     * The reset is posted after the batch upsert returns, so receivers that reload see the new
     * tips.
     */
    public void saveTips(List<Tip> tips) {
        tipDao.insertOrReplaceInTx(tips);
        tipSyncManager.postReset();
    }

    /**
     * Marks a tip read and rewards it, but only the first time. It returns true only when this
     * call did the marking. A readingTimeSeconds value of 0 means unread, and the timestamp is
     * stored in that field.
     */
    public boolean markTipRead(final long tipId, final long timestamp) {
        return session.callInTxNoException(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Tip tip = tipDao.load(tipId);

                boolean wasAlreadyRead = tip.getReadingTimeSeconds() != 0;
                if (!wasAlreadyRead) {
                    tip.setReadingTimeSeconds(timestamp);
                    tipDao.update(tip);

                    // The reward, the read event and the synced flag are written in the same
                    // transaction as the reading time.
                    notifyTipRead(tip.getPoints(), tipId);

                    TipReadEvent event = new TipReadEvent();
                    event.setTipId(tipId);
                    event.setTitle(tip.getName());
                    event.setReadingTimestamp(timestamp);
                    readEventDao.insert(event);

                    tip.setIsSynced(true);
                    tipDao.update(tip);
                }
                return !wasAlreadyRead;
            }
        });
    }

    /**
     * Lists every stored read event. Events passed to deleteReadEvents no longer appear here.
     */
    public List<TipReadEvent> listReadEvents() {
        return readEventDao.queryBuilder().list();
    }

    public void deleteReadEvents(List<TipReadEvent> events) {
        readEventDao.deleteInTx(events);
    }

    public void unregisterListener() {
        tipSyncManager.unregister();
    }
}
