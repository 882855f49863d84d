/*
 * Builds AnalyticsUseCase objects from seven providers: an analytics repository, the Android
 * Application, LoginManager, Bouncer, AppState, a Gson instance and a PersistentCookieStore. The
 * constructor stores the providers untouched. get() resolves them in the order of the newInstance
 * parameters and builds a new use case from the results. create() is a static wrapper over the
 * constructor, and newInstance builds the use case when the caller already holds every dependency.
 */
package com.garraro.android.domain;

import android.app.Application;

import com.google.gson.Gson;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.repo.AnalyticsRepository;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsUseCase_Factory implements Factory<AnalyticsUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * LoginManager is in this same package, which is why it has no import.
   */
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  /**
   * The parameters are positional and follow the same order as in create() and newInstance. A
   * dependency added or removed must be changed in all three places and in get().
   */
  public AnalyticsUseCase_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider,
      Provider<Gson> gsonProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.bouncerProvider = bouncerProvider;
    this.appStateProvider = appStateProvider;
    this.gsonProvider = gsonProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
  }

  @Override
  public AnalyticsUseCase get() {
    // Java evaluates arguments left to right, so the providers are called in that order. If one of
    // them throws, the later ones are never asked and no AnalyticsUseCase is built.
    return newInstance(
        analyticsRepositoryProvider.get(),
        applicationProvider.get(),
        loginManagerProvider.get(),
        bouncerProvider.get(),
        appStateProvider.get(),
        gsonProvider.get(),
        persistentCookieStoreProvider.get());
  }

  public static AnalyticsUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<AppState> appStateProvider,
      Provider<Gson> gsonProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new AnalyticsUseCase_Factory(
        analyticsRepositoryProvider,
        applicationProvider,
        loginManagerProvider,
        bouncerProvider,
        appStateProvider,
        gsonProvider,
        persistentCookieStoreProvider);
  }

  public static AnalyticsUseCase newInstance(
      AnalyticsRepository analyticsRepository,
      Application application,
      LoginManager loginManager,
      Bouncer bouncer,
      AppState appState,
      Gson gson,
      PersistentCookieStore persistentCookieStore) {
    return new AnalyticsUseCase(
        analyticsRepository,
        application,
        loginManager,
        bouncer,
        appState,
        gson,
        persistentCookieStore);
  }
}
