/*
 * Builds ContactBoxItemViewModel instances for Dagger from eleven providers held as fields.
 * Construction and create() only store the providers; resolution waits until get(). get() asks
 * each provider for one value and passes all eleven, in constructor order, to newInstance, which
 * calls the view model's constructor. No instance or dependency is cached here, so each get()
 * returns a new view model backed by freshly requested dependencies.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.analytics.marketing.RentalAppsFlyerUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.UtilWrapper;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactBoxItemViewModel_Factory implements Factory<ContactBoxItemViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<IHome> homeProvider;

  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * ContactBoxItemConfig comes from this same package, so it is injected like any other
   * dependency, through its own provider.
   */
  private final Provider<ContactBoxItemConfig> contactBoxItemConfigProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider;

  /**
   * Only assigns the fields. Calling no provider here keeps this factory cheap to build, even when
   * some dependency is costly or not yet available.
   */
  public ContactBoxItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> useCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<ContactBoxItemConfig> contactBoxItemConfigProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeProvider = homeProvider;
    this.useCaseProvider = useCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.contactBoxItemConfigProvider = contactBoxItemConfigProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.rentalAppsFlyerUseCaseProvider = rentalAppsFlyerUseCaseProvider;
  }

  @Override
  public ContactBoxItemViewModel get() {
    // One get() per provider per call, with the results handed over in the exact order newInstance
    // declares them. Any provider that throws makes this call fail before the view model is
    // constructed.
    return newInstance(statsDUseCaseProvider.get(), homeProvider.get(), useCaseProvider.get(), bouncerProvider.get(), utilWrapperProvider.get(), listingDetailsEventManagerProvider.get(), trackerProvider.get(), visibilityHelperProvider.get(), contactBoxItemConfigProvider.get(), displayUtilProvider.get(), rentalAppsFlyerUseCaseProvider.get());
  }

  /**
   * Static creation path for Dagger code. It wraps the given providers in a new factory each time
   * and does not reuse earlier factories.
   */
  public static ContactBoxItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<IHome> homeProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<UtilWrapper> utilWrapperProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<ContactBoxItemConfig> contactBoxItemConfigProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RentalAppsFlyerUseCase> rentalAppsFlyerUseCaseProvider) {
    return new ContactBoxItemViewModel_Factory(statsDUseCaseProvider, homeProvider, useCaseProvider, bouncerProvider, utilWrapperProvider, listingDetailsEventManagerProvider, trackerProvider, visibilityHelperProvider, contactBoxItemConfigProvider, displayUtilProvider, rentalAppsFlyerUseCaseProvider);
  }

  /**
   * Builds the view model straight from already resolved dependencies, for callers that hold all
   * eleven objects. The parameter order must match the ContactBoxItemViewModel constructor, and
   * several of these types are distinct, so the compiler catches most reorderings.
   */
  public static ContactBoxItemViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      RentalUseCase useCase, Bouncer bouncer, UtilWrapper utilWrapper,
      ListingDetailsEventManager listingDetailsEventManager, ListingDetailsTracker tracker,
      VisibilityHelper visibilityHelper, ContactBoxItemConfig contactBoxItemConfig,
      DisplayUtil displayUtil, RentalAppsFlyerUseCase rentalAppsFlyerUseCase) {
    return new ContactBoxItemViewModel(statsDUseCase, home, useCase, bouncer, utilWrapper, listingDetailsEventManager, tracker, visibilityHelper, contactBoxItemConfig, displayUtil, rentalAppsFlyerUseCase);
  }
}
