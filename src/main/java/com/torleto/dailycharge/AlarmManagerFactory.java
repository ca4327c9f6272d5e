/*
 * Supplies the AlarmManager from AppModule through the Factory interface and throws
 * NullPointerException rather than hand out a null.
 */
package com.torleto.dailycharge;

import android.app.AlarmManager;

import dagger.internal.Factory;

public final class AlarmManagerFactory implements Factory {
    private final AppModule module;

    public AlarmManagerFactory(AppModule module) {
        // The assert is checked only when assertions are enabled; otherwise a null module fails
        // with NullPointerException on the first get.
        assert module != null;
        this.module = module;
    }

    public static Factory<AlarmManager> create(AppModule module) {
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
    public Object get() {
        return getAlarmManager();
    }
}
