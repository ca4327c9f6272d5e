/*
 * Supplies the module's Gson, built with the annotation exclusion strategy and null serialization.
 * Each get call builds a new instance.
 */
package com.torleto.dailycharge.presenter.network;

import com.google.gson.Gson;

public final class GsonFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<Gson> create(NetworkModule module) {
        return new GsonFactory(module);
    }

    public Gson get() {
        Gson gson = module.provideGson();
        // A null Gson is reported immediately rather than at the first conversion.
        if (gson == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return gson;
    }
}
