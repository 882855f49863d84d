/*
 * Creates PtcPickDateViewModel by combining two values known only at call time, the home and the
 * first tour day, with six injected dependencies. It has no Factory interface because get needs
 * those runtime arguments. The adapter in PtcPickDateViewModelFactory_Impl calls get, which reads
 * each provider once and hands everything to newInstance.
 */
package com.garraro.android.feature.tourCheckout.partner.pickDate;

import com.garraro.android.domain.TourUseCase;
import com.garraro.android.domain.model.tours.TourDay;
import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutData;
import com.garraro.android.feature.tourCheckout.partner.PtcResources;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.VisibilityHelper;

import javax.inject.Provider;

public final class PtcPickDateViewModel_Factory {
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<PtcResources> resourcesProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * Yields the checkout data bound by PartnerTourCheckoutModule. Whether this screen sees the same
   * object as other checkout screens is decided by that binding, not here.
   */
  private final Provider<PartnerTourCheckoutData> dataProvider;

  private final Provider<PtcPickDateTracker> trackerProvider;

  public PtcPickDateViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PtcResources> resourcesProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PartnerTourCheckoutData> dataProvider,
      Provider<PtcPickDateTracker> trackerProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.dataProvider = dataProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Providers are read afresh on every call, so each view model gets whatever instances its
   * bindings yield. The home and initialTourDay are passed through with no check, so nulls reach
   * the constructor as given.
   */
  public PtcPickDateViewModel get(IHome home, TourDay initialTourDay) {
    return newInstance(home, initialTourDay, tourUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), resourcesProvider.get(), visibilityHelperProvider.get(), dataProvider.get(), trackerProvider.get());
  }

  public static PtcPickDateViewModel_Factory create(Provider<TourUseCase> tourUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PtcResources> resourcesProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PartnerTourCheckoutData> dataProvider,
      Provider<PtcPickDateTracker> trackerProvider) {
    return new PtcPickDateViewModel_Factory(tourUseCaseProvider, mobileConfigUseCaseProvider, resourcesProvider, visibilityHelperProvider, dataProvider, trackerProvider);
  }

  /**
   * The parameter order mirrors the view model constructor: the two runtime values come first,
   * then the injected ones in the same order as the fields.
   */
  public static PtcPickDateViewModel newInstance(IHome home, TourDay initialTourDay,
      TourUseCase tourUseCase, MobileConfigUseCase mobileConfigUseCase, PtcResources resources,
      VisibilityHelper visibilityHelper, PartnerTourCheckoutData data, PtcPickDateTracker tracker) {
    return new PtcPickDateViewModel(home, initialTourDay, tourUseCase, mobileConfigUseCase, resources, visibilityHelper, data, tracker);
  }
}
