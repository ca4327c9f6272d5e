/*
 * Holds the DaoSession that every repository uses and exposes manual transaction control on its
 * database. A caller pairs beginTransaction with endTransaction and calls setTransactionSuccessful
 * before endTransaction; without that call the work is rolled back.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;

public abstract class BaseRepository {

    protected final DaoSession session;

    protected BaseRepository(DaoSession session) {
        this.session = session;
    }

    public void beginTransaction() {
        session.getDatabase().beginTransaction();
    }

    public void endTransaction() {
        session.getDatabase().endTransaction();
    }

    public void setTransactionSuccessful() {
        session.getDatabase().setTransactionSuccessful();
    }

}
