/*
 * Injects eight dependencies into an existing GoogleAnalyticsWorker: app state, two trackers, a
 * Gson instance, three repositories and a URL use case. The providers are stored at construction
 * but not resolved then. injectMembers resolves each one and hands the value to a static setter
 * that assigns the field directly, in the order the fields are declared. Every setter is a plain
 * assignment with no checks, so the worker receives exactly what the providers return.
 */
package com.garraro.android.service;

import com.google.gson.Gson;
import com.garraro.android.analytics.GTMTracker;
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.repo.AnalyticsRepository;
import com.garraro.android.core.repo.HomeRepository;
import com.garraro.android.core.repo.LoginRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleAnalyticsWorker_MembersInjector implements MembersInjector<GoogleAnalyticsWorker> {
  /**
   * Each provider field is final and set once in the constructor. Because the injector holds
   * providers rather than values, one injector can be reused for many workers.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<GTMTracker> gtmTrackerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider;

  public GoogleAnalyticsWorker_MembersInjector(Provider<AppState> appStateProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider, Provider<GTMTracker> gtmTrackerProvider,
      Provider<Gson> gsonProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    this.appStateProvider = appStateProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.gtmTrackerProvider = gtmTrackerProvider;
    this.gsonProvider = gsonProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.redfinUrlUseCaseProvider = redfinUrlUseCaseProvider;
  }

  /**
   * The arguments must be in the constructor's order. All eight parameters have different types
   * here, so swapping two of them fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<GoogleAnalyticsWorker> create(
      Provider<AppState> appStateProvider, Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<GTMTracker> gtmTrackerProvider, Provider<Gson> gsonProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<RedfinUrlUseCase> redfinUrlUseCaseProvider) {
    return new GoogleAnalyticsWorker_MembersInjector(appStateProvider, appsFlyerTrackerProvider, gtmTrackerProvider, gsonProvider, loginRepositoryProvider, homeRepositoryProvider, analyticsRepositoryProvider, redfinUrlUseCaseProvider);
  }

  @Override
  public void injectMembers(GoogleAnalyticsWorker instance) {
    // Makes one get call per field per injection. With eight providers, injecting two workers
    // makes sixteen get calls, and unscoped bindings give each worker its own objects.
    injectAppState(instance, appStateProvider.get());
    injectAppsFlyerTracker(instance, appsFlyerTrackerProvider.get());
    injectGtmTracker(instance, gtmTrackerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectRedfinUrlUseCase(instance, redfinUrlUseCaseProvider.get());
  }

  public static void injectAppState(GoogleAnalyticsWorker instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectAppsFlyerTracker(GoogleAnalyticsWorker instance,
      AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyerTracker = appsFlyerTracker;
  }

  public static void injectGtmTracker(GoogleAnalyticsWorker instance, GTMTracker gtmTracker) {
    instance.gtmTracker = gtmTracker;
  }

  /**
   * The worker uses whatever Gson the provider supplies, so its configuration, such as registered
   * type adapters, comes from the binding and not from the worker.
   */
  public static void injectGson(GoogleAnalyticsWorker instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoginRepository(GoogleAnalyticsWorker instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectHomeRepository(GoogleAnalyticsWorker instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  public static void injectAnalyticsRepository(GoogleAnalyticsWorker instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  /**
   * This field is set last. If any earlier provider throws, this field keeps its old value.
   */
  public static void injectRedfinUrlUseCase(GoogleAnalyticsWorker instance,
      RedfinUrlUseCase redfinUrlUseCase) {
    instance.redfinUrlUseCase = redfinUrlUseCase;
  }
}
