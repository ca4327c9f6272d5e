/*
 * Carries one public field holding a members injector for BaseService.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import dagger.MembersInjector;

public final class ArticleServiceHolder {
  public MembersInjector<BaseService> injector;
}
