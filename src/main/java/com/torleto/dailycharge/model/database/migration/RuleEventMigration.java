/*
 * Schema step for version 6 adding a not-null journal type column to RULE_EVENT; rows already
 * present receive 'RANDOM_ARTICLE' as their value.
 */
package com.torleto.dailycharge.model.database.migration;

import com.torleto.dailycharge.model.entity.RuleEventDao;

import org.greenrobot.greendao.database.Database;

public class RuleEventMigration implements DatabaseMigration {

  @Override
  public Integer getVersion() {
    return 6;
  }

  @Override
  public void migrate(Database db) {
    String ADD_COLUMN_SQL =
        "ALTER TABLE RULE_EVENT ADD COLUMN "
            + RuleEventDao.Properties.JournalType.columnName + " TEXT NOT NULL DEFAULT 'RANDOM_ARTICLE'";
    db.execSQL(ADD_COLUMN_SQL);
  }
}
