/*
 * Builds analytics worker objects from the Context and WorkerParameters of a single run plus ten
 * dependencies from providers: app state, login manager, a marketing tracker, Gson, the login,
 * home and analytics repositories, the analytics use case, the persistent cookie store and
 * HeaderService. The assisted factory implementation calls get with the per-run pair. Then get
 * resolves every provider and passes all twelve values through newInstance to the constructor. No
 * provider is read when the factory is built, so dependencies are created only when a worker is
 * requested. The static create and newInstance let callers build the factory or a worker directly.
 */
package com.garraro.android.core.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.garraro.android.core.analytics.FirebaseAnalyticsUseCase;
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.repo.AnalyticsRepository;
import com.garraro.android.core.repo.HomeRepository;
import com.garraro.android.core.repo.LoginRepository;

import dagger.internal.Provider;

/**
 * This class does not implement Factory, because get takes arguments that the dependency graph
 * cannot supply.
 */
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
   * The constructor only stores the ten providers and calls none of them, so a factory can exist
   * before any of its dependencies do.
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

  public FirebaseAnalyticsWorker get(Context appContext, WorkerParameters params) {
    // All ten providers are read once per call, in the order of their parameters, so each worker
    // gets whatever the providers return at that moment; with the context and params that makes
    // twelve constructor arguments.
    return newInstance(appContext, params, appStateProvider.get(), loginManagerProvider.get(), appsFlyerTrackerProvider.get(), gsonProvider.get(), loginRepositoryProvider.get(), homeRepositoryProvider.get(), analyticsRepositoryProvider.get(), firebaseAnalyticsUseCaseProvider.get(), persistentCookieStoreProvider.get(), headerServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the graph.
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

  public static FirebaseAnalyticsWorker newInstance(Context appContext, WorkerParameters params,
      AppState appState, LoginManager loginManager, AppsFlyerTracker appsFlyerTracker, Gson gson,
      LoginRepository loginRepository, HomeRepository homeRepository,
      AnalyticsRepository analyticsRepository, FirebaseAnalyticsUseCase firebaseAnalyticsUseCase,
      PersistentCookieStore persistentCookieStore, HeaderService headerService) {
    // The parameter order here must mirror the worker's constructor, with context and params first
    // and then the ten dependencies.
    return new FirebaseAnalyticsWorker(appContext, params, appState, loginManager, appsFlyerTracker, gson, loginRepository, homeRepository, analyticsRepository, firebaseAnalyticsUseCase, persistentCookieStore, headerService);
  }
}
