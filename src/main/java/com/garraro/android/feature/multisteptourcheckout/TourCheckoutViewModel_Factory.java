/*
 * Builds TourCheckoutViewModel instances from eight dependencies: metrics, footer configuration,
 * tours, login, two cache use cases, a bouncer and a tour-creation tracker. The providers are
 * stored once at construction and queried on each get, so each call yields a new view model wired
 * to whatever each provider returns at that moment. The static create and newInstance pair up with
 * this: one wraps providers into a factory, the other builds from resolved values.
 */
package com.garraro.android.feature.multisteptourcheckout;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.feature.tourCheckout.brokerage.createTour.BtcCreateTourTracker;
import com.garraro.android.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourCheckoutViewModel_Factory implements Factory<TourCheckoutViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<TourCheckoutFooterConfig> tourCheckoutFooterConfigProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<BtcCreateTourTracker> createTourTrackerProvider;

  /**
   * The providers are only stored here, and none is queried until get runs, so constructing the
   * factory resolves nothing.
   */
  public TourCheckoutViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourCheckoutFooterConfig> tourCheckoutFooterConfigProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<BtcCreateTourTracker> createTourTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.tourCheckoutFooterConfigProvider = tourCheckoutFooterConfigProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.tourConfirmationCacheUseCaseProvider = tourConfirmationCacheUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.createTourTrackerProvider = createTourTrackerProvider;
  }

  @Override
  public TourCheckoutViewModel get() {
    // Arguments are resolved left to right in the constructor's parameter order, so any provider
    // side effects happen in that order. A provider that throws stops the view model from being
    // built.
    return newInstance(statsDUseCaseProvider.get(), tourCheckoutFooterConfigProvider.get(), tourUseCaseProvider.get(), loginManagerProvider.get(), tourCheckoutCacheUseCaseProvider.get(), tourConfirmationCacheUseCaseProvider.get(), bouncerProvider.get(), createTourTrackerProvider.get());
  }

  public static TourCheckoutViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<TourCheckoutFooterConfig> tourCheckoutFooterConfigProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<BtcCreateTourTracker> createTourTrackerProvider) {
    // Takes the same parameters in the same order as the constructor, for callers that hold
    // providers rather than values.
    return new TourCheckoutViewModel_Factory(statsDUseCaseProvider, tourCheckoutFooterConfigProvider, tourUseCaseProvider, loginManagerProvider, tourCheckoutCacheUseCaseProvider, tourConfirmationCacheUseCaseProvider, bouncerProvider, createTourTrackerProvider);
  }

  public static TourCheckoutViewModel newInstance(StatsDUseCase statsDUseCase,
      TourCheckoutFooterConfig tourCheckoutFooterConfig, TourUseCase tourUseCase,
      LoginManager loginManager, TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      TourConfirmationCacheUseCase tourConfirmationCacheUseCase, Bouncer bouncer,
      BtcCreateTourTracker createTourTracker) {
    // Builds the view model directly from eight already resolved values without touching any
    // provider; get delegates here after resolving them.
    return new TourCheckoutViewModel(statsDUseCase, tourCheckoutFooterConfig, tourUseCase, loginManager, tourCheckoutCacheUseCase, tourConfirmationCacheUseCase, bouncer, createTourTracker);
  }
}
