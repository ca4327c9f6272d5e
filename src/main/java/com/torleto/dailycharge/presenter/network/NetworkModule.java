package com.torleto.dailycharge.presenter.network;

import android.content.res.Resources;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.network.exclusion.AnnotationExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import d.ab;
import d.t;
import d.w;
import d.z;

import java.io.IOException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class NetworkModule {

    EndpointConfig provideEndpointConfig(Resources resources) {
        return new EndpointConfig(resources);
    }

    /**
     * Client built with default builder settings: no pins and no custom trust store.
     */
    w provideHttpClient() {
        return new w.a_2().a();
    }

    /**
     * Despite the name, this returns the same type as provideHttpClient, configured with the
     * bundled trust store and the pins.
     */
    w provideRetrofit(EndpointConfig endpointConfig) {
        // This builder with the JSON content-type interceptor is not used for the returned client.
        new w.a_2().a(new t() {
            @Override
            public ab a(t.a_2 chain) throws IOException {
                z.a_2 requestBuilder = chain.a().e();
                requestBuilder.b("Content-Type", "application/json; charset=utf-8");
                return chain.a(requestBuilder.a());
            }
        });
        w.a_2 builder = new w.a_2();
        TrustStoreLoader loader = new TrustStoreLoader(DailyChargeApplication.instance, R.raw.hp, "KEYSTORE_PASSWORD");
        // The socket factory and the trust manager both come from this one factory, so the TLS
        // context and its certificate checks agree.
        TrustManagerFactory factory = loader.createTrustManagerFactory(loader.loadKeyStore());
        SSLContext context = loader.createSslContext(factory);
        X509TrustManager manager = loader.getTrustManager(factory);
        builder.a(context.getSocketFactory(), manager);
        d.g_2.a_2 pinner = new d.g_2.a_2();
        // Each pin is bound to the single hostname from resources. An empty pin array adds no
        // pins.
        for (String pin : endpointConfig.getPins()) {
            pinner.a(endpointConfig.getHostname(), pin);
        }
        builder.a(pinner.a());
        return builder.a();
    }

    /**
     * Combines the base URL, the client and the Gson converter. The client argument decides which
     * trust settings apply.
     */
    f.l buildRetrofit(EndpointConfig endpointConfig, w okHttpClient, Gson gson) {
        return new f.l.a_2()
                .a(endpointConfig.getEndpointUrl())
                .a(okHttpClient)
                .a(f.a.a.a_2.a(gson))
                .a();
    }

    Gson provideGson() {
        return new GsonBuilder()
                .a(new AnnotationExclusionStrategy())
                .a()
                .b();
    }
}
