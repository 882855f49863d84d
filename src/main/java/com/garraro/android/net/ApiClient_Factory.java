/*
 * Builds ApiClient objects for Dagger by holding twelve javax.inject providers and resolving them
 * only when an instance is asked for. A graph calls create (or the constructor) once with the
 * providers, then calls get each time an ApiClient is needed. get pulls one value from every
 * provider and hands them to newInstance, which calls the ApiClient constructor directly. Code
 * that already holds the twelve objects can call newInstance itself and skip the providers. The
 * only state is the final provider fields.
 */
package com.garraro.android.net;

import android.content.Context;

import com.google.gson.Gson;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.AdvertisingIdManager;
import com.garraro.android.domain.GISPersonalizationUseCase;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.model.objectgraph.sanitizer.JsonSanitizerManager;
import com.garraro.android.service.HeaderService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements Dagger's Factory, which is a Provider of ApiClient, so this object can itself be
 * passed wherever a Provider<ApiClient> is expected.
 */
public final class ApiClient_Factory implements Factory<ApiClient> {
  /**
   * Each dependency is held as a Provider rather than a value, so nothing is resolved at
   * construction; the values are fetched again on every get call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<JsonSanitizerManager> jsonSanitizerManagerProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<StatsDTiming> statsDProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<AdvertisingIdManager> advertisingIdManagerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider;

  private final Provider<HeaderService> headerServiceProvider;

  /**
   * Only stores the providers; none is called here, so building the factory does not construct any
   * dependency.
   */
  public ApiClient_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<JsonSanitizerManager> jsonSanitizerManagerProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<StatsDTiming> statsDProvider,
      Provider<AppState> appStateProvider,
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
    this.statsDProvider = statsDProvider;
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
    // Calls each provider once, in parameter order, then builds a fresh ApiClient. Two get calls
    // make two ApiClient objects, each holding whatever its providers yielded at that moment.
    return newInstance(contextProvider.get(), gsonProvider.get(), jsonSanitizerManagerProvider.get(), httpClientProvider.get(), statsDProvider.get(), appStateProvider.get(), advertisingIdManagerProvider.get(), launchHistoryUseCaseProvider.get(), redfinUrlUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), gisPersonalizationUseCaseProvider.get(), headerServiceProvider.get());
  }

  /**
   * Static form of the constructor, taking the same twelve providers in the same order.
   */
  public static ApiClient_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<JsonSanitizerManager> jsonSanitizerManagerProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<StatsDTiming> statsDProvider,
      Provider<AppState> appStateProvider,
      Provider<AdvertisingIdManager> advertisingIdManagerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<GISPersonalizationUseCase> gisPersonalizationUseCaseProvider,
      Provider<HeaderService> headerServiceProvider) {
    return new ApiClient_Factory(contextProvider, gsonProvider, jsonSanitizerManagerProvider, httpClientProvider, statsDProvider, appStateProvider, advertisingIdManagerProvider, launchHistoryUseCaseProvider, redfinUrlUseCaseProvider, mobileConfigUseCaseProvider, gisPersonalizationUseCaseProvider, headerServiceProvider);
  }

  /**
   * Passes its arguments positionally, so their order must match the ApiClient constructor's
   * parameter list. It also serves callers that already hold every dependency and need no
   * providers.
   */
  public static ApiClient newInstance(Context context, Gson gson,
      JsonSanitizerManager jsonSanitizerManager, OkHttpClient httpClient, StatsDTiming statsD,
      AppState appState, AdvertisingIdManager advertisingIdManager,
      LaunchHistoryUseCase launchHistoryUseCase, RedfinUrlUseCase redfinUrlUseCase,
      MobileConfigUseCase mobileConfigUseCase,
      GISPersonalizationUseCase gisPersonalizationUseCase, HeaderService headerService) {
    return new ApiClient(context, gson, jsonSanitizerManager, httpClient, statsD, appState, advertisingIdManager, launchHistoryUseCase, redfinUrlUseCase, mobileConfigUseCase, gisPersonalizationUseCase, headerService);
  }
}
