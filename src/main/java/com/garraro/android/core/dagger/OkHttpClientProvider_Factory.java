/*
 * Builds OkHttpClientProvider objects by resolving seven of their eight dependencies from stored
 * providers at the moment get() runs. The providers arrive once, through the constructor or
 * create(), and are never replaced. get() forwards the resolved values to newInstance(), which
 * passes them in the same order to the OkHttpClientProvider constructor. The cookie store is the
 * exception: its provider is handed over unresolved, so OkHttpClientProvider decides when to call
 * get() on it.
 */
package com.garraro.android.core.dagger;

import android.app.Application;

import com.garraro.android.core.BuildConfigData;
import com.garraro.android.core.domain.DebugSettingsUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.net.waf.WafSdkWrapper;
import com.garraro.android.core.repo.HttpClientSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class OkHttpClientProvider_Factory implements Factory<OkHttpClientProvider> {
    /**
     * Each field holds a provider rather than a value, so nothing is looked up until get() runs,
     * and each get() looks everything up again.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<AppState> appStateProvider;

    private final Provider<Cache> cacheProvider;

    private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

    private final Provider<HttpClientSettingsRepository> httpClientSettingsRepositoryProvider;

    private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

    private final Provider<BuildConfigData> buildConfigDataProvider;

    private final Provider<WafSdkWrapper> wafSdkWrapperProvider;

    /**
     * Only stores the providers and resolves none of them, so building the factory does not build
     * any dependency.
     */
    public OkHttpClientProvider_Factory(Provider<Application> applicationProvider, Provider<AppState> appStateProvider, Provider<Cache> cacheProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider, Provider<HttpClientSettingsRepository> httpClientSettingsRepositoryProvider, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<BuildConfigData> buildConfigDataProvider, Provider<WafSdkWrapper> wafSdkWrapperProvider) {
        this.applicationProvider = applicationProvider;
        this.appStateProvider = appStateProvider;
        this.cacheProvider = cacheProvider;
        this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
        this.httpClientSettingsRepositoryProvider = httpClientSettingsRepositoryProvider;
        this.persistentCookieStoreProvider = persistentCookieStoreProvider;
        this.buildConfigDataProvider = buildConfigDataProvider;
        this.wafSdkWrapperProvider = wafSdkWrapperProvider;
    }

    @Override
    public OkHttpClientProvider get() {
        // persistentCookieStoreProvider is passed without calling get(). The
        // dagger.internal.Provider field is accepted where newInstance expects a
        // javax.inject.Provider. Nothing is cached, so every call builds a new
        // OkHttpClientProvider.
        return newInstance(applicationProvider.get(), appStateProvider.get(), cacheProvider.get(), debugSettingsUseCaseProvider.get(), httpClientSettingsRepositoryProvider.get(), persistentCookieStoreProvider, buildConfigDataProvider.get(), wafSdkWrapperProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor; it stores the eight providers
     * without resolving any of them.
     */
    public static OkHttpClientProvider_Factory create(Provider<Application> applicationProvider, Provider<AppState> appStateProvider, Provider<Cache> cacheProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider, Provider<HttpClientSettingsRepository> httpClientSettingsRepositoryProvider, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<BuildConfigData> buildConfigDataProvider, Provider<WafSdkWrapper> wafSdkWrapperProvider) {
        return new OkHttpClientProvider_Factory(applicationProvider, appStateProvider, cacheProvider, debugSettingsUseCaseProvider, httpClientSettingsRepositoryProvider, persistentCookieStoreProvider, buildConfigDataProvider, wafSdkWrapperProvider);
    }

    /**
     * Builds the client provider directly from values that are already resolved, except for the
     * cookie store provider. The arguments are forwarded by position, so their order must stay in
     * step with the OkHttpClientProvider constructor.
     */
    public static OkHttpClientProvider newInstance(Application application, AppState appState, Cache cache, DebugSettingsUseCase debugSettingsUseCase, HttpClientSettingsRepository httpClientSettingsRepository, javax.inject.Provider<PersistentCookieStore> persistentCookieStoreProvider, BuildConfigData buildConfigData, WafSdkWrapper wafSdkWrapper) {
        return new OkHttpClientProvider(application, appState, cache, debugSettingsUseCase, httpClientSettingsRepository, persistentCookieStoreProvider, buildConfigData, wafSdkWrapper);
    }
}
