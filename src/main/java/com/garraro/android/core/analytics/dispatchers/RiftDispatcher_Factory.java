/*
 * Builds RiftDispatcher objects for Dagger from eight providers: app state, the analytics
 * repository, the AppsFlyer tracker, a RefTracker, the Rift use case, a Bouncer, the Firebase
 * analytics use case and a ConversionFlowDecorator. The constructor or create only stores the
 * providers. They are called inside get, which takes one value from each and hands them to
 * newInstance for the dispatcher constructor. The decorator is injected like any other dependency,
 * so this factory never builds one itself.
 */
package com.garraro.android.core.analytics.dispatchers;

import com.garraro.android.core.analytics.FirebaseAnalyticsUseCase;
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.core.domain.RiftUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.repo.AnalyticsRepository;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.RefTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RiftDispatcher_Factory implements Factory<RiftDispatcher> {
  private final Provider<AppState> appStateProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<RiftUseCase> riftUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider;

  /**
   * Supplies the decorator passed as the last constructor argument, after the Firebase analytics
   * use case.
   */
  private final Provider<ConversionFlowDecorator> conversionFlowDecoratorProvider;

  public RiftDispatcher_Factory(Provider<AppState> appStateProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<RefTracker> refTrackerProvider, Provider<RiftUseCase> riftUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<ConversionFlowDecorator> conversionFlowDecoratorProvider) {
    this.appStateProvider = appStateProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.refTrackerProvider = refTrackerProvider;
    this.riftUseCaseProvider = riftUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.firebaseAnalyticsUseCaseProvider = firebaseAnalyticsUseCaseProvider;
    this.conversionFlowDecoratorProvider = conversionFlowDecoratorProvider;
  }

  /**
   * Resolves the eight providers in field order; every call to this method makes eight provider
   * calls and yields a new RiftDispatcher.
   */
  @Override
  public RiftDispatcher get() {
    return newInstance(appStateProvider.get(), analyticsRepositoryProvider.get(), appsFlyerTrackerProvider.get(), refTrackerProvider.get(), riftUseCaseProvider.get(), bouncerProvider.get(), firebaseAnalyticsUseCaseProvider.get(), conversionFlowDecoratorProvider.get());
  }

  /**
   * Returns a new factory on each call; two factories built from the same providers still share
   * whatever those providers return.
   */
  public static RiftDispatcher_Factory create(Provider<AppState> appStateProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AppsFlyerTracker> appsFlyerTrackerProvider,
      Provider<RefTracker> refTrackerProvider, Provider<RiftUseCase> riftUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider,
      Provider<ConversionFlowDecorator> conversionFlowDecoratorProvider) {
    return new RiftDispatcher_Factory(appStateProvider, analyticsRepositoryProvider, appsFlyerTrackerProvider, refTrackerProvider, riftUseCaseProvider, bouncerProvider, firebaseAnalyticsUseCaseProvider, conversionFlowDecoratorProvider);
  }

  /**
   * Skips the providers entirely; arguments go to the RiftDispatcher constructor unchanged and in
   * this order, which get must mirror.
   */
  public static RiftDispatcher newInstance(AppState appState,
      AnalyticsRepository analyticsRepository, AppsFlyerTracker appsFlyerTracker,
      RefTracker refTracker, RiftUseCase riftUseCase, Bouncer bouncer,
      FirebaseAnalyticsUseCase firebaseAnalyticsUseCase,
      ConversionFlowDecorator conversionFlowDecorator) {
    return new RiftDispatcher(appState, analyticsRepository, appsFlyerTracker, refTracker, riftUseCase, bouncer, firebaseAnalyticsUseCase, conversionFlowDecorator);
  }
}
