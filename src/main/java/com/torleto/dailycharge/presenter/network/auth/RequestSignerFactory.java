package com.torleto.dailycharge.presenter.network.auth;

/**
 * Each get builds a new RequestSigner from sessionManagerProvider.b(); a null from the module
 * throws NullPointerException.
 */
public final class RequestSignerFactory implements b.a.a_2 {
    private final RequestSignerModule module;

    private final javax.a.a_2<SessionManager> sessionManagerProvider;

    public RequestSignerFactory(RequestSignerModule module,
            javax.a.a_2<SessionManager> sessionManagerProvider) {  
    // These are asserts, so with assertions disabled null arguments are stored unchecked.
    assert module != null;
    this.module = module;  
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
  }

    public static b.a.a_2<RequestSigner> create(RequestSignerModule module,
      javax.a.a_2<SessionManager> sessionManagerProvider) {    return new RequestSignerFactory(module, sessionManagerProvider);
  }

    public RequestSigner get() {
        RequestSigner signer = module.createRequestSigner(sessionManagerProvider.b());
        if (signer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return signer;
    }

    @Override
    public Object b() {
        return get();
    }

}
