/*
 * Supplies a NotificationsService to the dependency graph by handing the module's
 * notificationsService method a retrofit builder taken from the injected provider, and rejecting a
 * null result.
 */
package com.garraro.android.dagger;

import com.garraro.android.net.retrofit.NotificationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_NotificationsServiceFactory implements Factory<NotificationsService> {
    private final NetworkModule module;

    /**
     * Asked once per get() call, and whatever builder it returns is passed straight to the module
     * method.
     */
    private final Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider;

    public NetworkModule_NotificationsServiceFactory(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        this.module = module;
        this.redfinRetrofitBuilderProvider = redfinRetrofitBuilderProvider;
    }

    @Override
    public NotificationsService get() {
        // Nothing is cached here, so every call reaches the module method again.
        return notificationsService(module, redfinRetrofitBuilderProvider.get());
    }

    public static NetworkModule_NotificationsServiceFactory create(NetworkModule module,
            Provider<com.garraro.android.net.retrofit.RedfinRetrofitBuilder> redfinRetrofitBuilderProvider) {
        return new NetworkModule_NotificationsServiceFactory(module, redfinRetrofitBuilderProvider);
    }

    public static NotificationsService notificationsService(NetworkModule instance,
            com.garraro.android.net.retrofit.RedfinRetrofitBuilder redfinRetrofitBuilder) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.notificationsService(redfinRetrofitBuilder));
    }
}
