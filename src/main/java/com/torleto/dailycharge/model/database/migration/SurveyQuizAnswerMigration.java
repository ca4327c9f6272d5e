/*
 * Schema step for version 3 that adds a not-null percent-chose column to SURVEY_QUIZ_ANSWER,
 * setting it to 0 for every existing answer row.
 */
package com.torleto.dailycharge.model.database.migration;

import com.torleto.dailycharge.model.entity.SurveyQuizAnswerDao;

import org.greenrobot.greendao.database.Database;

public class SurveyQuizAnswerMigration implements DatabaseMigration {

  @Override
  public Integer getVersion() {
    return 3;
  }

  @Override
  public void migrate(Database db) {
    String ADD_COLUMN_SQL =
        "ALTER TABLE SURVEY_QUIZ_ANSWER ADD "
            + SurveyQuizAnswerDao.Properties.PercentChose.columnName + " INTEGER NOT NULL DEFAULT 0";
    db.execSQL(ADD_COLUMN_SQL);
  }
}
