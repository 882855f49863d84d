/*
 * Builds RatesHaveDroppedViewModel instances for Dagger by holding one Provider for each
 * constructor dependency. get() pulls a value from every provider and passes them to newInstance,
 * which calls the constructor. create wraps a set of providers in a new factory. newInstance lets
 * callers pass ready dependencies straight in, without providers.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RatesHaveDroppedViewModel_Factory implements Factory<RatesHaveDroppedViewModel> {
  /**
   * Each field is fixed at construction and read only in get(), so one factory can serve any
   * number of get() calls.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase> shouldShowSectionProvider;

  public RatesHaveDroppedViewModel_Factory(Provider<IHome> homeProvider,
      Provider<Bouncer> bouncerProvider, Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase> shouldShowSectionProvider) {
    this.homeProvider = homeProvider;
    this.bouncerProvider = bouncerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.shouldShowSectionProvider = shouldShowSectionProvider;
  }

  @Override
  public RatesHaveDroppedViewModel get() {
    // Every call asks each provider again, so whether two ViewModels share a dependency depends on
    // how that Provider is bound. The order of the arguments must match the parameters of
    // newInstance.
    return newInstance(homeProvider.get(), bouncerProvider.get(), eventManagerProvider.get(), listingDetailsTrackerProvider.get(), ldpStateHolderProvider.get(), shouldShowSectionProvider.get());
  }

  public static RatesHaveDroppedViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<Bouncer> bouncerProvider, Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase> shouldShowSectionProvider) {
    // Each call builds a new factory and holds no cache of its own.
    return new RatesHaveDroppedViewModel_Factory(homeProvider, bouncerProvider, eventManagerProvider, listingDetailsTrackerProvider, ldpStateHolderProvider, shouldShowSectionProvider);
  }

  public static RatesHaveDroppedViewModel newInstance(IHome home, Bouncer bouncer,
      ListingDetailsEventManager eventManager, ListingDetailsTracker listingDetailsTracker,
      LDPStateHolder ldpStateHolder,
      ShouldShowSellerConsultationMerchandisingForOffMarketHomeUseCase shouldShowSection) {
    // The arguments pass unchanged in the constructor's order, so a change to the constructor
    // signature must be made here and in get() as well.
    return new RatesHaveDroppedViewModel(home, bouncer, eventManager, listingDetailsTracker, ldpStateHolder, shouldShowSection);
  }
}
