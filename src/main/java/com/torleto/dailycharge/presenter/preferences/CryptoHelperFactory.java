/*
 * Dagger factory for CryptoHelper. Each get builds a new helper around the KeyCache the provider
 * returns at that moment, so helpers share a key cache only when the provider hands back the same
 * one.
 */
package com.torleto.dailycharge.presenter.preferences;

import com.torleto.dailycharge.presenter.network.security.KeyCache;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoHelperFactory implements Factory<CryptoHelper> {
  private final Provider<KeyCache> keyProvider;

  public CryptoHelperFactory(Provider<KeyCache> keyProvider) {  
    assert keyProvider != null;
    this.keyProvider = keyProvider;
  }

  @Override
  public CryptoHelper get() {  
    return new CryptoHelper(keyProvider.get());
  }

  public static Factory<CryptoHelper> create(Provider<KeyCache> keyProvider) {  
    return new CryptoHelperFactory(keyProvider);
  }
}
