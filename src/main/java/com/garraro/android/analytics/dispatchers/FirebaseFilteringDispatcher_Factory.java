/*
 * Builds FirebaseFilteringDispatcher objects for Dagger from nine providers covering app state,
 * login, marketing tracking, repositories, the analytics use case, cookie storage and request
 * headers. The providers are stored as given and none is queried at construction, so building this
 * factory creates none of the dependencies. Each get() resolves all nine and passes them, in a
 * fixed order, to a new dispatcher; create() and newInstance() are static shortcuts for wiring
 * code and for callers that already hold the dependencies.
 */
package com.garraro.android.analytics.dispatchers;

import com.garraro.android.analytics.FirebaseAnalyticsUseCase;
import com.garraro.android.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.net.http.PersistentCookieStore;
import com.garraro.android.repo.AnalyticsRepository;
import com.garraro.android.repo.HomeRepository;
import com.garraro.android.repo.LoginRepository;
import com.garraro.android.service.HeaderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseFilteringDispatcher_Factory implements Factory<FirebaseFilteringDispatcher> {
  /**
   * All nine provider fields are final and read only by get(), so one factory can serve repeated
   * get() calls.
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
   * Stores each provider without null checks, so a null provider only surfaces as a
   * NullPointerException when get() calls it.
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

  @Override
  public FirebaseFilteringDispatcher get() {
    // Arguments are evaluated left to right, so app state is resolved first and the header service
    // last; if any provider throws, the later ones are not queried and no dispatcher is built.
    return newInstance(appStateProvider.get(), loginManagerProvider.get(), appsFlyerTrackerProvider.get(), loginRepositoryProvider.get(), homeRepositoryProvider.get(), analyticsRepositoryProvider.get(), firebaseAnalyticsUseCaseProvider.get(), persistentCookieStoreProvider.get(), headerServiceProvider.get());
  }

  /**
   * Returns a new factory each call rather than a shared one, since it captures the given
   * providers.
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
   * Passes the nine dependencies straight to the FirebaseFilteringDispatcher constructor in the
   * same order as its own parameters, with no logic of its own.
   */
  public static FirebaseFilteringDispatcher newInstance(AppState appState,
      LoginManager loginManager, AppsFlyerTracker appsFlyerTracker,
      LoginRepository loginRepository, HomeRepository homeRepository,
      AnalyticsRepository analyticsRepository,
      FirebaseAnalyticsUseCase firebaseAnalyticsUseCase, PersistentCookieStore persistentCookieStore,
      HeaderService headerService) {
    return new FirebaseFilteringDispatcher(appState, loginManager, appsFlyerTracker, loginRepository, homeRepository, analyticsRepository, firebaseAnalyticsUseCase, persistentCookieStore, headerService);
  }
}
