/*
 * Builds FloorPlansExecutor objects from one caller-supplied IHome plus sixteen dependencies held
 * as providers. The constructor and create only store the providers. get(home) then resolves every
 * provider once and hands the results, with the home, to newInstance, which calls the executor
 * constructor in a fixed argument order. Because the home arrives as a method argument, this class
 * does not implement the no-argument Factory interface; FloorPlansExecutor_Factory_Impl wraps it
 * and exposes it as FloorPlansExecutor.Factory. Nothing is cached, so every get produces a new
 * executor.
 */
package com.garraro.android.core.listingdetails.rentals.floorplans;

import android.content.res.Resources;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.FloorPlanUseCase;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.useCase.GetRentalPropertyAvailabilityUseCase;
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase;
import com.garraro.android.core.listingdetails.usecase.GetRentalFeesCtaUseCase;
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.modules.searchData.rentals.FloorPlanMatchesFilterProvider;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.UtilWrapper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

/**
 * Unlike the other factories here, it does not implement Factory, because get needs a home
 * argument that no provider supplies.
 */
public final class FloorPlansExecutor_Factory {
  private final Provider<FloorPlanUseCase> useCaseProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  /**
   * Supplies the FloorPlanMatchesFilterProvider object itself, since Provider is part of that
   * class name. newInstance reuses this field's name for the resolved instance, not for a Dagger
   * provider.
   */
  private final Provider<FloorPlanMatchesFilterProvider> floorPlanFiltersProvider;

  private final Provider<GetRentalPropertyAvailabilityUseCase> getRentalPropertyAvailabilityUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

  /**
   * Despite the preferred-move-in-date name, this supplies a GetRentalMoveInDateUseCase, which
   * newInstance receives as getPreferredMoveInDate.
   */
  private final Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider;

  /**
   * Supplies the GetRentalFeesCtaUseCase that newInstance receives as rentalFeesCta.
   */
  private final Provider<GetRentalFeesCtaUseCase> rentalFeesCtaProvider;

  /**
   * This is resolved on each get like the rest, so whether two executors share a state holder
   * depends on the binding behind this provider. FloorPlansStateHolder_Factory itself returns a
   * new holder on every get.
   */
  private final Provider<FloorPlansStateHolder> stateHolderProvider;

  private final Provider<DDTracer> ddTracerProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so a provider that fails
   * or is missing shows up later, when get runs.
   */
  public FloorPlansExecutor_Factory(Provider<FloorPlanUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Resources> resourcesProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<FloorPlanMatchesFilterProvider> floorPlanFiltersProvider,
      Provider<GetRentalPropertyAvailabilityUseCase> getRentalPropertyAvailabilityUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<GetRentalFeesCtaUseCase> rentalFeesCtaProvider,
      Provider<FloorPlansStateHolder> stateHolderProvider, Provider<DDTracer> ddTracerProvider) {
    // Each field is assigned from the parameter of the same name. None is null-checked, so a null
    // provider fails only when get dereferences it.
    this.useCaseProvider = useCaseProvider;
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.floorPlanFiltersProvider = floorPlanFiltersProvider;
    this.getRentalPropertyAvailabilityUseCaseProvider = getRentalPropertyAvailabilityUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.getCampaignIdUseCaseProvider = getCampaignIdUseCaseProvider;
    this.getPreferredMoveInDateProvider = getPreferredMoveInDateProvider;
    this.rentalFeesCtaProvider = rentalFeesCtaProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  /**
   * Resolves all sixteen providers in declaration order, then passes the home first and the
   * resolved values after it. A provider that throws aborts the call before any executor exists.
   * Two calls with different homes give two independent executors.
   */
  public FloorPlansExecutor get(IHome home) {
    return newInstance(home, useCaseProvider.get(), getContactInfoUseCaseProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), trackerProvider.get(), resourcesProvider.get(), displayUtilProvider.get(), utilWrapperProvider.get(), floorPlanFiltersProvider.get(), getRentalPropertyAvailabilityUseCaseProvider.get(), bouncerProvider.get(), getCampaignIdUseCaseProvider.get(), getPreferredMoveInDateProvider.get(), rentalFeesCtaProvider.get(), stateHolderProvider.get(), ddTracerProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor, taking the same sixteen providers in the
   * same order.
   */
  public static FloorPlansExecutor_Factory create(Provider<FloorPlanUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Resources> resourcesProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<FloorPlanMatchesFilterProvider> floorPlanFiltersProvider,
      Provider<GetRentalPropertyAvailabilityUseCase> getRentalPropertyAvailabilityUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<GetRentalFeesCtaUseCase> rentalFeesCtaProvider,
      Provider<FloorPlansStateHolder> stateHolderProvider, Provider<DDTracer> ddTracerProvider) {
    return new FloorPlansExecutor_Factory(useCaseProvider, getContactInfoUseCaseProvider, getLaunchRentalInquiryEventUseCaseProvider, listingDetailsEventManagerProvider, trackerProvider, resourcesProvider, displayUtilProvider, utilWrapperProvider, floorPlanFiltersProvider, getRentalPropertyAvailabilityUseCaseProvider, bouncerProvider, getCampaignIdUseCaseProvider, getPreferredMoveInDateProvider, rentalFeesCtaProvider, stateHolderProvider, ddTracerProvider);
  }

  /**
   * Constructs the executor directly from ready instances, without providers. The home comes
   * first, and the argument list must follow the FloorPlansExecutor constructor's parameter order.
   */
  public static FloorPlansExecutor newInstance(IHome home, FloorPlanUseCase useCase,
      GetContactInfoUseCase getContactInfoUseCase,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      ListingDetailsEventManager listingDetailsEventManager, ListingDetailsTracker tracker,
      Resources resources, DisplayUtil displayUtil, UtilWrapper utilWrapper,
      FloorPlanMatchesFilterProvider floorPlanFiltersProvider,
      GetRentalPropertyAvailabilityUseCase getRentalPropertyAvailabilityUseCase, Bouncer bouncer,
      GetCampaignIdUseCase getCampaignIdUseCase,
      GetRentalMoveInDateUseCase getPreferredMoveInDate,
      GetRentalFeesCtaUseCase rentalFeesCta, FloorPlansStateHolder stateHolder,
      DDTracer ddTracer) {
    return new FloorPlansExecutor(home, useCase, getContactInfoUseCase, getLaunchRentalInquiryEventUseCase, listingDetailsEventManager, tracker, resources, displayUtil, utilWrapper, floorPlanFiltersProvider, getRentalPropertyAvailabilityUseCase, bouncer, getCampaignIdUseCase, getPreferredMoveInDate, rentalFeesCta, stateHolder, ddTracer);
  }
}
