/*
 * Assembles a PtcPickDateViewModel from three values the caller supplies, a flow handler, the
 * current home and a selected TourDay, plus six dependencies held as providers. It does not
 * implement Dagger's Factory interface because get() needs those runtime values.
 * PtcPickDateViewModel_Factory_Impl wraps it and reorders its own arguments into the order get()
 * takes. Each get() resolves every provider anew and passes all nine values to newInstance.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData;
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcResources;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.domain.model.tours.TourDay;

import dagger.internal.Provider;

public final class PtcPickDateViewModel_Factory {
  /**
   * Each of the six provider fields is resolved once per get() call and never cached here.
   */
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<PtcResources> resourcesProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<PtcFlowData> flowDataProvider;

  private final Provider<PtcPickDateTracker> trackerProvider;

  public PtcPickDateViewModel_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PtcResources> resourcesProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PtcFlowData> flowDataProvider, Provider<PtcPickDateTracker> trackerProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.flowDataProvider = flowDataProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * The first three parameters come from the caller. The six providers are resolved left to right,
   * in the same order as the view model constructor parameters that follow them.
   */
  public PtcPickDateViewModel get(PtcPickDateModel.FlowHandler flowHandler, IHome currentHome, TourDay selectedDate) {
    return newInstance(flowHandler, currentHome, selectedDate, tourUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), resourcesProvider.get(), visibilityHelperProvider.get(), flowDataProvider.get(), trackerProvider.get());
  }

  /**
   * Stores the providers without resolving any of them, so a missing binding surfaces only when
   * get() is first called.
   */
  public static PtcPickDateViewModel_Factory create(Provider<TourUseCase> tourUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PtcResources> resourcesProvider, Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<PtcFlowData> flowDataProvider, Provider<PtcPickDateTracker> trackerProvider) {
    return new PtcPickDateViewModel_Factory(tourUseCaseProvider, mobileConfigUseCaseProvider, resourcesProvider, visibilityHelperProvider, flowDataProvider, trackerProvider);
  }

  /**
   * The order must match the PtcPickDateViewModel constructor exactly: flowHandler, currentHome,
   * selectedDate, then tourUseCase, mobileConfigUseCase, resources, visibilityHelper, flowData and
   * tracker.
   */
  public static PtcPickDateViewModel newInstance(PtcPickDateModel.FlowHandler flowHandler, IHome currentHome,
      TourDay selectedDate, TourUseCase tourUseCase, MobileConfigUseCase mobileConfigUseCase,
      PtcResources resources, VisibilityHelper visibilityHelper, PtcFlowData flowData,
      PtcPickDateTracker tracker) {
    return new PtcPickDateViewModel(flowHandler, currentHome, selectedDate, tourUseCase, mobileConfigUseCase, resources, visibilityHelper, flowData, tracker);
  }
}
