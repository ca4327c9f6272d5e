package com.torleto.dailycharge.model.database;

import android.content.Context;

import com.torleto.dailycharge.model.database.migration.ArticleLikeMigration;
import com.torleto.dailycharge.model.database.migration.BadgeEventMigration;
import com.torleto.dailycharge.model.database.migration.DatabaseMigration;
import com.torleto.dailycharge.model.database.migration.RefillTablesMigration;
import com.torleto.dailycharge.model.database.migration.RuleEventMigration;
import com.torleto.dailycharge.model.database.migration.SurveyQuizAnswerMigration;
import com.torleto.dailycharge.model.entity.DaoMaster;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A type of open helper to aid the Daily Charge android app during a database upgrade.
 */
public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {

    /**
     * Constructs a new instance of a database upgrade helper that will perform database upgrades.
     *
     * @param context
     *     the context to get access to the database information from
     * @param name
     *     the name of the database on the device
     */
    public DatabaseUpgradeHelper(Context context,
                                 String name) {
        super(context, name);
    }

    /**
     * Builds the full list of migrations afresh on each call. A new migration must be added here,
     * or it never runs.
     */
    private List<DatabaseMigration> buildMigrations() {
        List<DatabaseMigration> list = new ArrayList<>();
        list.add(new RefillTablesMigration());
        list.add(new SurveyQuizAnswerMigration());
        list.add(new BadgeEventMigration());
        list.add(new ArticleLikeMigration());
        list.add(new RuleEventMigration());
        // Sorts ascending by getVersion() so migrations run oldest first, whatever order they were
        // added in. Later migrations can then rely on tables made by earlier ones.
        Collections.sort(list, new Comparator<DatabaseMigration>() {
            @Override
            public int compare(DatabaseMigration o1, DatabaseMigration o2) {
                return o1.getVersion().compareTo(o2.getVersion());
            }
        });
        return list;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        for (DatabaseMigration migration : buildMigrations()) {
            // Runs every migration newer than the stored schema. For example, oldVersion 3 runs
            // only the version 4 and 5 migrations. newVersion does not affect which ones run.
            if (oldVersion < migration.getVersion()) {
                migration.migrate(db);
            }
        }
    }

}
