package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;

/**
 * Carries one public field holding a members injector for BaseService.
 */
public final class BrandedContentServiceHolder {
  public MembersInjector<BaseService> injector;
}
