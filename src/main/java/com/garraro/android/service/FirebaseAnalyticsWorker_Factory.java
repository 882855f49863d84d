/*
 * Builds FirebaseAnalyticsWorker instances by combining the Context and WorkerParameters supplied
 * per call with ten injected dependencies: AppState, LoginManager, AppsFlyerTracker, Gson,
 * LoginRepository, HomeRepository, AnalyticsRepository, FirebaseAnalyticsUseCase,
 * PersistentCookieStore and HeaderService. Each dependency is held as a provider and resolved only
 * when get runs. get then passes everything to newInstance, which invokes the worker constructor.
 * The assisted factory Impl calls get once per worker creation.
 */
package com.garraro.android.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.garraro.android.analytics.FirebaseAnalyticsUseCase;
import com.garraro.android.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.repo.AnalyticsRepository;
import com.garraro.android.repo.HomeRepository;
import com.garraro.android.repo.LoginRepository;

import javax.inject.Provider;

public final class FirebaseAnalyticsWorker_Factory {
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<HeaderService> headerServiceProvider;

  /**
   * The ten providers are stored without calling get on any of them, so building this factory
   * constructs no dependency. A slow or failing dependency shows up only when a worker is made.
   */
  public FirebaseAnalyticsWorker_Factory(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider, Provider<Gson> gsonProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<HeaderService> headerServiceProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.gsonProvider = gsonProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.firebaseAnalyticsUseCaseProvider = firebaseAnalyticsUseCaseProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.headerServiceProvider = headerServiceProvider;
  }

  /**
   * Takes the worker's Context and WorkerParameters. An exception from any of the ten providers
   * propagates out of here, so that worker is not created.
   */
  public FirebaseAnalyticsWorker get(Context appContext, WorkerParameters params) {
    // The twelve arguments follow newInstance's order: the two runtime values, then the ten
    // dependencies in field-declaration order.
    return newInstance(appContext, params, appStateProvider.get(), loginManagerProvider.get(), appsFlyerTrackerProvider.get(), gsonProvider.get(), loginRepositoryProvider.get(), homeRepositoryProvider.get(), analyticsRepositoryProvider.get(), firebaseAnalyticsUseCaseProvider.get(), persistentCookieStoreProvider.get(), headerServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order.
   */
  public static FirebaseAnalyticsWorker_Factory create(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider, Provider<Gson> gsonProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<HeaderService> headerServiceProvider) {
    return new FirebaseAnalyticsWorker_Factory(appStateProvider, loginManagerProvider, appsFlyerTrackerProvider, gsonProvider, loginRepositoryProvider, homeRepositoryProvider, analyticsRepositoryProvider, firebaseAnalyticsUseCaseProvider, persistentCookieStoreProvider, headerServiceProvider);
  }

  /**
   * A plain constructor call with no provider lookup, for use when every dependency is already in
   * hand, as when building the worker by hand.
   */
  public static FirebaseAnalyticsWorker newInstance(Context appContext, WorkerParameters params,
      AppState appState, LoginManager loginManager, AppsFlyerTracker appsFlyerTracker, Gson gson,
      LoginRepository loginRepository, HomeRepository homeRepository,
      AnalyticsRepository analyticsRepository, FirebaseAnalyticsUseCase firebaseAnalyticsUseCase,
      PersistentCookieStore persistentCookieStore, HeaderService headerService) {
    // The argument order mirrors the FirebaseAnalyticsWorker constructor parameter by parameter.
    return new FirebaseAnalyticsWorker(appContext, params, appState, loginManager, appsFlyerTracker, gson, loginRepository, homeRepository, analyticsRepository, firebaseAnalyticsUseCase, persistentCookieStore, headerService);
  }
}
