/*
 * Supplies ApiClient objects to Dagger by collecting eleven dependencies from their providers and
 * passing them to OverridenInTestModule.provideApiClient. The factory only stores the module and
 * the providers at construction; all work happens in get(), which fetches every dependency anew
 * and calls the module method each time. The static provideApiClient lets code that already holds
 * the dependencies skip the providers, and it applies the same null check.
 */
package com.garraro.android.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.AdvertisingIdManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.domain.MobileConfigManager;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.net.ApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OverridenInTestModule_ProvideApiClientFactory implements Factory<ApiClient> {
  /**
   * Module whose provideApiClient method builds the client; this factory adds no logic of its own.
   */
  private final OverridenInTestModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * JsonSanitizerManager is the type OverridenInTestModule_ProvideJsonSanitizationManagerFactory
   * produces, but which provider is passed here is decided by the caller.
   */
  private final Provider<JsonSanitizerManager> jsonSanitizerManagerProvider;

  /**
   * Supplies the OkHttpClient handed to the module; the client is injected, not created here.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<StatsDTiming> statsDProvider;

  /**
   * AppState and the other domain objects are fetched per call, so the client receives whatever
   * instance each provider returns at that moment.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<MobileConfigManager> mobileConfigManagerProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  /**
   * The constructor only assigns, so a null provider is not caught until get() dereferences it.
   */
  public OverridenInTestModule_ProvideApiClientFactory(OverridenInTestModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<StatsDTiming> statsDProvider,
      Provider<AppState> appStateProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.jsonSanitizerManagerProvider = jsonSanitizerManagerProvider;
    this.httpClientProvider = httpClientProvider;
    this.statsDProvider = statsDProvider;
    this.appStateProvider = appStateProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.mobileConfigManagerProvider = mobileConfigManagerProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
  }

  @Override
  public ApiClient get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order, context first and gisPersonalizationUseCaseProvider last; if one throws, the later
    // ones are not called and no ApiClient is built.
    return provideApiClient(module, contextProvider.get(), gsonProvider.get(), jsonSanitizerManagerProvider.get(), httpClientProvider.get(), statsDProvider.get(), appStateProvider.get(), advertisingIdManagerProvider.get(), launchHistoryUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), mobileConfigManagerProvider.get(), gisPersonalizationUseCaseProvider.get());
  }

  public static OverridenInTestModule_ProvideApiClientFactory create(OverridenInTestModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<StatsDTiming> statsDProvider,
      Provider<AppState> appStateProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigManager> mobileConfigManagerProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider) {
    // Passes every argument through unchanged to the constructor.
    return new OverridenInTestModule_ProvideApiClientFactory(module, contextProvider, gsonProvider, jsonSanitizerManagerProvider, httpClientProvider, statsDProvider, appStateProvider, advertisingIdManagerProvider, launchHistoryUseCaseProvider, redfinUrlUseCaseProvider, mobileConfigManagerProvider, gisPersonalizationUseCaseProvider);
  }

  public static ApiClient provideApiClient(OverridenInTestModule instance, Context context, Gson gson,
      JsonSanitizerManager jsonSanitizerManager, OkHttpClient httpClient, StatsDTiming statsD,
      AppState appState, AdvertisingIdManager advertisingIdManager,
      LaunchHistoryUseCase launchHistoryUseCase, RedfinUrlUseCase redfinUrlUseCase,
      MobileConfigManager mobileConfigManager,
      GISPersonalizationUseCase gisPersonalizationUseCase) {
    // If provideApiClient returns null, Preconditions.checkNotNullFromProvides throws
    // NullPointerException instead of letting Dagger inject null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(context, gson, jsonSanitizerManager, httpClient, statsD, appState, advertisingIdManager, launchHistoryUseCase, redfinUrlUseCase, mobileConfigManager, gisPersonalizationUseCase));
  }
}
