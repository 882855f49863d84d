/*
 * Supplies a new AndroidCacheStorage on every call, built on the application context rather than
 * the injected context, so the storage does not keep the injected context itself.
 */
package com.garraro.android.guice;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.garraro.android.net.http.AndroidCacheStorage;

public class AndroidCacheStorageProvider implements Provider<AndroidCacheStorage> {

    @Inject
    Context context;
    
    @Override
    public AndroidCacheStorage get() {
        AndroidCacheStorage storage = new AndroidCacheStorage(context.getApplicationContext());
        return storage;
    }
}
