/*
 * Keeps the table of Salutation rows. findAll returns them sorted by OrderNumber, lowest first,
 * and replaceAll swaps the whole table for a new list inside one transaction.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.Salutation;
import com.torleto.dailycharge.model.entity.SalutationDao;

import java.util.List;

public class SalutationStore extends BaseRepository {
    private final SalutationDao salutationDao;

    protected SalutationStore(DaoSession session, SalutationDao salutationDao) {
        super(session);
        this.salutationDao = salutationDao;
    }

    public List<Salutation> findAll() {
        return salutationDao
                .queryBuilder()
                .orderAsc(SalutationDao.Properties.OrderNumber)
                .list();
    }

    /**
     * The delete and the insert share one transaction, so a failing insert also rolls back the
     * delete. An empty list leaves the table empty.
     */
    public void replaceAll(final List<Salutation> salutations) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                salutationDao.deleteAll();
                salutationDao.insertInTx(salutations);
            }
        });
    }
}
