/*
 * Schema step for version 4 that adds a not-null deleted flag column to BADGE_EVENT, with 0 filled
 * into every existing row.
 */
package com.torleto.dailycharge.model.database.migration;

import com.torleto.dailycharge.model.entity.BadgeEventDao;

import org.greenrobot.greendao.database.Database;

public class BadgeEventMigration implements DatabaseMigration {

  @Override
  public Integer getVersion() {
    return 4;
  }

  @Override
  public void migrate(Database db) {
    String ADD_COLUMN_SQL =
        "ALTER TABLE BADGE_EVENT ADD COLUMN "
            + BadgeEventDao.Properties.IsDeleted.columnName + " INTEGER NOT NULL DEFAULT 0";
    db.execSQL(ADD_COLUMN_SQL);
  }
}
