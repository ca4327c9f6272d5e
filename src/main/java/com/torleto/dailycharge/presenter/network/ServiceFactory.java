package com.torleto.dailycharge.presenter.network;

/**
 * Nothing is cached: each get asks serviceModule again with a fresh value from retrofitProvider.
 */
public final class ServiceFactory implements b.a.a_2 {
    private final ServiceModule serviceModule;

    private final javax.a.a_2<f.l> retrofitProvider;

    public ServiceFactory(ServiceModule serviceModule, javax.a.a_2<f.l> retrofitProvider) {
        assert serviceModule != null;
        this.serviceModule = serviceModule;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public static b.a.a_2<DailyChargeService> create(ServiceModule serviceModule, javax.a.a_2<f.l> retrofitProvider) {    return new ServiceFactory(serviceModule, retrofitProvider);
  }

    public DailyChargeService get() {
        DailyChargeService service = serviceModule.provideService(retrofitProvider.b());
        // A null from the module fails here, so callers never receive a null service.
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    @Override
    public Object b() {
        return get();
    }

}
