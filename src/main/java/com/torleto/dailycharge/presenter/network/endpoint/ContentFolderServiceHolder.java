/*
 * Carries one public field holding a members injector for BaseService.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;

public final class ContentFolderServiceHolder {
  public MembersInjector<BaseService> injector;
}
