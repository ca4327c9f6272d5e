/*
 * Schema step for version 2 that creates the refill track and refill reminder tables, each only if
 * it does not already exist.
 */
package com.torleto.dailycharge.model.database.migration;

import com.torleto.dailycharge.model.entity.RefillReminderDao;
import com.torleto.dailycharge.model.entity.RefillTrackDao;

import org.greenrobot.greendao.database.Database;

public class RefillTablesMigration implements DatabaseMigration {
  @Override
  public Integer getVersion() {
    return 2;
  }

  @Override
  public void migrate(Database db) {
    RefillTrackDao.createTable(db, true);
    RefillReminderDao.createTable(db, true);
  }
}
