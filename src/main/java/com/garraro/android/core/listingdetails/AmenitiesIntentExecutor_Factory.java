/*
 * Builds AmenitiesIntentExecutor objects from eleven stored providers plus an IHome that the
 * caller supplies on each request, because no provider gives the home. Since get needs that
 * argument, the class does not implement Dagger's Factory; AmenitiesIntentExecutor_Factory_Impl
 * wraps it and exposes create(IHome) through the AmenitiesIntentExecutor.Factory interface. Calls
 * run in this order: create stores the providers, get resolves each provider once and puts the
 * home first, and newInstance calls the constructor with twelve arguments.
 */
package com.garraro.android.core.listingdetails;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase;
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase;
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesStateHolder;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.UtilWrapper;

import dagger.internal.Provider;

public final class AmenitiesIntentExecutor_Factory {
  /**
   * Several of these providers share their types with ListingDetailsViewModel_Factory: the contact
   * info, campaign id, move-in date, inquiry event, event manager, tracker and bouncer ones.
   */
  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoProvider;

  private final Provider<GetCampaignIdUseCase> getCampaignIdProvider;

  private final Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<AmenitiesStateHolder> stateHolderProvider;

  private final Provider<DDTracer> ddTracerProvider;

  /**
   * Only stores the providers and queries none of them, so a missing or failing dependency shows
   * up on the first get, not at construction.
   */
  public AmenitiesIntentExecutor_Factory(Provider<RentalUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<UtilWrapper> utilWrapperProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<AmenitiesStateHolder> stateHolderProvider,
      Provider<DDTracer> ddTracerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.getContactInfoProvider = getContactInfoProvider;
    this.getCampaignIdProvider = getCampaignIdProvider;
    this.getPreferredMoveInDateProvider = getPreferredMoveInDateProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  /**
   * Each call resolves all eleven providers once, left to right in constructor order, and pairs
   * them with the given home. Two calls with two homes yield two executors. Whether those
   * executors share a use case or tracker depends on how each provider is bound. A null home is
   * passed through unchecked here.
   */
  public AmenitiesIntentExecutor get(IHome home) {
    return newInstance(home, useCaseProvider.get(), getContactInfoProvider.get(), getCampaignIdProvider.get(), getPreferredMoveInDateProvider.get(), utilWrapperProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), eventManagerProvider.get(), trackerProvider.get(), bouncerProvider.get(), stateHolderProvider.get(), ddTracerProvider.get());
  }

  /**
   * Every provider has a distinct type argument and Java generics are invariant, so passing two
   * providers in swapped order fails to compile instead of wiring the wrong value.
   */
  public static AmenitiesIntentExecutor_Factory create(Provider<RentalUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<UtilWrapper> utilWrapperProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<AmenitiesStateHolder> stateHolderProvider,
      Provider<DDTracer> ddTracerProvider) {
    return new AmenitiesIntentExecutor_Factory(useCaseProvider, getContactInfoProvider, getCampaignIdProvider, getPreferredMoveInDateProvider, utilWrapperProvider, getLaunchRentalInquiryEventUseCaseProvider, eventManagerProvider, trackerProvider, bouncerProvider, stateHolderProvider, ddTracerProvider);
  }

  /**
   * Callers that already hold every value can use this directly. Home comes first and the rest
   * follow the constructor order, so any change to AmenitiesIntentExecutor's constructor needs
   * matching changes here and in get.
   */
  public static AmenitiesIntentExecutor newInstance(IHome home, RentalUseCase useCase,
      GetContactInfoUseCase getContactInfo,
      GetCampaignIdUseCase getCampaignId,
      GetRentalMoveInDateUseCase getPreferredMoveInDate, UtilWrapper utilWrapper,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      ListingDetailsEventManager eventManager, ListingDetailsTracker tracker, Bouncer bouncer,
      AmenitiesStateHolder stateHolder, DDTracer ddTracer) {
    return new AmenitiesIntentExecutor(home, useCase, getContactInfo, getCampaignId, getPreferredMoveInDate, utilWrapper, getLaunchRentalInquiryEventUseCase, eventManager, tracker, bouncer, stateHolder, ddTracer);
  }
}
