/*
 * Builds a fresh OkHttpClient on each get call, with fixed timeouts and debug-only Stetho and
 * logging interceptors. Every client also gets a Chucker interceptor that keeps up to 250000 bytes
 * of content and redacts auth and cookie headers, the shared response cache, and a cookie jar
 * backed by the persistent cookie store. Debug settings can add an HTTP proxy. Before the cache is
 * attached, a pending clear-cache request is handled by deleting the app cache directory and then
 * resetting the flag. The constructor resolves the keystore's raw resource id once, and
 * initializeSSLSocketFactory uses it to install a keystore-based socket factory into a builder
 * that a caller passes in.
 */
package com.garraro.android.dagger;

import android.app.Application;
import android.content.res.Resources;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.CookieType;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.repo.HttpClientSettingsRepository;
import com.garraro.android.util.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientProvider implements Provider<OkHttpClient> {

    private static final String LOG_TAG = "";
    /**
     * Resource name and type handed to getIdentifier, which together locate the keystore file
     * among the package's raw resources.
     */
    private static final String KEYSTORE_NAME = "local_keystore";
    private static final String KEYSTORE_DIR = "raw";
    private static final String KEYSTORE_PASS = "KEYSTORE_PASSWORD_PLACEHOLDER";

    protected final Application application;
    protected final AppState appState;
    /**
     * Raw resource id of the keystore, or 0 when getIdentifier finds no such resource. It is
     * looked up once, when the provider is constructed.
     */
    protected final int keystoreIdentifier;
    protected final Cache cache;
    protected final FileUtils fileUtils;
    protected final DebugSettingsUseCase debugSettingsUseCase;
    protected final HttpClientSettingsRepository httpClientSettingsRepository;
    protected final Provider<PersistentCookieStore> persistentCookieStoreProvider;

    @Inject
    public OkHttpClientProvider(Application application,
                                AppState appState,
                                Cache cache,
                                FileUtils fileUtils,
                                DebugSettingsUseCase debugSettingsUseCase, HttpClientSettingsRepository httpClientSettingsRepository, Provider<PersistentCookieStore> persistentCookieStoreProvider) {
        this.application = application;
        this.appState = appState;
        Resources resources = application.getResources();
        String packageName = application.getPackageName();
        this.keystoreIdentifier = resources.getIdentifier(KEYSTORE_NAME, KEYSTORE_DIR, packageName);
        this.cache = cache;
        this.fileUtils = fileUtils;
        this.debugSettingsUseCase = debugSettingsUseCase;
        this.httpClientSettingsRepository = httpClientSettingsRepository;
        this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    }

    @Override
    public OkHttpClient get() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // All three timeouts are 15000 ms, that is 15 seconds each.
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .readTimeout(15000L, TimeUnit.MILLISECONDS)
                .writeTimeout(15000L, TimeUnit.MILLISECONDS);

        if (debugSettingsUseCase.isInDebugMode()) {
            // These are added as network interceptors, so OkHttp runs them only for requests that
            // actually go over the network, not for responses served from the cache.
            builder.networkInterceptors().add(new StethoInterceptor());

            // The HttpLoggingInterceptor reports requests, responses, headers, and metadata about the request.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

            // Set to BASIC to only log general information, set to BODY to log general information, request/response headers and bodies.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            builder.networkInterceptors().add(loggingInterceptor);
        }

        // Add our Chucker interceptor
        builder.networkInterceptors()
                .add(new ChuckerInterceptor.Builder(application)
                        .collector(new ChuckerCollector(application))
                        .maxContentLength(250000L)
                        .redactHeaders(Arrays.asList("Authorization", "Proxy-Authorization", "Cookie", "Set-Cookie"))
                        .alwaysReadResponseBody(false)
                        .build());

        // Clear the cache if it was requested.
        clearHttpCacheIfNecessary();
        // Set a cache so that responses can be reused for a given amount of time.
        builder.cache(cache);

        // ACCEPT_ORIGINAL_SERVER makes the CookieManager keep only cookies whose domain matches
        // the server that sent them.
        CookiePolicy policy = CookiePolicy.ACCEPT_ORIGINAL_SERVER;
        // URL-encode the browser id cookie before handing the store to the cookie jar.
        encodeCookie(persistentCookieStoreProvider.get().getCookies(), CookieType.RF_BROWSER_ID.name());
        // The cookie store comes from a provider, so it is fetched each time a client is built
        // rather than captured in the constructor.
        builder.cookieJar(new JavaNetCookieJar(new CookieManager(persistentCookieStoreProvider.get(), policy)));
        // Route traffic through the debug proxy server when one is configured.
        if (debugSettingsUseCase.getProxyServer() != null) {
            // The proxy is plain HTTP. Host and port are read from the debug settings at build
            // time, so a changed setting applies to the next client built.
            builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(debugSettingsUseCase.getProxyServer(), debugSettingsUseCase.getProxyPort())));
        }

        return builder.build();
    }

    /**
     * Deletes the whole application cache directory, not only OkHttp's files, when the repository
     * flag is set. Failures and exceptions are only logged, so building a client never fails at
     * this step.
     */
    private void clearHttpCacheIfNecessary() {
        if (httpClientSettingsRepository.getShouldClearOkHttpCache()) {
            try {
                if (!fileUtils.deleteDir(application.getCacheDir())) {
                    Logger.w(LOG_TAG, "Deleting cache directory failed", false);
                }
            } catch(Exception e) {
                Logger.w(LOG_TAG, e.getMessage() != null ? e.getMessage() : "Unknown exception clearing OkHttp Cache", false);
            } finally {
                // Always reset the clear-cache flag, whether or not the deletion succeeded.
                httpClientSettingsRepository.clearedOkHttpCache();
            }
        }
    }

    /**
     * Installs an SSL socket factory whose key and trust managers both come from the bundled BKS
     * keystore, and the same password opens the store and its keys. If the SSL context algorithm
     * is unavailable, the method logs and returns, leaving the builder's TLS setup untouched.
     * Every other failure propagates to the caller.
     */
    public void initializeSSLSocketFactory(OkHttpClient.Builder builder)
            throws NoSuchAlgorithmException, KeyStoreException, IOException,
            CertificateException, UnrecoverableKeyException, KeyManagementException {
        SSLContext sslContext;

        try {
            sslContext = SSLContext.getInstance("SSL"); //$NON-NLS-1$
        } catch (NoSuchAlgorithmException e) {
            Logger.w(LOG_TAG, e.getMessage(), false);
            return;
        }

        KeyStore keyStore = KeyStore.getInstance("BKS"); //$NON-NLS-1$
        // openRawResource throws Resources.NotFoundException when keystoreIdentifier is 0, that
        // is, when the resource lookup in the constructor failed.
        InputStream localTrustStore = application.getResources().openRawResource(keystoreIdentifier);

        try {
            keyStore.load(localTrustStore, KEYSTORE_PASS.toCharArray());
        } finally {
            // Closing in finally releases the stream even when load fails, for example on a wrong
            // password or a corrupt file.
            localTrustStore.close();
        }

        // Create a TrustManager that trusts the CAs in our KeyStore
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEYSTORE_PASS.toCharArray());

        // Initialize the SSLContext to work with our key managers.
        sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
        TrustManager[] trustManagers = tmf.getTrustManagers();

        // The builder needs an X509TrustManager alongside the socket factory.
        X509TrustManager x509TrustManager = null;
        // The first X509TrustManager found is used, because OkHttp needs one alongside the socket
        // factory. If none is found, the method throws NoSuchAlgorithmException instead of
        // configuring the builder.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager) trustManager;
                break;
            }
        }
        if (x509TrustManager == null)  {
            throw new NoSuchAlgorithmException("Couldn't find an X509TrustManager");
        }
        builder.sslSocketFactory(sslContext.getSocketFactory(), x509TrustManager);
    }


    /**
     * Names are compared exactly, so the match is case-sensitive. Every matching cookie is
     * encoded, including duplicates that share the name, and each is changed in place.
     */
    private void encodeCookie(List<HttpCookie> httpCookies, String name) {
        for (HttpCookie cookie : httpCookies) {
            if (cookie.getName().equals(name)) {
                setToBeUrlEncoded(cookie);
            }
        }
    }

    /**
     * Example: a value of "a b/c" becomes "a+b%2Fc", because URLEncoder turns spaces into plus
     * signs and percent-escapes reserved characters as UTF-8 bytes.
     */
    private void setToBeUrlEncoded(HttpCookie cookie) {
        String encodedValue = null;
        try {
            encodedValue = URLEncoder.encode(cookie.getValue(), "utf-8");
        } catch (Exception e) {
            Logger.w("", "Error url-encoding cookie", false);
        }
        cookie.setValue(encodedValue);
    }
}
