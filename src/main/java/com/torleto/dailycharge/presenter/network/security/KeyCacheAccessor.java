/*
 * Lets a holder expose its KeyCache to code that needs the session key.
 */
package com.torleto.dailycharge.presenter.network.security;

public interface KeyCacheAccessor {
    KeyCache getKeyCache();
}
