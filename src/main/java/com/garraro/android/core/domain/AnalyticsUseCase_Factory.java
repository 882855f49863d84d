/*
 * Builds AnalyticsUseCase for Dagger from seven providers: the analytics repository, the
 * Application, the LoginManager, the Bouncer, AppState, a Gson instance and the persistent cookie
 * store. Nothing is resolved when the factory is built, because create() and the constructor just
 * keep the providers. Each get() call then asks all seven for a value and passes them by position
 * to newInstance().
 */
package com.garraro.android.core.domain;

import android.app.Application;

import com.google.gson.Gson;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.repo.AnalyticsRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsUseCase_Factory implements Factory<AnalyticsUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Last of the seven providers; every field here is final, so the set of providers is fixed for
   * the life of the factory.
   */
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  public AnalyticsUseCase_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<AppState> appStateProvider,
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
    // Each get() re-queries all seven providers in field order. Whether callers receive shared or
    // fresh dependencies depends entirely on what those providers return, not on this factory.
    return newInstance(analyticsRepositoryProvider.get(), applicationProvider.get(), loginManagerProvider.get(), bouncerProvider.get(), appStateProvider.get(), gsonProvider.get(), persistentCookieStoreProvider.get());
  }

  public static AnalyticsUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<Application> applicationProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Bouncer> bouncerProvider, Provider<AppState> appStateProvider,
      Provider<Gson> gsonProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider) {
    return new AnalyticsUseCase_Factory(analyticsRepositoryProvider, applicationProvider, loginManagerProvider, bouncerProvider, appStateProvider, gsonProvider, persistentCookieStoreProvider);
  }

  /**
   * Parameter order mirrors the AnalyticsUseCase constructor exactly. If that constructor gains,
   * drops or reorders a parameter, this method, get() and create() must change together.
   */
  public static AnalyticsUseCase newInstance(AnalyticsRepository analyticsRepository,
      Application application, LoginManager loginManager, Bouncer bouncer, AppState appState,
      Gson gson, PersistentCookieStore persistentCookieStore) {
    return new AnalyticsUseCase(analyticsRepository, application, loginManager, bouncer, appState, gson, persistentCookieStore);
  }
}
