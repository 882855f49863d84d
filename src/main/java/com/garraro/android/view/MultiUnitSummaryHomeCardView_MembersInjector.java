/*
 * Dagger members injector that fills the injectable fields of a MultiUnitSummaryHomeCardView from
 * fifteen providers. create or the constructor captures the providers, and injectMembers then
 * calls get() on each provider once per injection. The first twelve values go through
 * HomeCardView_MembersInjector's static setters for the inherited fields. The last three are
 * assigned directly to this class's own fields by the static inject methods below. Those fields
 * must be reachable from this package, because they are written directly and not through setters.
 */
package com.garraro.android.view;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.StreetViewUseCase;
import com.garraro.android.feature.rentalcontactbox.RentalContactTracker;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.AppState;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.SearchResultDisplayHelperUtil;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.SharingUtil;
import com.garraro.android.util.VisibilityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is held as given, and nothing is resolved until injectMembers runs, so the
 * provider's scope decides whether repeated injections share one instance.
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
   * This is a second SearchResultDisplayHelperUtil provider, separate from the first. It feeds the
   * subclass field mHelperUtil, while the first feeds the inherited field.
   */
  private final Provider<SearchResultDisplayHelperUtil> mHelperUtilProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  /**
   * Likewise separate from appStateProvider: this one fills the subclass field appstate, and the
   * other fills the inherited appState.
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
   * Static factory that only forwards its arguments to the constructor, in the same order. The
   * provider order in both signatures must match the field assignments.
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

  @Override
  public void injectMembers(MultiUnitSummaryHomeCardView instance) {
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
    injectMHelperUtil(instance, mHelperUtilProvider.get());
    injectVisibilityHelper(instance, visibilityHelperProvider.get());
    injectAppstate(instance, appstateProvider.get());
  }

  /**
   * Writes the field directly, without a null check, so a null value from the provider ends up
   * stored in the field.
   */
  public static void injectMHelperUtil(MultiUnitSummaryHomeCardView instance,
      SearchResultDisplayHelperUtil mHelperUtil) {
    instance.mHelperUtil = mHelperUtil;
  }

  public static void injectVisibilityHelper(MultiUnitSummaryHomeCardView instance,
      VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectAppstate(MultiUnitSummaryHomeCardView instance, AppState appstate) {
    instance.appstate = appstate;
  }
}
