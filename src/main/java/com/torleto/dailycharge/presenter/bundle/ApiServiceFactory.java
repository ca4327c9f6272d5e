/*
 * Creates a new ApiService from the Application its provider returns, on every get call; create
 * only wraps the provider.
 */
package com.torleto.dailycharge.presenter.bundle;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
  private final Provider<Application> application;

  /**
   * The assert guards against a null provider only when assertions are enabled.
   */
  public ApiServiceFactory(Provider<Application> application) {
    assert application != null;
    this.application = application;
  }

  public static Factory<ApiService> create(Provider<Application> application) {
    return new ApiServiceFactory(application);
  }

  public ApiService createApiService() {
    return new ApiService(application.get());
  }

  @Override
  public Object get() {
    return createApiService();
  }
}
