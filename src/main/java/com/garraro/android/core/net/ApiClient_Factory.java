/*
 * Supplies ApiClient instances through a Dagger Factory. The factory holds eleven Providers and no
 * other state, and nothing is resolved when it is constructed. Each get() call asks every provider
 * for a value in constructor order and hands the eleven values to newInstance, which calls the
 * ApiClient constructor. create is a static wrapper around the constructor. newInstance lets
 * wiring code build an ApiClient directly from dependencies it has already resolved.
 */
package com.garraro.android.core.net;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.core.domain.AdvertisingIdManager;
import com.garraro.android.core.domain.GISPersonalizationUseCase;
import com.garraro.android.core.domain.LaunchHistoryUseCase;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.core.service.HeaderService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * The constructor parameters, the fields, create, get and newInstance all list the dependencies in
 * one order. Adding, removing or reordering an ApiClient constructor argument means changing all
 * five together, or values of the same type may be passed in the wrong slot.
 */
public final class ApiClient_Factory implements Factory<ApiClient> {
  /**
   * Providers are kept instead of values so that each dependency is looked up only when get()
   * runs. Whether a provider hands back a shared object or a new one depends on how that type is
   * bound elsewhere.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<JsonSanitizerManager> jsonSanitizerManagerProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<HeaderService> headerServiceProvider;

  /**
   * Providers are stored as given, with no null checks; a null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public ApiClient_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<AppState> appStateProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<HeaderService> headerServiceProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.jsonSanitizerManagerProvider = jsonSanitizerManagerProvider;
    this.httpClientProvider = httpClientProvider;
    this.appStateProvider = appStateProvider;
    this.advertisingIdManagerProvider = advertisingIdManagerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.gisPersonalizationUseCaseProvider = gisPersonalizationUseCaseProvider;
    this.headerServiceProvider = headerServiceProvider;
  }

  @Override
  public ApiClient get() {
    // All eleven providers are called left to right on every call, and each call builds a new
    // ApiClient. This factory caches nothing, so any single shared ApiClient has to come from
    // scoping applied around it.
    return newInstance(contextProvider.get(), gsonProvider.get(), jsonSanitizerManagerProvider.get(), httpClientProvider.get(), appStateProvider.get(), advertisingIdManagerProvider.get(), launchHistoryUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), gisPersonalizationUseCaseProvider.get(), headerServiceProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and does nothing else.
   */
  public static ApiClient_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<JsonSanitizerManager> jsonSanitizerManagerProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<AppState> appStateProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<HeaderService> headerServiceProvider) {
    return new ApiClient_Factory(contextProvider, gsonProvider, jsonSanitizerManagerProvider, httpClientProvider, appStateProvider, advertisingIdManagerProvider, launchHistoryUseCaseProvider, redfinUrlUseCaseProvider, mobileConfigUseCaseProvider, gisPersonalizationUseCaseProvider, headerServiceProvider);
  }

  /**
   * Direct construction path with no providers involved; the argument order must match the
   * ApiClient constructor exactly.
   */
  public static ApiClient newInstance(Context context, Gson gson,
      JsonSanitizerManager jsonSanitizerManager, OkHttpClient httpClient, AppState appState,
      AdvertisingIdManager advertisingIdManager, LaunchHistoryUseCase launchHistoryUseCase,
      RedfinUrlUseCase redfinUrlUseCase, MobileConfigUseCase mobileConfigUseCase,
      GISPersonalizationUseCase gisPersonalizationUseCase, HeaderService headerService) {
    return new ApiClient(context, gson, jsonSanitizerManager, httpClient, appState, advertisingIdManager, launchHistoryUseCase, redfinUrlUseCase, mobileConfigUseCase, gisPersonalizationUseCase, headerService);
  }
}
