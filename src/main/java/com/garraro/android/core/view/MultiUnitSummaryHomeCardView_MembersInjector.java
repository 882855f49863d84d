/*
 * Supplies a MultiUnitSummaryHomeCardView's dependencies through Dagger's MembersInjector
 * contract. The constructor, or the static create factory, stores one Provider per injected field;
 * injectMembers then calls get on each and writes the results into the instance. It fills the
 * fields inherited from HomeCardView first, through that class's static injectors, and then the
 * three fields declared on the card itself. The public static inject methods also let other code
 * set one field without building the injector.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.StreetViewUseCase;
import com.garraro.android.core.feature.rentalcontactbox.RentalContactTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.SharingUtil;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds fifteen providers, one per field written in injectMembers; the parameter order of the
 * constructor and of create matches the order of these fields.
 */
public final class MultiUnitSummaryHomeCardView_MembersInjector implements MembersInjector<MultiUnitSummaryHomeCardView> {
  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<SharingUtil> sharingUtilProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<StreetViewUseCase> streetViewUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<RentalUseCase> rentalUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<RentalContactTracker> rentalContactTrackerProvider;

  /**
   * A second SearchResultDisplayHelperUtil provider, separate from the first, that feeds the
   * card's own mHelperUtil field rather than the inherited one.
   */
  private final Provider<SearchResultDisplayHelperUtil> mHelperUtilProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * Likewise a separate AppState provider for the card's appstate field, apart from
   * appStateProvider, which fills the inherited field; each one gets its own get call.
   */
  private final Provider<AppState> appstateProvider;

  public MultiUnitSummaryHomeCardView_MembersInjector(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Bouncer> bouncerProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<SharingUtil> sharingUtilProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AppState> appStateProvider,
      Provider<StreetViewUseCase> streetViewUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<RentalContactTracker> rentalContactTrackerProvider,
      Provider<SearchResultDisplayHelperUtil> mHelperUtilProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<AppState> appstateProvider) {
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.bouncerProvider = bouncerProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.sharingUtilProvider = sharingUtilProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.appStateProvider = appStateProvider;
    this.streetViewUseCaseProvider = streetViewUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.rentalUseCaseProvider = rentalUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.rentalContactTrackerProvider = rentalContactTrackerProvider;
    this.mHelperUtilProvider = mHelperUtilProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.appstateProvider = appstateProvider;
  }

  /**
   * Static factory taking the same arguments in the same order; swapping two providers of the same
   * type here, such as the two AppState ones, would still compile but fill the wrong fields.
   */
  public static MembersInjector<MultiUnitSummaryHomeCardView> create(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Bouncer> bouncerProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<SharingUtil> sharingUtilProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AppState> appStateProvider,
      Provider<StreetViewUseCase> streetViewUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<RentalContactTracker> rentalContactTrackerProvider,
      Provider<SearchResultDisplayHelperUtil> mHelperUtilProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<AppState> appstateProvider) {
    return new MultiUnitSummaryHomeCardView_MembersInjector(searchResultDisplayHelperUtilProvider, bouncerProvider, sharedStorageProvider, homeUseCaseProvider, sharingUtilProvider, displayUtilProvider, appStateProvider, streetViewUseCaseProvider, loginManagerProvider, rentalUseCaseProvider, mobileConfigUseCaseProvider, rentalContactTrackerProvider, mHelperUtilProvider, visibilityHelperProvider, appstateProvider);
  }

  /**
   * Each get is called once per injection, so whether a fresh object or a shared one arrives
   * depends on that provider's binding.
   */
  @Override
  public void injectMembers(MultiUnitSummaryHomeCardView instance) {
    // Inherited fields are set through HomeCardView_MembersInjector's static methods, in the order
    // of their providers, before any field of this subclass.
    HomeCardView_MembersInjector.injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    HomeCardView_MembersInjector.injectBouncer(instance, bouncerProvider.get());
    HomeCardView_MembersInjector.injectSharedStorage(instance, sharedStorageProvider.get());
    HomeCardView_MembersInjector.injectHomeUseCase(instance, homeUseCaseProvider.get());
    HomeCardView_MembersInjector.injectSharingUtil(instance, sharingUtilProvider.get());
    HomeCardView_MembersInjector.injectDisplayUtil(instance, displayUtilProvider.get());
    HomeCardView_MembersInjector.injectAppState(instance, appStateProvider.get());
    HomeCardView_MembersInjector.injectStreetViewUseCase(instance, streetViewUseCaseProvider.get());
    HomeCardView_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    HomeCardView_MembersInjector.injectRentalUseCase(instance, rentalUseCaseProvider.get());
    HomeCardView_MembersInjector.injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    HomeCardView_MembersInjector.injectRentalContactTracker(instance, rentalContactTrackerProvider.get());
    // The card's own fields are written last; the helper and the app state here come from the
    // second providers, not the ones passed to the inherited setters above.
    injectMHelperUtil(instance, mHelperUtilProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectAppstate(instance, appstateProvider.get());
  }

  /**
   * Writes the field directly, which needs mHelperUtil to be visible within this package; the
   * value is assigned as given, with no null check.
   */
  public static void injectMHelperUtil(MultiUnitSummaryHomeCardView instance,
      SearchResultDisplayHelperUtil mHelperUtil) {
    instance.mHelperUtil = mHelperUtil;
  }

  /**
   * Same direct assignment for visibilityHelper, callable on its own to set just this field.
   */
  public static void injectVisibilityHelper(MultiUnitSummaryHomeCardView instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  /**
   * Sets the subclass's appstate field, which is separate from the AppState field filled through
   * HomeCardView_MembersInjector.
   */
  public static void injectAppstate(MultiUnitSummaryHomeCardView instance, AppState appstate) {
    instance.appstate = appstate;
  }
}
