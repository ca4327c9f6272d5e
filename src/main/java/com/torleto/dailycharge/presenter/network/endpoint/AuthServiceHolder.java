package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;

/**
 * Carries one public field holding a members injector for BaseService.
 */
public final class AuthServiceHolder {
  public MembersInjector<BaseService> injector;
}
