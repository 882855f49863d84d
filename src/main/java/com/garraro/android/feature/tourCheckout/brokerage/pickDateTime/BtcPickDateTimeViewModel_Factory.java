/*
 * Supplies Dagger with the pick-date-and-time view model. It is built from a tour use case, a tour
 * checkout cache use case, two label use cases for date and time, screen resources and this step's
 * tracker. The six providers are held from construction and all resolved on each get(), in
 * parameter order, then passed through newInstance to the view model constructor. Nothing is
 * cached here, so each get() builds a fresh view model, while the objects it receives depend on
 * how each provider is scoped.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickDateTime;

import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources;
import com.garraro.android.util.bouncers.GetScheduleTourPickDateLabelUseCase;
import com.garraro.android.util.bouncers.GetScheduleTourPickTimeLabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcPickDateTimeViewModel_Factory implements Factory<BtcPickDateTimeViewModel> {
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  /**
   * The date and time label use cases have distinct types, so their providers cannot be swapped
   * without a compile error.
   */
  private final Provider<GetScheduleTourPickDateLabelUseCase> getScheduleTourPickDateLabelUseCaseProvider;

  private final Provider<GetScheduleTourPickTimeLabelUseCase> getScheduleTourPickTimeLabelUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  /**
   * Supplies the last constructor argument; if it is backed by the tracker factory in this
   * package, each get() here also creates a new tracker.
   */
  private final Provider<BtcPickDateTimeTracker> trackerProvider;

  public BtcPickDateTimeViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<GetScheduleTourPickDateLabelUseCase> getScheduleTourPickDateLabelUseCaseProvider,
      Provider<GetScheduleTourPickTimeLabelUseCase> getScheduleTourPickTimeLabelUseCaseProvider,
      Provider<BtcResources> resourcesProvider, Provider<BtcPickDateTimeTracker> trackerProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.getScheduleTourPickDateLabelUseCaseProvider = getScheduleTourPickDateLabelUseCaseProvider;
    this.getScheduleTourPickTimeLabelUseCaseProvider = getScheduleTourPickTimeLabelUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BtcPickDateTimeViewModel get() {
    // All six providers run on every call, in constructor-parameter order, and if any provider
    // throws, no view model is built.
    return newInstance(tourUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get(), getScheduleTourPickDateLabelUseCaseProvider.get(), getScheduleTourPickTimeLabelUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get());
  }

  public static BtcPickDateTimeViewModel_Factory create(
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<GetScheduleTourPickDateLabelUseCase> getScheduleTourPickDateLabelUseCaseProvider,
      Provider<GetScheduleTourPickTimeLabelUseCase> getScheduleTourPickTimeLabelUseCaseProvider,
      Provider<BtcResources> resourcesProvider, Provider<BtcPickDateTimeTracker> trackerProvider) {
    // Static counterpart of the constructor, so wiring code can build the factory without calling
    // new.
    return new BtcPickDateTimeViewModel_Factory(tourUseCaseProvider, tourCheckoutCacheUseCaseProvider, getScheduleTourPickDateLabelUseCaseProvider, getScheduleTourPickTimeLabelUseCaseProvider, resourcesProvider, trackerProvider);
  }

  /**
   * Skips the providers for callers that already hold all six values. The order must follow the
   * view model constructor, and the two label use cases must not be exchanged.
   */
  public static BtcPickDateTimeViewModel newInstance(TourUseCase tourUseCase,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      GetScheduleTourPickDateLabelUseCase getScheduleTourPickDateLabelUseCase,
      GetScheduleTourPickTimeLabelUseCase getScheduleTourPickTimeLabelUseCase,
      BtcResources resources, BtcPickDateTimeTracker tracker) {
    return new BtcPickDateTimeViewModel(tourUseCase, tourCheckoutCacheUseCase, getScheduleTourPickDateLabelUseCase, getScheduleTourPickTimeLabelUseCase, resources, tracker);
  }
}
