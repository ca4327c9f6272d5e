/*
 * Builds TLS objects from a BKS key store kept as an Android raw resource. The output of each
 * method feeds the next: loadKeyStore gives the KeyStore for createTrustManagerFactory, whose
 * factory goes to createSslContext or getX509TrustManager. loadKeyStore, createTrustManagerFactory
 * and createSslContext catch their exceptions, print the stack trace and return what they had
 * built so far, which may be null. getX509TrustManager instead throws IllegalStateException when
 * the factory does not yield exactly one X509 trust manager.
 */
package com.torleto.dailycharge.presenter.network;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslContextFactory
{
    private final Context context;
    private final int keyStoreResId;
    private final String keyStorePassword;

    public SslContextFactory(Context context, int keyStoreResId, String keyStorePassword)
    {
        // The application context is kept instead of the one passed in, so a shorter-lived context
        // such as an activity is not held by this object.
        this.context = context.getApplicationContext();
        this.keyStoreResId = keyStoreResId;
        this.keyStorePassword = keyStorePassword;
    }

    public KeyStore loadKeyStore()
    {
        KeyStore keyStore = null;
        InputStream keyStoreInputStream = null;
        try
        {
            keyStore = KeyStore.getInstance("BKS");
            keyStoreInputStream = context.getResources().openRawResource(keyStoreResId);
            // If getInstance succeeds but opening or loading fails, the returned KeyStore is
            // non-null but unloaded; only a failed getInstance gives null. A null password throws
            // here and is caught by the general Exception branch.
            keyStore.load(keyStoreInputStream, keyStorePassword.toCharArray());
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The stream is closed on success and on failure; the null check covers a failure
            // before the resource was opened.
            if (keyStoreInputStream != null)
            {
                try
                {
                    keyStoreInputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return keyStore;
    }

    public SSLContext createSslContext(TrustManagerFactory trustManagerFactory)
    {
        SSLContext sslContext = null;
        try
        {
            sslContext = SSLContext.getInstance("TLSv1.2");
            // Only trust managers are supplied; passing null for the key managers and the random
            // source leaves both to the provider's defaults.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (KeyManagementException e)
        {
            e.printStackTrace();
        }
        return sslContext;
    }

    public TrustManagerFactory createTrustManagerFactory(KeyStore keyStore)
    {
        TrustManagerFactory trustManagerFactory = null;
        try
        {
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The factory is initialised with the given key store, so its trust managers use the
            // certificates that store holds.
            trustManagerFactory.init(keyStore);
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (KeyStoreException e)
        {
            e.printStackTrace();
        }
        return trustManagerFactory;
    }

    public X509TrustManager getX509TrustManager(TrustManagerFactory trustManagerFactory)
    {
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Exactly one trust manager is accepted, and it must be an X509TrustManager; an empty
        // array or two managers both end up here, with the array printed in the message.
        if (trustManagers == null || trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager))
        {
            throw new IllegalStateException("Wrong trust manager: " + Arrays.toString(trustManagers));
        }
        return (X509TrustManager) trustManagers[0];
    }
}
