/*
 * Builds an OkHttpClient for the dependency graph by pulling six dependencies from their providers
 * and passing them, with the module instance, to the module's provideOkHttpClient. The graph calls
 * get(), which resolves each provider and delegates to the static provideOkHttpClient, which
 * rejects a null result. No result is stored here, so every get() asks the providers and the
 * module again.
 */
package com.garraro.android.dagger;

import android.app.Application;

import com.garraro.android.domain.DebugSettingsUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.repo.HttpClientSettingsRepository;
import com.garraro.android.util.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OverridenInTestModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OverridenInTestModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  private final Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider;

  private final Provider<HttpClientSettingsRepository> httpClientSettingsRepositoryProvider;

  /**
   * Only stores the providers. None of them is called until get(), so building the factory does
   * not create any dependency.
   */
  public OverridenInTestModule_ProvideOkHttpClientFactory(OverridenInTestModule module,
      Provider<Application> applicationProvider, Provider<AppState> appStateProvider,
      Provider<Cache> cacheProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<HttpClientSettingsRepository> httpClientSettingsRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appStateProvider = appStateProvider;
    this.cacheProvider = cacheProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.debugSettingsUseCaseProvider = debugSettingsUseCaseProvider;
    this.httpClientSettingsRepositoryProvider = httpClientSettingsRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order shown
    // before the module method runs. An exception from any of them stops the build before the
    // client is made.
    return provideOkHttpClient(module, applicationProvider.get(), appStateProvider.get(), cacheProvider.get(), fileUtilsProvider.get(), debugSettingsUseCaseProvider.get(), httpClientSettingsRepositoryProvider.get());
  }

  public static OverridenInTestModule_ProvideOkHttpClientFactory create(
      OverridenInTestModule module, Provider<Application> applicationProvider,
      Provider<AppState> appStateProvider, Provider<Cache> cacheProvider,
      Provider<FileUtils> fileUtilsProvider,
      Provider<DebugSettingsUseCase> debugSettingsUseCaseProvider,
      Provider<HttpClientSettingsRepository> httpClientSettingsRepositoryProvider) {
    return new OverridenInTestModule_ProvideOkHttpClientFactory(module, applicationProvider, appStateProvider, cacheProvider, fileUtilsProvider, debugSettingsUseCaseProvider, httpClientSettingsRepositoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(OverridenInTestModule instance,
      Application application, AppState appState, Cache cache, FileUtils fileUtils,
      DebugSettingsUseCase debugSettingsUseCase,
      HttpClientSettingsRepository httpClientSettingsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of this method and of get() never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application, appState, cache, fileUtils, debugSettingsUseCase, httpClientSettingsRepository));
  }
}
