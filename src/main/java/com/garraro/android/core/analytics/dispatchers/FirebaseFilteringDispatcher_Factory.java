/*
 * Builds FirebaseFilteringDispatcher objects for Dagger from nine providers covering app state,
 * login, AppsFlyer tracking, three repositories, the Firebase analytics use case, the persistent
 * cookie store and the header service. The constructor and create only store the providers, so no
 * dependency is resolved until get runs. get then asks each provider for one value and forwards
 * them through newInstance to the dispatcher constructor, so every call yields a new dispatcher.
 * The parameter lists of the constructor, create and newInstance share one order, which must stay
 * aligned with the dispatcher's constructor.
 */
package com.garraro.android.core.analytics.dispatchers;

import com.garraro.android.core.analytics.FirebaseAnalyticsUseCase;
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.http.PersistentCookieStore;
import com.garraro.android.core.repo.AnalyticsRepository;
import com.garraro.android.core.repo.HomeRepository;
import com.garraro.android.core.repo.LoginRepository;
import com.garraro.android.core.service.HeaderService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseFilteringDispatcher_Factory implements Factory<FirebaseFilteringDispatcher> {
  /**
   * Providers rather than values are held, so building this factory resolves none of the nine
   * dependencies.
   */
  private final Provider<AppState> appStateProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<HeaderService> headerServiceProvider;

  /**
   * Keeps the providers without calling them; create wraps this constructor, so a change to the
   * parameter list must be made in both.
   */
  public FirebaseFilteringDispatcher_Factory(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<HeaderService> headerServiceProvider) {
    this.appStateProvider = appStateProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.firebaseAnalyticsUseCaseProvider = firebaseAnalyticsUseCaseProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.headerServiceProvider = headerServiceProvider;
  }

  /**
   * Calls the nine providers left to right, in the order the fields are declared; if one throws,
   * no dispatcher is built and the exception reaches the caller.
   */
  @Override
  public FirebaseFilteringDispatcher get() {
    return newInstance(appStateProvider.get(), loginManagerProvider.get(), appsFlyerTrackerProvider.get(), loginRepositoryProvider.get(), homeRepositoryProvider.get(), analyticsRepositoryProvider.get(), firebaseAnalyticsUseCaseProvider.get(), persistentCookieStoreProvider.get(), headerServiceProvider.get());
  }

  /**
   * Static entry point matching the constructor; it makes a new factory on each call, unlike the
   * shared instance returned by the dependency-free factories' create.
   */
  public static FirebaseFilteringDispatcher_Factory create(Provider<AppState> appStateProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<HeaderService> headerServiceProvider) {
    return new FirebaseFilteringDispatcher_Factory(appStateProvider, loginManagerProvider, appsFlyerTrackerProvider, loginRepositoryProvider, homeRepositoryProvider, analyticsRepositoryProvider, firebaseAnalyticsUseCaseProvider, persistentCookieStoreProvider, headerServiceProvider);
  }

  /**
   * Construction path that skips the providers, for callers that already hold every dependency;
   * the arguments are forwarded unchanged and in the same order.
   */
  public static FirebaseFilteringDispatcher newInstance(AppState appState,
      LoginManager loginManager, AppsFlyerTracker appsFlyerTracker,
      LoginRepository loginRepository, HomeRepository homeRepository,
      AnalyticsRepository analyticsRepository, FirebaseAnalyticsUseCase firebaseAnalyticsUseCase,
      PersistentCookieStore persistentCookieStore, HeaderService headerService) {
    return new FirebaseFilteringDispatcher(appState, loginManager, appsFlyerTracker, loginRepository, homeRepository, analyticsRepository, firebaseAnalyticsUseCase, persistentCookieStore, headerService);
  }
}
