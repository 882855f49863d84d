/*
 * Builds AppsFlyerDeepLinkHandler objects from three providers. create only stores them, and get
 * resolves all three in field order and passes the results to newInstance, which calls the
 * constructor. No values are cached, so each get call yields a distinct handler.
 */
package com.garraro.android.core.launch;

import com.garraro.android.core.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.core.domain.LaunchHistoryUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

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

  /**
   * Each provider's get runs once per call here; a failure in any of them propagates, and no
   * handler is built.
   */
  @Override
  public AppsFlyerDeepLinkHandler get() {
    return newInstance(appsFlyerTrackerProvider.get(), bouncerProvider.get(), launchHistoryUseCaseProvider.get());
  }

  public static AppsFlyerDeepLinkHandler_Factory create(
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<LaunchHistoryUseCase> launchHistoryUseCaseProvider) {
    return new AppsFlyerDeepLinkHandler_Factory(appsFlyerTrackerProvider, bouncerProvider, launchHistoryUseCaseProvider);
  }

  /**
   * Argument order matches the handler's constructor; the three types differ, so a swapped order
   * fails to compile.
   */
  public static AppsFlyerDeepLinkHandler newInstance(AppsFlyerTracker appsFlyerTracker,
      Bouncer bouncer, LaunchHistoryUseCase launchHistoryUseCase) {
    return new AppsFlyerDeepLinkHandler(appsFlyerTracker, bouncer, launchHistoryUseCase);
  }
}
