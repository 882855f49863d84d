/*
 * Supplies BtcViewModel objects to Dagger from ten providers. They cover the checkout and
 * confirmation caches, login, the tour use case, resources, the selected-time use case, two
 * trackers, a Bouncer and BrokerageTourCheckoutData. The constructor and create() only store the
 * providers. get() resolves all ten on each call and passes them to newInstance in one fixed
 * order, which matches the BtcViewModel constructor's parameter list. Calling newInstance directly
 * skips the providers entirely and needs every dependency already in hand.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData;
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.useCase.GetUpdatedSelectedTimeForCurrentUserUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.help.BtcHelpTracker;
import com.garraro.android.core.feature.tourCheckout.brokerage.tracker.BtcTracker;
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationCacheUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcViewModel_Factory implements Factory<BtcViewModel> {
  /**
   * Each field maps one-to-one to a BtcViewModel constructor parameter and is read only inside
   * get().
   */
  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider;

  /**
   * BtcTracker and BtcHelpTracker are separate providers of distinct types, and get() passes them
   * in the constructor's order, tracker before helpTracker.
   */
  private final Provider<BtcTracker> trackerProvider;

  private final Provider<BtcHelpTracker> helpTrackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * BrokerageTourCheckoutData goes in last, as the tenth argument.
   */
  private final Provider<BrokerageTourCheckoutData> tourDataProvider;

  /**
   * Stores all ten providers without calling them, so building the factory never resolves a
   * dependency.
   */
  public BtcViewModel_Factory(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider,
      Provider<BtcTracker> trackerProvider, Provider<BtcHelpTracker> helpTrackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourConfirmationCacheUseCaseProvider = tourConfirmationCacheUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.getUpdatedSelectedTimeForCurrentUserUseCaseProvider = getUpdatedSelectedTimeForCurrentUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.helpTrackerProvider = helpTrackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.tourDataProvider = tourDataProvider;
  }

  @Override
  public BtcViewModel get() {
    // Makes ten provider calls per view model, from left to right; for example, the Bouncer is
    // resolved ninth and tourData tenth. If any provider throws, the later providers are not
    // called and no view model is built.
    return newInstance(tourCheckoutCacheUseCaseProvider.get(), loginManagerProvider.get(), tourUseCaseProvider.get(), tourConfirmationCacheUseCaseProvider.get(), resourcesProvider.get(), getUpdatedSelectedTimeForCurrentUserUseCaseProvider.get(), trackerProvider.get(), helpTrackerProvider.get(), bouncerProvider.get(), tourDataProvider.get());
  }

  public static BtcViewModel_Factory create(
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourConfirmationCacheUseCase> tourConfirmationCacheUseCaseProvider,
      Provider<BtcResources> resourcesProvider,
      Provider<GetUpdatedSelectedTimeForCurrentUserUseCase> getUpdatedSelectedTimeForCurrentUserUseCaseProvider,
      Provider<BtcTracker> trackerProvider, Provider<BtcHelpTracker> helpTrackerProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    // Passes the providers through in the same order as the constructor. Adding a dependency
    // therefore means updating create(), the constructor, get() and newInstance together.
    return new BtcViewModel_Factory(tourCheckoutCacheUseCaseProvider, loginManagerProvider, tourUseCaseProvider, tourConfirmationCacheUseCaseProvider, resourcesProvider, getUpdatedSelectedTimeForCurrentUserUseCaseProvider, trackerProvider, helpTrackerProvider, bouncerProvider, tourDataProvider);
  }

  public static BtcViewModel newInstance(TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      LoginManager loginManager, TourUseCase tourUseCase,
      TourConfirmationCacheUseCase tourConfirmationCacheUseCase, BtcResources resources,
      GetUpdatedSelectedTimeForCurrentUserUseCase getUpdatedSelectedTimeForCurrentUserUseCase,
      BtcTracker tracker, BtcHelpTracker helpTracker, Bouncer bouncer, BrokerageTourCheckoutData tourData) {
    // Builds the view model from ready values in the constructor's order; this is the only place
    // in this factory where BtcViewModel is instantiated.
    return new BtcViewModel(tourCheckoutCacheUseCase, loginManager, tourUseCase, tourConfirmationCacheUseCase, resources, getUpdatedSelectedTimeForCurrentUserUseCase, tracker, helpTracker, bouncer, tourData);
  }
}
