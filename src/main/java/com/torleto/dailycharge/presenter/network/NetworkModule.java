/*
 * Module that builds the networking objects: the endpoint config, two OkHttpClients, the Retrofit
 * instance and the Gson used for JSON. The client from provideRetrofit gets an SSL setup from a
 * raw keystore resource plus certificate pins for the configured hostname. provideHttpClient
 * returns a default client. buildRetrofit combines whichever client it is given with the endpoint
 * base URL and the Gson converter. Each method builds new objects on every call, leaving any reuse
 * to its callers.
 */
package com.torleto.dailycharge.presenter.network;

import android.content.res.Resources;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.network.exclusion.AnnotationExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.IOException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class NetworkModule {

    EndpointConfig provideEndpointConfig(Resources resources) {
        return new EndpointConfig(resources);
    }

    OkHttpClient provideHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    OkHttpClient provideRetrofit(EndpointConfig endpointConfig) {
        // This builder with the JSON content-type interceptor is not used for the returned client.
        new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
                return chain.proceed(requestBuilder.build());
            }
        });
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The keystore is loaded through the application singleton, so
        // DailyChargeApplication.instance must already be set when this runs.
        SslContextFactory loader = new SslContextFactory(DailyChargeApplication.instance, R.raw.hp, "KEYSTORE_PASSWORD");
        // The order matters: the loaded keystore feeds the trust manager factory, and that factory
        // yields both the SSL context and the X509 trust manager, which are handed together to the
        // builder.
        TrustManagerFactory factory = loader.createTrustManagerFactory(loader.loadKeyStore());
        SSLContext context = loader.createSslContext(factory);
        X509TrustManager manager = loader.getX509TrustManager(factory);
        builder.sslSocketFactory(context.getSocketFactory(), manager);
        okhttp3.CertificatePinner.Builder pinner = new okhttp3.CertificatePinner.Builder();
        // Adds one pin entry per string from getPins, all tied to the same hostname. For example,
        // two pins give two entries for that host, and OkHttp accepts a connection to that host
        // only if its certificate chain matches at least one of them.
        for (String pin : endpointConfig.getPins()) {
            pinner.add(endpointConfig.getHostname(), pin);
        }
        builder.certificatePinner(pinner.build());
        return builder.build();
    }

    retrofit2.Retrofit buildRetrofit(EndpointConfig endpointConfig, OkHttpClient okHttpClient, Gson gson) {
        // The base URL comes from resources, and Retrofit resolves each service path against it.
        return new retrofit2.Retrofit.Builder()
                .baseUrl(endpointConfig.getEndpointUrl())
                .client(okHttpClient)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                .build();
    }

    Gson provideGson() {
        // serializeNulls writes null fields as JSON nulls instead of dropping them, and the
        // exclusion strategy decides which fields are skipped entirely.
        return new GsonBuilder()
                .setExclusionStrategies(new AnnotationExclusionStrategy())
                .serializeNulls()
                .create();
    }
}
