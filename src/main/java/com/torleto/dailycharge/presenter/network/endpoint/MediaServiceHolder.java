/*
 * Carries one public field holding a members injector for BaseService.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;

public final class MediaServiceHolder {
  public MembersInjector<BaseService> injector;
}
