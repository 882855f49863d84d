/*
 * Builds BtcPickDateTimeViewModel for Dagger from seven providers: the tour use case, the checkout
 * cache use case, the date and time label use cases, BtcResources, the pick-date-time tracker and
 * the BrokerageTourCheckoutData. create captures the providers, and get resolves all seven on each
 * call and forwards them to newInstance, which passes them straight to the view model's
 * constructor. The factory holds only providers, so it keeps no state between calls and every view
 * model receives whatever instances those providers hand out.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime;

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeTracker;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheUseCase;
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData;
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;
import com.garraro.android.core.util.bouncers.GetScheduleTourPickDateLabelUseCase;
import com.garraro.android.core.util.bouncers.GetScheduleTourPickTimeLabelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcPickDateTimeViewModel_Factory implements Factory<BtcPickDateTimeViewModel> {
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider;

  private final Provider<GetScheduleTourPickDateLabelUseCase> getScheduleTourPickDateLabelUseCaseProvider;

  private final Provider<GetScheduleTourPickTimeLabelUseCase> getScheduleTourPickTimeLabelUseCaseProvider;

  private final Provider<BtcResources> resourcesProvider;

  private final Provider<BtcPickDateTimeTracker> trackerProvider;

  /**
   * The checkout data is resolved through its own provider, so the view model gets whichever
   * BrokerageTourCheckoutData instance the graph's binding yields at the moment get runs.
   */
  private final Provider<BrokerageTourCheckoutData> tourDataProvider;

  public BtcPickDateTimeViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<GetScheduleTourPickDateLabelUseCase> getScheduleTourPickDateLabelUseCaseProvider,
      Provider<GetScheduleTourPickTimeLabelUseCase> getScheduleTourPickTimeLabelUseCaseProvider,
      Provider<BtcResources> resourcesProvider, Provider<BtcPickDateTimeTracker> trackerProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourCheckoutCacheUseCaseProvider = tourCheckoutCacheUseCaseProvider;
    this.getScheduleTourPickDateLabelUseCaseProvider = getScheduleTourPickDateLabelUseCaseProvider;
    this.getScheduleTourPickTimeLabelUseCaseProvider = getScheduleTourPickTimeLabelUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.tourDataProvider = tourDataProvider;
  }

  @Override
  public BtcPickDateTimeViewModel get() {
    // Arguments are resolved left to right in constructor order; a throw from any provider stops
    // construction before the remaining providers are asked.
    return newInstance(tourUseCaseProvider.get(), tourCheckoutCacheUseCaseProvider.get(), getScheduleTourPickDateLabelUseCaseProvider.get(), getScheduleTourPickTimeLabelUseCaseProvider.get(), resourcesProvider.get(), trackerProvider.get(), tourDataProvider.get());
  }

  /**
   * Static entry point for obtaining the factory; it only stores the seven providers and resolves
   * none of them yet.
   */
  public static BtcPickDateTimeViewModel_Factory create(
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourCheckoutCacheUseCase> tourCheckoutCacheUseCaseProvider,
      Provider<GetScheduleTourPickDateLabelUseCase> getScheduleTourPickDateLabelUseCaseProvider,
      Provider<GetScheduleTourPickTimeLabelUseCase> getScheduleTourPickTimeLabelUseCaseProvider,
      Provider<BtcResources> resourcesProvider, Provider<BtcPickDateTimeTracker> trackerProvider,
      Provider<BrokerageTourCheckoutData> tourDataProvider) {
    return new BtcPickDateTimeViewModel_Factory(tourUseCaseProvider, tourCheckoutCacheUseCaseProvider, getScheduleTourPickDateLabelUseCaseProvider, getScheduleTourPickTimeLabelUseCaseProvider, resourcesProvider, trackerProvider, tourDataProvider);
  }

  /**
   * Parameter order mirrors the view model's constructor exactly; get and any direct caller pass
   * already-resolved dependencies here, so this is the single place this factory calls the
   * constructor.
   */
  public static BtcPickDateTimeViewModel newInstance(TourUseCase tourUseCase,
      TourCheckoutCacheUseCase tourCheckoutCacheUseCase,
      GetScheduleTourPickDateLabelUseCase getScheduleTourPickDateLabelUseCase,
      GetScheduleTourPickTimeLabelUseCase getScheduleTourPickTimeLabelUseCase,
      BtcResources resources, BtcPickDateTimeTracker tracker,
      BrokerageTourCheckoutData tourData) {
    return new BtcPickDateTimeViewModel(tourUseCase, tourCheckoutCacheUseCase, getScheduleTourPickDateLabelUseCase, getScheduleTourPickTimeLabelUseCase, resources, tracker, tourData);
  }
}
