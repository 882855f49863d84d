/*
 * Assembles ContactBoxItemViewModel for Dagger from fourteen providers, one for each constructor
 * parameter. The constructor or create stores them. Every get then asks each provider for a value
 * and passes all fourteen, in constructor order, to newInstance, which calls new, so each get
 * returns a distinct view model. Adding or removing a dependency means changing five places in
 * step: the field list, the constructor, get, create and newInstance. A single mismatch stops
 * compilation.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.analytics.marketing.RentalAppsFlyerUseCase;
import com.garraro.android.core.feature.ldp.stickyFooter.RDPStickyFooterEventEmitter;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.listingdetails.rentals.promotions.PromotionsStateHolder;
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase;
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.UtilWrapper;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactBoxItemViewModel_Factory implements Factory<ContactBoxItemViewModel> {
  private final Provider<IHome> homeProvider;

  /**
   * Named useCaseProvider but typed RentalUseCase, so searching by the type name is the reliable
   * way to find where it is bound.
   */
  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * ContactBoxItemConfig is injected like any other dependency, so its binding decides which
   * configuration each new view model receives.
   */
  private final Provider<ContactBoxItemConfig> contactBoxItemConfigProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider;

  private final Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider;

  /**
   * The field name says preferred move-in date while its type is GetRentalMoveInDateUseCase. Both
   * names refer to this one dependency, which is passed as the thirteenth argument.
   */
  private final Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider;

  /**
   * Supplies the last constructor argument. If PromotionsStateHolder is scoped, view models built
   * from this factory share its state.
   */
  private final Provider<PromotionsStateHolder> promotionsStateHolderProvider;

  /**
   * Stores the providers as given with no null checks, so a null provider surfaces only as a
   * NullPointerException on the first get.
   */
  public ContactBoxItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<UtilWrapper> utilWrapperProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<ContactBoxItemConfig> contactBoxItemConfigProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<PromotionsStateHolder> promotionsStateHolderProvider) {
    this.homeProvider = homeProvider;
    this.useCaseProvider = useCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.rdpStickyFooterEventEmitterProvider = rdpStickyFooterEventEmitterProvider;
    this.trackerProvider = trackerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.contactBoxItemConfigProvider = contactBoxItemConfigProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.rentalAppsFlyerUseCaseProvider = rentalAppsFlyerUseCaseProvider;
    this.getCampaignIdUseCaseProvider = getCampaignIdUseCaseProvider;
    this.getPreferredMoveInDateProvider = getPreferredMoveInDateProvider;
    this.promotionsStateHolderProvider = promotionsStateHolderProvider;
  }

  @Override
  public ContactBoxItemViewModel get() {
    // Java evaluates these arguments left to right. If, say, the Bouncer provider throws, the
    // twelve providers after it are never asked and no view model is built. All fourteen parameter
    // types differ, so swapping two arguments fails to compile instead of passing the wrong
    // object.
    return newInstance(homeProvider.get(), useCaseProvider.get(), bouncerProvider.get(), utilWrapperProvider.get(), listingDetailsEventManagerProvider.get(), rdpStickyFooterEventEmitterProvider.get(), trackerProvider.get(), visibilityHelperProvider.get(), contactBoxItemConfigProvider.get(), displayUtilProvider.get(), rentalAppsFlyerUseCaseProvider.get(), getCampaignIdUseCaseProvider.get(), getPreferredMoveInDateProvider.get(), promotionsStateHolderProvider.get());
  }

  /**
   * Static counterpart of the constructor. It caches nothing, so two calls give two independent
   * factories over the same providers.
   */
  public static ContactBoxItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<UtilWrapper> utilWrapperProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<RDPStickyFooterEventEmitter> rdpStickyFooterEventEmitterProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<ContactBoxItemConfig> contactBoxItemConfigProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider,
      Provider<GetCampaignIdUseCase> getCampaignIdUseCaseProvider,
      Provider<GetRentalMoveInDateUseCase> getPreferredMoveInDateProvider,
      Provider<PromotionsStateHolder> promotionsStateHolderProvider) {
    return new ContactBoxItemViewModel_Factory(homeProvider, useCaseProvider, bouncerProvider, utilWrapperProvider, listingDetailsEventManagerProvider, rdpStickyFooterEventEmitterProvider, trackerProvider, visibilityHelperProvider, contactBoxItemConfigProvider, displayUtilProvider, rentalAppsFlyerUseCaseProvider, getCampaignIdUseCaseProvider, getPreferredMoveInDateProvider, promotionsStateHolderProvider);
  }

  /**
   * Calls the view model constructor with already resolved objects and skips the providers. get
   * funnels through here, so both paths share this single constructor call.
   */
  public static ContactBoxItemViewModel newInstance(IHome home, RentalUseCase useCase,
      Bouncer bouncer, UtilWrapper utilWrapper,
      ListingDetailsEventManager listingDetailsEventManager,
      RDPStickyFooterEventEmitter rdpStickyFooterEventEmitter, ListingDetailsTracker tracker,
      VisibilityHelper visibilityHelper, ContactBoxItemConfig contactBoxItemConfig,
      DisplayUtil displayUtil, RentalAppsFlyerUseCase rentalAppsFlyerUseCase,
      GetCampaignIdUseCase getCampaignIdUseCase,
      GetRentalMoveInDateUseCase getPreferredMoveInDate,
      PromotionsStateHolder promotionsStateHolder) {
    // Argument order must mirror the ContactBoxItemViewModel constructor exactly, because
    // arguments are matched by position, not by name.
    return new ContactBoxItemViewModel(home, useCase, bouncer, utilWrapper, listingDetailsEventManager, rdpStickyFooterEventEmitter, tracker, visibilityHelper, contactBoxItemConfig, displayUtil, rentalAppsFlyerUseCase, getCampaignIdUseCase, getPreferredMoveInDate, promotionsStateHolder);
  }
}
