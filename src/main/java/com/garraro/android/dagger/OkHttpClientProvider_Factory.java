/*
 * Dagger factory that creates a new OkHttpClientProvider on every get, resolving six dependencies
 * from their providers at that moment. The cookie store is the exception: its provider is passed
 * through unresolved, so OkHttpClientProvider fetches the store only when it builds a client.
 * create and the constructor just store the providers. newInstance is the static path for callers
 * that already hold the arguments.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.repo.HttpClientSettingsRepository;
import com.garraro.android.util.FileUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class OkHttpClientProvider_Factory implements Factory<OkHttpClientProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<HttpClientSettingsRepository> httpClientSettingsRepositoryProvider;

  /**
   * Never resolved in this class, which matches the Provider-typed parameter of the
   * OkHttpClientProvider constructor.
   */
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public OkHttpClientProvider_Factory(Provider<Application> applicationProvider,
      Provider<AppState> appStateProvider, Provider<Cache> cacheProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<HttpClientSettingsRepository> httpClientSettingsRepositoryProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
    this.cacheProvider = cacheProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.httpClientSettingsRepositoryProvider = httpClientSettingsRepositoryProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public OkHttpClientProvider get() {
    // Because a new provider object is built on each call, its constructor's keystore resource
    // lookup also runs every time. Whether one instance is reused is left to the component's
    // scoping.
    return newInstance(applicationProvider.get(), appStateProvider.get(), cacheProvider.get(), fileUtilsProvider.get(), debugSettingsUseCaseProvider.get(), httpClientSettingsRepositoryProvider.get(), persistentCookieStoreProvider);
  }

  public static OkHttpClientProvider_Factory create(Provider<Application> applicationProvider,
      Provider<AppState> appStateProvider, Provider<Cache> cacheProvider,
      Provider<FileUtils> fileUtilsProvider, Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<HttpClientSettingsRepository> httpClientSettingsRepositoryProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new OkHttpClientProvider_Factory(applicationProvider, appStateProvider, cacheProvider, fileUtilsProvider, debugSettingsUseCaseProvider, httpClientSettingsRepositoryProvider, persistentCookieStoreProvider);
  }

  /**
   * Takes the cookie store as a Provider rather than a store, so lazy lookup is kept even on this
   * direct path.
   */
  public static OkHttpClientProvider newInstance(Application application, AppState appState,
      Cache cache, FileUtils fileUtils, DebugSettingsUseCase debugSettingsUseCase,
      HttpClientSettingsRepository httpClientSettingsRepository,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new OkHttpClientProvider(application, appState, cache, fileUtils, debugSettingsUseCase, httpClientSettingsRepository, persistentCookieStoreProvider);
  }
}
