/*
 * Builds RiftDispatcher objects for Dagger from eight providers, among them app state, the
 * analytics repository, marketing and ref tracking, the Rift use case, the Bouncer, the analytics
 * use case and a ConversionFlowDecorator. The constructor only keeps the providers; each get()
 * resolves all eight, in declaration order, and hands them to a new RiftDispatcher. create() is
 * the static wiring entry and newInstance() bypasses providers entirely.
 */
package com.garraro.android.analytics.dispatchers;

import com.garraro.android.analytics.FirebaseAnalyticsUseCase;
import com.garraro.android.analytics.marketing.AppsFlyerTracker;
import com.garraro.android.domain.RiftUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.repo.AnalyticsRepository;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.RefTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiftDispatcher_Factory implements Factory<RiftDispatcher> {
  private final Provider<AppState> appStateProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<RefTracker> refTrackerProvider;

  private final Provider<RiftUseCase> riftUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<FirebaseAnalyticsUseCase> firebaseAnalyticsUseCaseProvider;

  /**
   * When this provider is ConversionFlowDecorator_Factory itself, each get() here yields a fresh
   * decorator, because that factory's get() constructs a new one every time.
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

  @Override
  public RiftDispatcher get() {
    // The Bouncer is resolved here, unlike in StatsDTiming_Factory, which hands over its provider;
    // a failure in any provider stops the call before the later ones run and before a dispatcher
    // exists.
    return newInstance(appStateProvider.get(), analyticsRepositoryProvider.get(), appsFlyerTrackerProvider.get(), refTrackerProvider.get(), riftUseCaseProvider.get(), bouncerProvider.get(), firebaseAnalyticsUseCaseProvider.get(), conversionFlowDecoratorProvider.get());
  }

  /**
   * Each call makes a new factory bound to the given providers; nothing is cached between calls.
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
   * Direct construction for callers that already hold the eight dependencies; the argument order
   * passed to the RiftDispatcher constructor mirrors this method's parameter order.
   */
  public static RiftDispatcher newInstance(AppState appState,
      AnalyticsRepository analyticsRepository, AppsFlyerTracker appsFlyerTracker,
      RefTracker refTracker, RiftUseCase riftUseCase, Bouncer bouncer,
      FirebaseAnalyticsUseCase firebaseAnalyticsUseCase,
      ConversionFlowDecorator conversionFlowDecorator) {
    return new RiftDispatcher(appState, analyticsRepository, appsFlyerTracker, refTracker, riftUseCase, bouncer, firebaseAnalyticsUseCase, conversionFlowDecorator);
  }
}
