/*
 * Builds a new HTTP client on each call. It is a CustomHttpClient using the app state's cookie
 * store, with fixed timeouts and an optional proxy, wrapped in a response cache backed by injected
 * Android cache storage.
 */
package com.garraro.android.guice;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.garraro.android.model.AppState;
import com.garraro.android.net.CustomHttpClient;
import com.garraro.android.net.http.AndroidCacheStorage;
import com.garraro.org.apache.http.HttpHost;
import com.garraro.org.apache.http.client.HttpClient;
import com.garraro.org.apache.http.impl.client.cache.CacheConfig;
import com.garraro.org.apache.http.impl.client.cache.CachingHttpClient;
import com.garraro.org.apache.http.params.HttpConnectionParams;
import com.garraro.org.apache.http.params.HttpParams;

public class CachingHttpClientProvider implements Provider<HttpClient> {

    /**
     * 60 * 1000 = 60000 ms, one minute, used for both the connect timeout and the socket-read
     * timeout.
     */
    private static final int HTTP_TIMEOUT_IN_MS = 60 * 1000;
    /**
     * 65 * 5 * 1024 = 332800 bytes; the cache does not store responses larger than this.
     */
    private static final int MAX_CACHE_OBJECT_SIZE_BYTES = 65 * 5 * 1024;
    
    @Inject AppState appState;
    @Inject Provider<AndroidCacheStorage> storageProvider;
    @Inject Context context;
    
    @Override
    public HttpClient get() {

        CustomHttpClient customClient = new CustomHttpClient(context.getApplicationContext());
        customClient.setCookieStore(appState.getCookieStore());
        HttpParams params = customClient.getParams();
        HttpConnectionParams.setConnectionTimeout(params, HTTP_TIMEOUT_IN_MS);
        HttpConnectionParams.setSoTimeout(params, HTTP_TIMEOUT_IN_MS);            
        
        // A proxy route is set only when the app state names a server; this key is Apache
        // HttpClient's default-proxy route parameter.
        if (appState.getProxyServer() != null) {
            HttpHost proxy = new HttpHost(appState.getProxyServer(), appState.getProxyPort());
            customClient.getParams().setParameter("http.route.default-proxy", proxy);
        }
        
        CacheConfig cc = new CacheConfig();
        cc.setMaxObjectSizeBytes(MAX_CACHE_OBJECT_SIZE_BYTES);
        CachingHttpClient cachingClient = new CachingHttpClient(customClient, storageProvider.get(), cc);
       
        return cachingClient;
    }
}
