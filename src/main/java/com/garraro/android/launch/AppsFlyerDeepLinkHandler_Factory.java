/*
 * Builds an AppsFlyerDeepLinkHandler from three providers: an AppsFlyerTracker, a Bouncer and a
 * LaunchHistoryUseCase. create wraps the providers in a factory, and get resolves all three and
 * passes them to newInstance. newInstance calls the handler's constructor directly, so anything
 * that already holds resolved dependencies can skip the providers.
 */
package com.garraro.android.launch;

import com.garraro.android.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerDeepLinkHandler_Factory implements Factory<AppsFlyerDeepLinkHandler> {
  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider;

  public AppsFlyerDeepLinkHandler_Factory(Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.launchHistoryUseCaseProvider = launchHistoryUseCaseProvider;
  }

  @Override
  public AppsFlyerDeepLinkHandler get() {
    // Resolves the providers left to right in constructor-argument order, and builds a new handler
    // on every call without caching it.
    return newInstance(appsFlyerTrackerProvider.get(), bouncerProvider.get(), launchHistoryUseCaseProvider.get());
  }

  public static AppsFlyerDeepLinkHandler_Factory create(
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    return new AppsFlyerDeepLinkHandler_Factory(appsFlyerTrackerProvider, bouncerProvider, launchHistoryUseCaseProvider);
  }

  /**
   * Argument order here must match the handler's constructor: tracker, then bouncer, then
   * launch-history use case.
   */
  public static AppsFlyerDeepLinkHandler newInstance(AppsFlyerTracker appsFlyerTracker,
      Bouncer bouncer, LaunchHistoryUseCase launchHistoryUseCase) {
    return new AppsFlyerDeepLinkHandler(appsFlyerTracker, bouncer, launchHistoryUseCase);
  }
}
