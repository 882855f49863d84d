/*
 * Builds a new OkHttpClient on each get() with 15-second timeouts, a chain of network
 * interceptors, the shared disk cache, a cookie jar over the persistent cookie store, an optional
 * debug proxy and, outside production, an SSL setup loaded from a bundled raw keystore. Before the
 * cache is attached, a pending cache-clear request from the settings repository is consumed, and
 * eviction is queued on a static single-thread executor shared by all instances. Values of the
 * browser-id cookie in the store are URL-encoded in place before the cookie jar wraps that store.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.CookieType;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.net.waf.WafSdkWrapper;
import com.garraro.android.core.net.waf.WafTokenCookieInterceptor;
import com.garraro.android.core.repo.HttpClientSettingsRepository;
import com.garraro.android.logging.Logger;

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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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

/**
 * provides the OkHttp client for the application
 */
public class OkHttpClientProvider implements Provider<OkHttpClient> {

    private final static String LOG_TAG = "OkHttpClientProvider";
    protected final DebugSettingsUseCase debugSettingsUseCase;
    protected final HttpClientSettingsRepository httpClientSettingsRepository;
    /**
     * Held as a provider, not a store; get() calls it twice, once to encode cookies and once to
     * back the CookieManager, so the encoding reaches the jar only if both calls see the same
     * cookie data.
     */
    protected final Provider<PersistentCookieStore> persistentCookieStoreProvider;
    protected final BuildConfigData buildConfigData;
    protected final WafSdkWrapper wafSdkWrapper;
    protected final Application application;
    protected final Cache cache;
    /**
     * Resolved once in the constructor from raw/local_keystore. getIdentifier returns 0 when no
     * such resource exists, and openRawResource then throws Resources.NotFoundException, which
     * get() catches, building the client without the custom socket factory.
     */
    protected final int keystoreIdentifier;
    protected final AppState appState;

    private static final String KEYSTORE_DIR = "raw";
    private static final String KEYSTORE_NAME = "local_keystore";
    private static final String KEYSTORE_PASS = "KEYSTORE_PASSWORD_PLACEHOLDER";

    /**
     * Static, so one background thread serves cache eviction for every provider instance, and
     * evictions run one after another off the thread that calls get().
     */
    private static final ExecutorService CACHE_CLEAR_EXECUTOR = Executors.newSingleThreadExecutor();

    @Inject
    public OkHttpClientProvider(Application application, AppState appState, Cache cache,
                                DebugSettingsUseCase debugSettingsUseCase,
                                HttpClientSettingsRepository httpClientSettingsRepository,
                                Provider<PersistentCookieStore> persistentCookieStoreProvider,
                                BuildConfigData buildConfigData,
                                WafSdkWrapper wafSdkWrapper) {
        this.application = application;
        this.appState = appState;
        keystoreIdentifier = application.getResources()
                .getIdentifier(KEYSTORE_NAME, KEYSTORE_DIR, application.getPackageName());
        this.cache = cache;
        this.debugSettingsUseCase = debugSettingsUseCase;
        this.httpClientSettingsRepository = httpClientSettingsRepository;
        this.persistentCookieStoreProvider = persistentCookieStoreProvider;
        this.buildConfigData = buildConfigData;
        this.wafSdkWrapper = wafSdkWrapper;
    }

    @Override
    public OkHttpClient get() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 15000 ms is 15 s for each of connect, read and write; OkHttp applies the read and write
        // limits to each socket operation, not to the whole call.
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(15000, TimeUnit.MILLISECONDS);

        // As network interceptors these see each request as it goes on the wire, including
        // redirects; BASIC logs only the request and response lines, without headers or bodies.
        if (debugSettingsUseCase.isInDebugMode()) {
            builder.networkInterceptors().add(new StethoInterceptor());

            // also install debug logging
            final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            builder.networkInterceptors().add(logging);
        }

        // install the Chucker collector regardless of debug mode
        builder.networkInterceptors().add(new ChuckerInterceptor.Builder(application)
                        .collector(new ChuckerCollector(application))
                        .maxContentLength(250_000L)
                        .redactHeaders(Arrays.asList("Authorization", "Cookie", "Set-Cookie"))
                        .alwaysReadResponseBody(false)
                        .build());

        // Network interceptors run in the order they are added, so whatever this one changes in a
        // request is not seen by the interceptors added before it.
        builder.networkInterceptors().add(new WafTokenCookieInterceptor(wafSdkWrapper));

        // Eviction runs on the executor, so the client returned below can be used before it
        // finishes.
        clearHttpCacheIfNecessary();
        builder.cache(cache);
        encodeCookie(persistentCookieStoreProvider.get().getCookies(), CookieType.RF_BROWSER_ID.name());
        // ACCEPT_ORIGINAL_SERVER makes the CookieManager reject cookies whose domain does not
        // match the host that set them; JavaNetCookieJar bridges that java.net manager to OkHttp.
        builder.cookieJar(new JavaNetCookieJar(new CookieManager(persistentCookieStoreProvider.get(), CookiePolicy.ACCEPT_ORIGINAL_SERVER)));

        // When a host is set, all traffic goes through an HTTP proxy at that host and the debug
        // port; otherwise OkHttp keeps its default proxy selection.
        if (debugSettingsUseCase.getProxyServer() != null) {
            builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(debugSettingsUseCase.getProxyServer(),
                    debugSettingsUseCase.getProxyPort()))
            );
        }

        // don't do this on production builds since they won't have our special
        // keystore
        if (!buildConfigData.isProduction()) {
            try {
                // initializeSSLSocketFactory changes the builder only at its last step, so any
                // failure before that leaves the platform's default TLS setup in place.
                initializeSSLSocketFactory(builder);
            } catch (Exception e) {
            }
        }

        // Each call yields a separate client with its own connection pool and dispatcher; only the
        // cache and the cookie store are shared.
        return builder.build();
    }

    /*
     * When the settings ask for it, marks the request as handled and evicts all OkHttp cache
     * entries on a background executor.
     */
    private synchronized void clearHttpCacheIfNecessary() {
        // The method is synchronized, so two concurrent get() calls on the same provider cannot
        // both see the flag set and queue two evictions.
        if (httpClientSettingsRepository.getShouldClearOkHttpCache()) {
            // The flag is cleared before eviction is queued, so a failed eviction is only logged
            // and is not retried on a later get().
            httpClientSettingsRepository.clearedOkHttpCache();

            CACHE_CLEAR_EXECUTOR.submit(() -> {
                try {
                    cache.evictAll();
                    Logger.d(LOG_TAG,"OkHttp cache entries successfully cleared");
                } catch (IOException ioException) {
                    Logger.exception(LOG_TAG, "Error clearing OkHttp cache", ioException);
                } catch (Exception ex) {
                    // getMessage() can be null, so a fixed fallback text keeps the logged message
                    // non-null.
                    String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "Unknown exception clearing OkHttp Cache";
                    Logger.exception(LOG_TAG, errorMessage, ex);
                }
            });
        }
    }

    /**
     * Loads the BKS keystore from the raw resource and uses it as both trust store and key store,
     * so the client trusts the certificates it holds and can present its keys as a client
     * certificate; the builder is changed only after every step succeeds.
     */
    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public void initializeSSLSocketFactory(OkHttpClient.Builder builder) throws NoSuchAlgorithmException,
            KeyStoreException, IOException, CertificateException,
            UnrecoverableKeyException, KeyManagementException {
        SSLContext ctx;
        try {
            // An unsupported protocol is logged, and the method returns without touching the
            // builder; the other failures are thrown to the caller.
            ctx = SSLContext.getInstance("SSL");
        } catch (NoSuchAlgorithmException e) {
            Logger.w(LOG_TAG, e.getMessage(), false);
            return;
        }
        final KeyStore contextKs = KeyStore.getInstance("BKS");

        // Load the local keystore bundled as a raw resource.
        InputStream inStore = application.getResources().openRawResource(keystoreIdentifier);
        try {
            contextKs.load(inStore, KEYSTORE_PASS.toCharArray());
        } finally {
            // Closed in finally, so the resource stream is released even when load fails on a
            // wrong password or a bad format.
            inStore.close();
        }
        final TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        tmf.init(contextKs);

        final KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The same password unlocks the store and its private keys; a key protected by a different
        // password fails here with UnrecoverableKeyException.
        kmf.init(contextKs, KEYSTORE_PASS.toCharArray());

        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());

        X509TrustManager x509TrustManager = null;
        // sslSocketFactory needs the trust manager that matches the context, so the first
        // X509TrustManager from the same factory is used, and finding none throws.
        for (TrustManager trustManager : tmf.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager) trustManager;
                break;
            }
        }
        if (x509TrustManager == null) {
            throw new NoSuchAlgorithmException("Couldn't find an X509TrustManager");
        }

        builder.sslSocketFactory(ctx.getSocketFactory(), x509TrustManager);
    }

    /**
     * URL-encodes the value of every cookie with the given name.
     */
    private void encodeCookie(List<HttpCookie> cookies, String cookieName) {
        // Names are compared with equals, so the match is exact and case-sensitive; each matching
        // cookie object is changed in place through setValue.
        for (HttpCookie cookie : cookies) {
            if (cookie.getName().equals(cookieName)) {
                setToBeUrlEncoded(cookie);
            }
        }
    }

    private void setToBeUrlEncoded(HttpCookie cookie) {
        String encodedCookieValue = null;
        try {
            // UTF-8 form encoding turns a space into + and reserved characters into %XX; for
            // example a b&c becomes a+b%26c.
            encodedCookieValue = URLEncoder.encode(cookie.getValue(), "utf-8");
        } catch (Exception e) {
            Logger.w(LOG_TAG, "Error url-encoding cookie", false);
        }
        cookie.setValue(encodedCookieValue);
    }
}
