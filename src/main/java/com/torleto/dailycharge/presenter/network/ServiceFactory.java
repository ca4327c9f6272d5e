/*
 * Supplies a DailyChargeService to dependency injection: each get call pulls a Retrofit instance
 * from the provider and passes it to ServiceModule.provideService.
 */
package com.torleto.dailycharge.presenter.network;

public final class ServiceFactory implements dagger.internal.Factory {
    private final ServiceModule serviceModule;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public ServiceFactory(ServiceModule serviceModule, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        // These assertions run only when Java assertions are enabled; otherwise a null module or
        // provider is stored and shows up later as a NullPointerException in get.
        assert serviceModule != null;
        this.serviceModule = serviceModule;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public static dagger.internal.Factory<DailyChargeService> create(ServiceModule serviceModule, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {    return new ServiceFactory(serviceModule, retrofitProvider);
  }

    public DailyChargeService get() {
        DailyChargeService service = serviceModule.provideService(retrofitProvider.get());
        // A null from the module is turned into an exception here and never handed out as a
        // dependency.
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

}
