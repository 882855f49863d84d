/*
 * Builds AboutThisPropertyExecutor objects for a given IHome by combining that runtime argument
 * with fifteen dependencies drawn from Dagger providers. The constructor and create only store the
 * providers, and nothing is resolved until get runs. Each call to get asks every provider for a
 * value at that moment, then passes the home plus all fifteen values to newInstance, which calls
 * the executor constructor. AboutThisPropertyExecutor_Factory_Impl forwards its create(home) calls
 * to get, so this class is where the home and the injected services meet.
 */
package com.garraro.android.core.listingdetails.rentals.aboutThisProperty;

import android.content.res.Resources;

import com.garraro.android.core.analytics.performance.DDTracer;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.configs.TimeFormatConfig;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase;
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.UtilWrapper;

import dagger.internal.Provider;

/**
 * The class does not implement Dagger's Factory interface because its get takes the IHome
 * argument, which no provider can supply. Callers reach it through the assisted factory
 * implementation instead.
 */
public final class AboutThisPropertyExecutor_Factory {
  /**
   * Each field holds a provider rather than an instance, so values are fetched per executor
   * instead of once when the factory is built.
   */
  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<TimeFormatConfig> timeFormatConfigProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

  private final Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider;

  /**
   * Whether each executor gets its own state holder depends on how this provider is bound.
   * AboutThisPropertyStateHolder_Factory, for example, returns a new holder on every get.
   */
  private final Provider<AboutThisPropertyStateHolder> stateHolderProvider;

  private final Provider<DDTracer> ddTracerProvider;

  /**
   * Stores each provider exactly as passed, with no null checks, so a null provider only surfaces
   * as a NullPointerException the first time get is called.
   */
  public AboutThisPropertyExecutor_Factory(Provider<RentalUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Resources> resourcesProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<UtilWrapper> utilWrapperProvider, Provider<TimeFormatConfig> timeFormatConfigProvider,
      Provider<Bouncer> bouncerProvider, Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<AboutThisPropertyStateHolder> stateHolderProvider,
      Provider<DDTracer> ddTracerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.timeFormatConfigProvider = timeFormatConfigProvider;
    this.bouncerProvider = bouncerProvider;
    this.getCampaignIdUseCaseProvider = getCampaignIdUseCaseProvider;
    this.getPreferredMoveInDateProvider = getPreferredMoveInDateProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.ddTracerProvider = ddTracerProvider;
  }

  /**
   * Resolves all fifteen providers on every call and puts home in front of them. Two executors
   * share a dependency only where the underlying provider hands back the same instance. The home
   * value is passed through unchanged, including null.
   */
  public AboutThisPropertyExecutor get(IHome home) {
    return newInstance(home, useCaseProvider.get(), getContactInfoUseCaseProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), trackerProvider.get(), resourcesProvider.get(), loginManagerProvider.get(), mobileConfigUseCaseProvider.get(), utilWrapperProvider.get(), timeFormatConfigProvider.get(), bouncerProvider.get(), getCampaignIdUseCaseProvider.get(), getPreferredMoveInDateProvider.get(), stateHolderProvider.get(), ddTracerProvider.get());
  }

  /**
   * Equivalent to the constructor. Because every provider has a distinct type, passing the
   * arguments in the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public static AboutThisPropertyExecutor_Factory create(
      Provider<RentalUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<UtilWrapper> utilWrapperProvider,
      Provider<TimeFormatConfig> timeFormatConfigProvider, Provider<Bouncer> bouncerProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<AboutThisPropertyStateHolder> stateHolderProvider,
      Provider<DDTracer> ddTracerProvider) {
    return new AboutThisPropertyExecutor_Factory(useCaseProvider, getContactInfoUseCaseProvider, getLaunchRentalInquiryEventUseCaseProvider, listingDetailsEventManagerProvider, trackerProvider, resourcesProvider, loginManagerProvider, mobileConfigUseCaseProvider, utilWrapperProvider, timeFormatConfigProvider, bouncerProvider, getCampaignIdUseCaseProvider, getPreferredMoveInDateProvider, stateHolderProvider, ddTracerProvider);
  }

  /**
   * Builds the executor straight from values that are already resolved, bypassing the providers
   * entirely. The argument list must mirror the executor constructor's parameter order.
   */
  public static AboutThisPropertyExecutor newInstance(IHome home, RentalUseCase useCase,
      GetContactInfoUseCase getContactInfoUseCase,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      ListingDetailsEventManager listingDetailsEventManager, ListingDetailsTracker tracker,
      Resources resources, LoginManager loginManager, MobileConfigUseCase mobileConfigUseCase,
      UtilWrapper utilWrapper, TimeFormatConfig timeFormatConfig, Bouncer bouncer,
      GetCampaignIdUseCase getCampaignIdUseCase, GetRentalMoveInDateUseCase getPreferredMoveInDate,
      AboutThisPropertyStateHolder stateHolder, DDTracer ddTracer) {
    return new AboutThisPropertyExecutor(home, useCase, getContactInfoUseCase, getLaunchRentalInquiryEventUseCase, listingDetailsEventManager, tracker, resources, loginManager, mobileConfigUseCase, utilWrapper, timeFormatConfig, bouncer, getCampaignIdUseCase, getPreferredMoveInDate, stateHolder, ddTracer);
  }
}
