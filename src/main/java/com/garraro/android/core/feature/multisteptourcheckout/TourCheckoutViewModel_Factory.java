/*
 * Creates TourCheckoutViewModel objects for Dagger from seven providers: footer config, login
 * manager, checkout cache use case, bouncer, tour use case, confirmation cache use case and
 * create-tour tracker. create wraps the providers in a factory, get resolves them and hands them
 * to newInstance, and newInstance forwards them to the view model constructor in the same order.
 */
package com.garraro.android.core.feature.multisteptourcheckout;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.createTour.BtcCreateTourTracker;
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourCheckoutViewModel_Factory implements Factory<TourCheckoutViewModel> {
  private final Provider<TourCheckoutFooterConfig> tourCheckoutFooterConfigProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  private final Provider<BtcCreateTourTracker> createTourTrackerProvider;

  /**
   * The constructor stores the providers without calling them, so nothing is resolved until get
   * runs, and a provider that fails only fails when a view model is requested.
   */
  public TourCheckoutViewModel_Factory(
      Provider<TourCheckoutFooterConfig> tourCheckoutFooterConfigProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BtcCreateTourTracker> createTourTrackerProvider) {
    this.tourCheckoutFooterConfigProvider = tourCheckoutFooterConfigProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourConfirmationCacheUseCaseProvider = tourConfirmationCacheUseCaseProvider;
    this.createTourTrackerProvider = createTourTrackerProvider;
  }

  /**
   * Each call builds a new view model and calls get on every provider again. Any sharing of
   * dependencies between view models comes from the providers' own scoping, not from this factory.
   */
  @Override
  public TourCheckoutViewModel get() {
    // Providers are resolved left to right on each call, so the footer config is fetched before
    // the login manager, the cache use case, the bouncer and the tour-booking ones.
    return newInstance(tourCheckoutFooterConfigProvider.get(), loginManagerProvider.get(), tourCheckoutCacheUseCaseProvider.get(), bouncerProvider.get(), tourUseCaseProvider.get(), tourConfirmationCacheUseCaseProvider.get(), createTourTrackerProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it does the same as calling the constructor.
   */
  public static TourCheckoutViewModel_Factory create(
      Provider<TourCheckoutFooterConfig> tourCheckoutFooterConfigProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BtcCreateTourTracker> createTourTrackerProvider) {
    return new TourCheckoutViewModel_Factory(tourCheckoutFooterConfigProvider, loginManagerProvider, tourCheckoutCacheUseCaseProvider, bouncerProvider, tourUseCaseProvider, tourConfirmationCacheUseCaseProvider, createTourTrackerProvider);
  }

  /**
   * Each argument has a distinct type, so reordering the view model constructor's parameters shows
   * up here as a compile error rather than as a silent swap.
   */
  public static TourCheckoutViewModel newInstance(TourCheckoutFooterConfig tourCheckoutFooterConfig,
      LoginManager loginManager, TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      Bouncer bouncer, TourUseCase tourUseCase,
      TourConfirmationCacheUseCase tourConfirmationCacheUseCase,
      BtcCreateTourTracker createTourTracker) {
    return new TourCheckoutViewModel(tourCheckoutFooterConfig, loginManager, tourCheckoutCacheUseCase, bouncer, tourUseCase, tourConfirmationCacheUseCase, createTourTracker);
  }
}
