/*
 * Produces PromotionsExecutor objects for Dagger from eighteen providers. These cover rental use
 * cases, tracking, event management, the promotions, floor plans, fees and policies and amenities
 * state holders, and a tracer. The constructor and create only store the providers; get resolves
 * each one in turn and passes the values by position to newInstance, the single place that invokes
 * the executor's constructor. The executor receives a ready FeesAndPoliciesExecutor but only
 * factories for the floor plans and amenities executors.
 */
package com.garraro.android.core.listingdetails.rentals.promotions;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.feature.rdp.RDPStateHolder;
import com.garraro.android.core.listingdetails.AmenitiesIntentExecutor;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.listingdetails.rentals.TransportationScoreUseCase;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesExecutor;
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesStateHolder;
import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansExecutor;
import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansStateHolder;
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase;
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase;
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesStateHolder;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Dagger's Factory lets a component use this class wherever a provider of
 * PromotionsExecutor is expected. It holds no state beyond the stored providers.
 */
public final class PromotionsExecutor_Factory implements Factory<PromotionsExecutor> {
  private final Provider<RDPStateHolder> rdpStateHolderProvider;

  private final Provider<RentalUseCase> useCaseProvider;

  /**
   * Resolves into the RentalUseCase passed second. The other use cases, for contact info, inquiry
   * event, campaign id, move-in date and transportation score, each come from their own provider
   * below.
   */
  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  private final Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

  /**
   * Typed for GetRentalMoveInDateUseCase even though its name speaks of a preferred move-in date.
   * The constructor, create and newInstance all keep that same parameter name.
   */
  private final Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider;

  /**
   * The key attributes executor factory also draws from a Bouncer provider. Whether both receive
   * one Bouncer depends on how that binding is scoped.
   */
  private final Provider<Bouncer> bouncerProvider;

  /**
   * Supplies this executor's own PromotionsStateHolder. The floor plans, fees and policies and
   * amenities state holders that follow are passed in next to it, so the executor can reach those
   * sections' state as well.
   */
  private final Provider<PromotionsStateHolder> stateHolderProvider;

  private final Provider<FloorPlansStateHolder> floorPlansStateHolderProvider;

  private final Provider<FeesAndPoliciesStateHolder> feesAndPoliciesStateHolderProvider;

  private final Provider<AmenitiesStateHolder> amenitiesStateHolderProvider;

  /**
   * Provides a FloorPlansExecutor.Factory rather than an executor, so get hands PromotionsExecutor
   * a factory object. The amenities field below works the same way, while fees and policies arrive
   * as a FeesAndPoliciesExecutor itself.
   */
  private final Provider<FloorPlansExecutor.Factory> floorPlansExecutorFactoryProvider;

  private final Provider<FeesAndPoliciesExecutor> feesAndPoliciesExecutorProvider;

  private final Provider<AmenitiesIntentExecutor.Factory> amenitiesExecutorFactoryProvider;

  private final Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider;

  private final Provider<DDTracer> ddTracerProvider;

  /**
   * Stores the providers without calling them, so no dependency is built when the factory is
   * created. Every resolution happens inside get.
   */
  public PromotionsExecutor_Factory(Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<Bouncer> bouncerProvider, Provider<PromotionsStateHolder> stateHolderProvider,
      Provider<FloorPlansStateHolder> floorPlansStateHolderProvider,
      Provider<FeesAndPoliciesStateHolder> feesAndPoliciesStateHolderProvider,
      Provider<AmenitiesStateHolder> amenitiesStateHolderProvider,
      Provider<FloorPlansExecutor.Factory> floorPlansExecutorFactoryProvider,
      Provider<FeesAndPoliciesExecutor> feesAndPoliciesExecutorProvider,
      Provider<AmenitiesIntentExecutor.Factory> amenitiesExecutorFactoryProvider,
      Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider,
      Provider<DDTracer> ddTracerProvider) {
    this.rdpStateHolderProvider = rdpStateHolderProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.getCampaignIdUseCaseProvider = getCampaignIdUseCaseProvider;
    this.getPreferredMoveInDateProvider = getPreferredMoveInDateProvider;
    this.bouncerProvider = bouncerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.floorPlansStateHolderProvider = floorPlansStateHolderProvider;
    this.feesAndPoliciesStateHolderProvider = feesAndPoliciesStateHolderProvider;
    this.amenitiesStateHolderProvider = amenitiesStateHolderProvider;
    this.floorPlansExecutorFactoryProvider = floorPlansExecutorFactoryProvider;
    this.feesAndPoliciesExecutorProvider = feesAndPoliciesExecutorProvider;
    this.amenitiesExecutorFactoryProvider = amenitiesExecutorFactoryProvider;
    this.transportationScoreUseCaseProvider = transportationScoreUseCaseProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  @Override
  public PromotionsExecutor get() {
    // Calls each provider's get once, in field order, on every invocation. Two PromotionsExecutor
    // objects share a dependency only if its binding is scoped. If any provider throws, the build
    // stops before the executor's constructor runs.
    return newInstance(rdpStateHolderProvider.get(), useCaseProvider.get(), trackerProvider.get(), listingDetailsEventManagerProvider.get(), getContactInfoUseCaseProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), getCampaignIdUseCaseProvider.get(), getPreferredMoveInDateProvider.get(), bouncerProvider.get(), stateHolderProvider.get(), floorPlansStateHolderProvider.get(), feesAndPoliciesStateHolderProvider.get(), amenitiesStateHolderProvider.get(), floorPlansExecutorFactoryProvider.get(), feesAndPoliciesExecutorProvider.get(), amenitiesExecutorFactoryProvider.get(), transportationScoreUseCaseProvider.get(), ddTracerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static PromotionsExecutor_Factory create(
      Provider<RDPStateHolder> rdpStateHolderProvider, Provider<RentalUseCase> useCaseProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<Bouncer> bouncerProvider, Provider<PromotionsStateHolder> stateHolderProvider,
      Provider<FloorPlansStateHolder> floorPlansStateHolderProvider,
      Provider<FeesAndPoliciesStateHolder> feesAndPoliciesStateHolderProvider,
      Provider<AmenitiesStateHolder> amenitiesStateHolderProvider,
      Provider<FloorPlansExecutor.Factory> floorPlansExecutorFactoryProvider,
      Provider<FeesAndPoliciesExecutor> feesAndPoliciesExecutorProvider,
      Provider<AmenitiesIntentExecutor.Factory> amenitiesExecutorFactoryProvider,
      Provider<TransportationScoreUseCase> transportationScoreUseCaseProvider,
      Provider<DDTracer> ddTracerProvider) {
    return new PromotionsExecutor_Factory(rdpStateHolderProvider, useCaseProvider, trackerProvider, listingDetailsEventManagerProvider, getContactInfoUseCaseProvider, getLaunchRentalInquiryEventUseCaseProvider, getCampaignIdUseCaseProvider, getPreferredMoveInDateProvider, bouncerProvider, stateHolderProvider, floorPlansStateHolderProvider, feesAndPoliciesStateHolderProvider, amenitiesStateHolderProvider, floorPlansExecutorFactoryProvider, feesAndPoliciesExecutorProvider, amenitiesExecutorFactoryProvider, transportationScoreUseCaseProvider, ddTracerProvider);
  }

  /**
   * Accepts resolved values rather than providers, so an executor can be built without provider
   * wiring. The eighteen arguments reach the constructor in the same order as the fields above.
   */
  public static PromotionsExecutor newInstance(RDPStateHolder rdpStateHolder,
      RentalUseCase useCase, ListingDetailsTracker tracker,
      ListingDetailsEventManager listingDetailsEventManager,
      GetContactInfoUseCase getContactInfoUseCase,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      GetCampaignIdUseCase getCampaignIdUseCase,
      GetRentalMoveInDateUseCase getPreferredMoveInDate, Bouncer bouncer,
      PromotionsStateHolder stateHolder, FloorPlansStateHolder floorPlansStateHolder,
      FeesAndPoliciesStateHolder feesAndPoliciesStateHolder,
      AmenitiesStateHolder amenitiesStateHolder, FloorPlansExecutor.Factory floorPlansExecutorFactory,
      FeesAndPoliciesExecutor feesAndPoliciesExecutor, AmenitiesIntentExecutor.Factory amenitiesExecutorFactory,
      TransportationScoreUseCase transportationScoreUseCase, DDTracer ddTracer) {
    // getPreferredMoveInDate here is the resolved GetRentalMoveInDateUseCase, not a
    // Provider. It fills the eighth constructor slot.
    return new PromotionsExecutor(rdpStateHolder, useCase, tracker, listingDetailsEventManager, getContactInfoUseCase, getLaunchRentalInquiryEventUseCase, getCampaignIdUseCase, getPreferredMoveInDate, bouncer, stateHolder, floorPlansStateHolder, feesAndPoliciesStateHolder, amenitiesStateHolder, floorPlansExecutorFactory, feesAndPoliciesExecutor, amenitiesExecutorFactory, transportationScoreUseCase, ddTracer);
  }
}
