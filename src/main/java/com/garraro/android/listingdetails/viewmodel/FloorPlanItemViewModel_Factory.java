/*
 * Builds FloorPlanItemViewModel instances from eleven injected providers, the most dependencies of
 * any view model factory here. The constructor, or the static create method that only forwards to
 * it, stores the providers without calling them. get later resolves every provider once and hands
 * the values to newInstance, which runs the view model constructor. Because nothing is cached,
 * each get call produces a separate view model. Any sharing of the underlying dependencies comes
 * from the providers' own scoping.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.rentals.FloorPlanUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase;
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.StringResolver;
import com.garraro.android.util.UtilWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloorPlanItemViewModel_Factory implements Factory<FloorPlanItemViewModel> {
  /**
   * Holding providers rather than values defers each lookup until get runs, so building the
   * factory creates no dependencies.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<FloorPlanUseCase> useCaseProvider;

  private final Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Stores the providers exactly as given; a null provider is not rejected here and would only
   * fail when get dereferences it.
   */
  public FloorPlanItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<FloorPlanUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<StringResolver> stringResolverProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<UtilWrapper> utilWrapperProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.useCaseProvider = useCaseProvider;
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.getLaunchRentalInquiryEventUseCaseProvider = getLaunchRentalInquiryEventUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public FloorPlanItemViewModel get() {
    // Resolves all eleven providers left to right, in the view model's constructor order, then
    // delegates; for example, two get calls make 22 provider lookups and return two distinct view
    // models. Every parameter type differs, so passing the values in the wrong order would fail to
    // compile rather than wire the wrong dependency.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), useCaseProvider.get(), getContactInfoUseCaseProvider.get(), getLaunchRentalInquiryEventUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), trackerProvider.get(), stringResolverProvider.get(), displayUtilProvider.get(), utilWrapperProvider.get(), bouncerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call and
   * does no caching of its own.
   */
  public static FloorPlanItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<FloorPlanUseCase> useCaseProvider,
      Provider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      Provider<GetLaunchRentalInquiryEventUseCase> getLaunchRentalInquiryEventUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<StringResolver> stringResolverProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<UtilWrapper> utilWrapperProvider, Provider<Bouncer> bouncerProvider) {
    return new FloorPlanItemViewModel_Factory(statsDUseCaseProvider, homeProvider, useCaseProvider, getContactInfoUseCaseProvider, getLaunchRentalInquiryEventUseCaseProvider, listingDetailsEventManagerProvider, trackerProvider, stringResolverProvider, displayUtilProvider, utilWrapperProvider, bouncerProvider);
  }

  /**
   * Builds the view model from ready values without consulting any provider; here the tracker
   * comes before the string resolver, the reverse of the fees-and-policies factory.
   */
  public static FloorPlanItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      FloorPlanUseCase useCase, GetContactInfoUseCase getContactInfoUseCase,
      GetLaunchRentalInquiryEventUseCase getLaunchRentalInquiryEventUseCase,
      ListingDetailsEventManager listingDetailsEventManager, ListingDetailsTracker tracker,
      StringResolver stringResolver, DisplayUtil displayUtil, UtilWrapper utilWrapper,
      Bouncer bouncer) {
    return new FloorPlanItemViewModel(statsDUseCase, home, useCase, getContactInfoUseCase, getLaunchRentalInquiryEventUseCase, listingDetailsEventManager, tracker, stringResolver, displayUtil, utilWrapper, bouncer);
  }
}
