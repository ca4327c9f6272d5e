package com.torleto.dailycharge;

import android.app.AlarmManager;

import b.a.a_2;

/**
 * Supplies AlarmManager from AppModule. A null from the module becomes a NullPointerException
 * instead of being passed on.
 */
public final class AlarmManagerFactory implements a_2 {
    private final AppModule module;

    public AlarmManagerFactory(AppModule module) {
        // This assert only runs when assertions are enabled. Otherwise a null module fails later,
        // in getAlarmManager.
        assert module != null;
        this.module = module;
    }

    public static a_2<AlarmManager> create(AppModule module) {
        return new AlarmManagerFactory(module);
    }

    public AlarmManager getAlarmManager() {
        AlarmManager provided = module.provideAlarmManager();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    @Override
    public Object b() {
        return getAlarmManager();
    }
}
