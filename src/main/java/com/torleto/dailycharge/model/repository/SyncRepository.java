/*
 * Base for repositories whose entities carry two flags, IsSynced and IsInSync, queried through
 * columns each subclass names. An upload round fits this order: setAllInSync(true) flags every
 * unsynced row, getPendingSync reads those flagged rows, and markAllSynced turns them into synced
 * rows. markUnsynced clears both flags whenever a row changes locally, and mergeSynced writes
 * server rows back in. Every bulk step runs inside session.runInTx.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SyncEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public abstract class SyncRepository<T extends SyncEntity<K>, K> extends BaseRepository {

    protected SyncRepository(DaoSession session) {
        super(session);
    }

    /**
     * Clearing both flags drops a locally changed row out of any batch flagged earlier by
     * setAllInSync, so it is picked up again by the next round instead of being marked synced.
     */
    protected void markUnsynced(SyncEntity entity) {
        entity.setIsSynced(false);
        entity.setIsInSync(false);
    }

    /**
     * Changes only rows not yet synced; with inSync set to true they become the batch that
     * getPendingSync returns. When no row matches, it returns early and skips the update.
     */
    public void setAllInSync(final boolean inSync) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                AbstractDao<T, K> dao = getDao();

                QueryBuilder<T> query = dao.queryBuilder();
                query.where(getSyncedProperty().eq(false));
                List<T> entities = query.list();
                if (entities.isEmpty()) return;

                for (T entity : entities) {
                    entity.setIsInSync(inSync);
                }

                dao.updateInTx(entities);
            }
        });
    }

    protected abstract Property getSyncedProperty();

    /**
     * Incoming rows are flagged synced before the transaction. Inside it, rows missing locally are
     * inserted, stored synced rows are overwritten, and stored rows with unsynced local changes
     * are kept. Example: if stored row 7 has IsSynced false it is left as is, and an absent row 8
     * is inserted. An empty list returns before opening a transaction.
     */
    public void mergeSynced(final List<T> entities) {
        if (entities.isEmpty()) return;

        for(T e : entities) {
            e.setIsSynced(true);
            e.setIsInSync(false);
        }

        session.runInTx(new Runnable() {
            @Override
            public void run() {
                AbstractDao<T,K> dao = getDao();

                for(T entity : entities) {

                    // The id is cast to K without a check; this relies on the entity's id being of
                    // the DAO's key type.
                    T dbEntity = dao.load((K)entity.getId());

                    if (dbEntity == null) {
                        dao.insert(entity);
                    } else if (dbEntity.getIsSynced()) {
                        dao.update(entity);
                    }
                }
            }
        });
    }

    protected abstract Property getInSyncProperty();

    public List<T> getPendingSync() {
        QueryBuilder<T> query = getDao().queryBuilder();
        query.where(getInSyncProperty().eq(true));
        return query.list();
    }

    protected abstract AbstractDao<T,K> getDao();

    /**
     * Turns the flagged batch into synced rows. A row edited after setAllInSync had its IsInSync
     * flag cleared by markUnsynced, so it stays pending for the next round.
     */
    public void markAllSynced() {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                AbstractDao<T,K> dao = getDao();

                QueryBuilder<T> query = dao.queryBuilder();
                query.where(getInSyncProperty().eq(true));
                List<T> pending = query.list();
                if (pending.isEmpty()) return;

                for (T entity : pending) {
                    entity.setIsSynced(true);
                    entity.setIsInSync(false);
                }

                dao.updateInTx(pending);
            }
        });
    }
    
}
