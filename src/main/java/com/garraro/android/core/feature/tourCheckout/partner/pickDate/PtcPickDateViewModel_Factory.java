/*
 * Constructs PtcPickDateViewModel from two runtime values, the current home and the selected tour
 * day, plus six injected dependencies. It does not implement Dagger's Factory because get() needs
 * those two arguments. PtcPickDateViewModelFactory_Impl calls get(home, day), and this class
 * resolves the rest from its providers at that moment. newInstance fixes the constructor's
 * argument order, with the runtime values first.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutData;
import com.garraro.android.core.feature.tourCheckout.partner.PtcResources;
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateTracker;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.domain.model.tours.TourDay;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved dependencies, so a single instance can serve many
 * view-model creations.
 */
public final class PtcPickDateViewModel_Factory {
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<PtcResources> resourcesProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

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
   * Each call queries all six providers in the order listed. Given home h and day d, the view
   * model receives (h, d, tourUseCase, mobileConfigUseCase, resources, visibilityHelper, data,
   * tracker).
   */
  public PtcPickDateViewModel get(IHome home, TourDay selectedTourDay) {
    return newInstance(home, selectedTourDay, tourUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), resourcesProvider.get(), visibilityHelperProvider.get(), dataProvider.get(), trackerProvider.get());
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
   * The parameter names differ from get()'s (currentHome, selectedDate), but the positions match.
   * Because IHome and TourDay are different types, swapping the two runtime arguments would fail
   * to compile.
   */
  public static PtcPickDateViewModel newInstance(IHome currentHome, TourDay selectedDate,
      TourUseCase tourUseCase, MobileConfigUseCase mobileConfigUseCase, PtcResources resources,
      VisibilityHelper visibilityHelper, PartnerTourCheckoutData data,
      PtcPickDateTracker tracker) {
    return new PtcPickDateViewModel(currentHome, selectedDate, tourUseCase, mobileConfigUseCase, resources, visibilityHelper, data, tracker);
  }
}
