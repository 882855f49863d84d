package com.garraro.android.guice;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;
import com.garraro.android.activity.map.MapIconCache;
import com.garraro.android.analytics.RiftBatchController;
import com.garraro.android.analytics.RiftBatchQueue;
import com.garraro.android.model.AppState;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.http.AndroidCacheStorage;
import com.garraro.android.notifications.GCMNotificationManager;
import com.garraro.android.notifications.PushNotificationManager;
import com.garraro.android.util.ABTestController;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RedfinLocationManager;
import com.garraro.android.util.SharedStorage;
import com.garraro.com.google.gson.Gson;
import com.garraro.org.apache.http.client.HttpClient;

/**
 * Every binding here is a singleton, so each type has one shared instance per injector. Gson,
 * AppState, HttpClient and cache storage are built by providers; Guice constructs the rest
 * directly.
 */
public class AndroidModule extends AbstractModule{
    @Override
    protected void configure() {
        bind(Gson.class).toProvider(GsonProvider.class).in(Singleton.class);
        bind(AppState.class).toProvider(AppStateProvider.class).in(Singleton.class);
        // CachingHttpClientProvider injects AppState and cache storage, so the client shares those
        // same singletons.
        bind(HttpClient.class).toProvider(CachingHttpClientProvider.class).in(Singleton.class);
        bind(AndroidCacheStorage.class).toProvider(AndroidCacheStorageProvider.class).in(Singleton.class);
        // Anything that injects PushNotificationManager gets the GCM implementation.
        bind(PushNotificationManager.class).to(GCMNotificationManager.class).in(Singleton.class);
        bind(JsonSanitizerManager.class).to(DefaultJsonSanitizerManager.class).in(Singleton.class);
        bind(ApiClient.class).in(Singleton.class);
        bind(SharedStorage.class).in(Singleton.class);
        bind(Bouncer.class).in(Singleton.class);
        bind(MapIconCache.class).in(Singleton.class);
        bind(LoginHelper.class).in(Singleton.class);
        bind(RedfinLocationManager.class).in(Singleton.class);
        bind(ABTestController.class).in(Singleton.class);
        bind(RiftBatchController.class).in(Singleton.class);
        bind(RiftBatchQueue.class).in(Singleton.class);
    }
}
