/*
 * Thin wrapper over the branded-content event table: it loads every stored event, saves one event
 * with insert-or-replace on its key, and deletes a batch in a single DAO transaction.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.BrandedContentEvent;
import com.torleto.dailycharge.model.entity.BrandedContentEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import java.util.List;

public class BrandedContentRepository extends BaseRepository {

    private final BrandedContentEventDao brandedContentEventDao;

    public BrandedContentRepository(DaoSession session, BrandedContentEventDao brandedContentEventDao) {
        super(session);

        this.brandedContentEventDao = brandedContentEventDao;
    }

    public List<BrandedContentEvent> getAllEvents() {
        return brandedContentEventDao.loadAll();
    }

    /**
     * Insert-or-replace means saving an event whose key is already stored overwrites that row
     * instead of failing.
     */
    public void saveEvent(BrandedContentEvent event) {
        brandedContentEventDao.insertOrReplace(event);
    }

    /**
     * Deleting the list inside one transaction removes all the events or none of them.
     */
    public void deleteEvents(List<BrandedContentEvent> events) {
        brandedContentEventDao.deleteInTx(events);
    }

}
