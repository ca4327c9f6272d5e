/*
 * Schema step for version 5: creates the article like event table if it is not already there and
 * adds four like-related columns to the ARTICLE table.
 */
package com.torleto.dailycharge.model.database.migration;

import com.torleto.dailycharge.model.entity.ArticleDao;
import com.torleto.dailycharge.model.entity.ArticleLikeEventDao;

import org.greenrobot.greendao.database.Database;

public class ArticleLikeMigration implements DatabaseMigration {

  @Override
  public Integer getVersion() {
    return 5;
  }

  @Override
  public void migrate(Database db) {
    ArticleLikeEventDao.createTable(db, true);

    // SQLite needs a default for a NOT NULL column added by ALTER TABLE, so existing rows get 0
    // here and in the next column.
    String ADD_COLUMN_SQL =
        "ALTER TABLE ARTICLE ADD " + ArticleDao.Properties.IsLiked.columnName
            + " INTEGER NOT NULL DEFAULT 0";
    db.execSQL(ADD_COLUMN_SQL);

    ADD_COLUMN_SQL =
        "ALTER TABLE ARTICLE ADD " + ArticleDao.Properties.Likes.columnName
            + " INTEGER NOT NULL DEFAULT 0";
    db.execSQL(ADD_COLUMN_SQL);

    // Left nullable, so existing articles get no liking date.
    ADD_COLUMN_SQL =
        "ALTER TABLE ARTICLE ADD " + ArticleDao.Properties.DateOfLiking.columnName
            + " INTEGER";
    db.execSQL(ADD_COLUMN_SQL);

    ADD_COLUMN_SQL =
        "ALTER TABLE ARTICLE ADD " + ArticleDao.Properties.DocumentLikeId.columnName
            + " TEXT";
    db.execSQL(ADD_COLUMN_SQL);
  }
}
