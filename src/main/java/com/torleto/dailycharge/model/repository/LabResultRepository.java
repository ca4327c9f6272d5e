/*
 * Stores lab results and keeps them ready for sync. Every write marks the touched results unsynced
 * through the inherited markUnsynced and then signals syncManager: sendText carries the id for a
 * single delete, and sendEmpty is used elsewhere. Deletes are soft, so rows stay in the table with
 * Deleted set, display queries filter them out, and restore clears the flag again. The getDao,
 * getSyncedProperty and getInSyncProperty overrides hand the DAO and flag columns to
 * SyncRepository, and mergeSynced adds a signal after the base merge.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.model.entity.LabResultDao;
import com.torleto.dailycharge.model.entity.SyncEntity;
import com.torleto.dailycharge.model.events.StringPresenter;
import com.torleto.dailycharge.model.events.StringReceiver;

import java.util.List;
import java.util.concurrent.Callable;

public class LabResultRepository extends SyncRepository<LabResult, String> {
    private final LabResultDao labResultDao;
    private final StringPresenter syncManager;

    public LabResultRepository(DaoSession session, LabResultDao labResultDao, StringPresenter syncManager) {
        super(session);
        this.labResultDao = labResultDao;
        this.syncManager = syncManager;
    }

    /**
     * Returns only results that are not soft-deleted, newest timestamp first.
     */
    public List<LabResult> getActiveResults() {
        org.greenrobot.greendao.query.QueryBuilder<LabResult> queryBuilder = labResultDao.queryBuilder();
        queryBuilder.where(LabResultDao.Properties.Deleted.eq(false));
        queryBuilder.orderDesc(LabResultDao.Properties.Timestamp);

        return queryBuilder.list();
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao<LabResult, String> getDao() {
        return labResultDao;
    }

    @Override
    protected org.greenrobot.greendao.Property getSyncedProperty() {
        return LabResultDao.Properties.IsSynced;
    }

    @Override
    protected org.greenrobot.greendao.Property getInSyncProperty() {
        return LabResultDao.Properties.IsInSync;
    }

    public void registerSyncListener(StringReceiver receiver) {
        syncManager.register(receiver);
    }

    /**
     * Runs without its own transaction. markUnsynced comes before insertOrReplace so the stored
     * row already carries the unsynced state, and the signal is sent only after the write.
     */
    public void saveResult(final LabResult labResult) {
        markUnsynced(labResult);
        labResultDao.insertOrReplace(labResult);
        syncManager.sendEmpty();
    }

    /**
     * Soft-deleted results are treated as absent. unique() returns null when nothing matches and
     * throws if more than one row has the id.
     */
    public LabResult findById(String id) {
        org.greenrobot.greendao.query.QueryBuilder<LabResult> queryBuilder = labResultDao.queryBuilder();
        queryBuilder.where(LabResultDao.Properties.LabResultId.eq(id));
        queryBuilder.where(LabResultDao.Properties.Deleted.eq(false));

        org.greenrobot.greendao.query.Query<LabResult> labResultQuery = queryBuilder.build();
        return labResultQuery.unique();
    }

    /**
     * Returns true only when a live result with this id existed and was flagged. An unknown or
     * already deleted id returns false and sends no signal.
     */
    public boolean deleteById(final String id) {
        return session.callInTxNoException(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                LabResult results = findById(id);
                if (results != null) {
                    results.setDeleted(true);
                    markUnsynced(results);
                    labResultDao.update(results);

                    syncManager.sendText(results.getLabResultId());
                    return true;
                }

                return false;
            }
        });
    }

    public List<LabResult> deleteByIds(final List<String> deletedIds) {
        return session.callInTxNoException(new Callable<List<LabResult>>() {
            @Override
            public List<LabResult> call() {
                // There is no Deleted filter here, so ids that are already soft-deleted are
                // flagged, marked unsynced again and included in the returned list. Ids with no
                // row are simply missing from it.
                List<LabResult> deletedResults = labResultDao.queryBuilder()
                        .where(LabResultDao.Properties.LabResultId.in(deletedIds))
                        .list();

                for (LabResult results : deletedResults) {
                    results.setDeleted(true);
                    markUnsynced(results);
                }

                labResultDao.updateInTx(deletedResults);

                // Sent even when no rows matched.
                syncManager.sendEmpty();

                return deletedResults;
            }
        });
    }

    @Override
    public void mergeSynced(List<LabResult> syncedItems) {
        super.mergeSynced(syncedItems);
        syncManager.sendEmpty();
    }

    public void restoreResult(final LabResult labResult) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                // A null result is ignored and sends no signal. insertOrReplace also re-creates a
                // row that is no longer in the table.
                if (labResult != null) {
                    labResult.setDeleted(false);
                    markUnsynced(labResult);

                    getDao().insertOrReplace(labResult);

                    syncManager.sendEmpty();
                }
            }
        });
    }

    public void unregisterSyncListener() {
        syncManager.unregister();
    }

    public void restoreResults(final List<LabResult> labResults) {
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                for (LabResult results : labResults) {
                    if (results != null) {
                        results.setDeleted(false);
                        markUnsynced(results);

                        getDao().insertOrReplace(results);
                    }
                }

                // One signal covers the whole batch, and it is sent even if the list was empty or
                // held only nulls.
                syncManager.sendEmpty();
            }
        });
    }
}
