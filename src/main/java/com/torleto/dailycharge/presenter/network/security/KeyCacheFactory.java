/*
 * Dagger factory that builds a KeyCache around the preferences its provider returns.
 */
package com.torleto.dailycharge.presenter.network.security;

import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyCacheFactory implements Factory<KeyCache> {
    private final Provider<PlainPreferences> storeProvider;

    public KeyCacheFactory(Provider<PlainPreferences> storeProvider) {
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    @Override
    public KeyCache get() {
        return createKeyCache();
    }

    public static Factory<KeyCache> create(Provider<PlainPreferences> storeProvider) {
        return new KeyCacheFactory(storeProvider);
    }

    /**
     * Each call makes a new KeyCache, but the cached key is static, so all of them share it once
     * caching is enabled.
     */
    public KeyCache createKeyCache() {
        return new KeyCache(storeProvider.get());
    }
}
