/*
 * Pairs a schema version number with the SQL work run against a greenDAO Database.
 */
package com.torleto.dailycharge.model.database.migration;

import org.greenrobot.greendao.database.Database;

public interface DatabaseMigration {

  public Integer getVersion();
  public void migrate(Database db);
}
