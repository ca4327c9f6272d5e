/*
 * Wraps the Application and derives platform services from it for the dependency graph; factories
 * such as AlarmManagerFactory and ContextFactory call these package-private methods and reject
 * null results.
 */
package com.torleto.dailycharge;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application provideApplication() {
        return application;
    }

    Resources provideResources() {
        return application.getResources();
    }

    androidx.core.app.NotificationManagerCompat provideNotificationManagerCompat() {
        return androidx.core.app.NotificationManagerCompat.from(application);
    }

    AlarmManager provideAlarmManager() {
        // getSystemService returns Object, hence the cast.
        return (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
    }

    AssetManager provideAssetManager() {
        return application.getAssets();
    }

    Context provideContext() {
        // The Application itself serves as the Context, so an injected Context is application-wide
        // rather than tied to an activity.
        return application;
    }
}
