/*
 * Supplies a RequestSigner to dependency injection: each get call takes a SessionManager from the
 * provider and passes it to RequestSignerModule.createRequestSigner.
 */
package com.torleto.dailycharge.presenter.network.auth;

public final class RequestSignerFactory implements dagger.internal.Factory {
    private final RequestSignerModule module;

    private final javax.inject.Provider<SessionManager> sessionManagerProvider;

    public RequestSignerFactory(RequestSignerModule module,
            javax.inject.Provider<SessionManager> sessionManagerProvider) {  
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in get.
    assert module != null;
    this.module = module;  
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

    public static dagger.internal.Factory<RequestSigner> create(RequestSignerModule module,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {    return new RequestSignerFactory(module, sessionManagerProvider);
  }

    public RequestSigner get() {
        RequestSigner signer = module.createRequestSigner(sessionManagerProvider.get());
        if (signer == null) {
            // A null signer from the module becomes an exception here rather than an injected
            // null.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return signer;
    }

}
