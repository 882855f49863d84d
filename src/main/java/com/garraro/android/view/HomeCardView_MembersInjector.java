/*
 * Supplies a HomeCardView with its twelve dependencies, one Dagger provider for each. The
 * dependency graph builds an instance through create(). Each injectMembers call asks every
 * provider for a value and writes it straight onto the matching field of the view through the
 * static inject methods. Because the fields are assigned directly rather than through setters,
 * HomeCardView must keep them non-private and in this package. The static setters can also be
 * called one by one to fill a single field.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCardView_MembersInjector implements MembersInjector<HomeCardView> {
  /**
   * Providers are kept for the life of this injector, and get() is called again on every
   * injectMembers call; whether that yields a shared or a new object depends on how each type is
   * bound.
   */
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
   * Parameter order here must match create() and the field list. All twelve parameter types
   * differ, so a swapped pair fails to compile rather than mixing up dependencies.
   */
  public HomeCardView_MembersInjector(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Bouncer> bouncerProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<SharingUtil> sharingUtilProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AppState> appStateProvider,
      Provider<StreetViewUseCase> streetViewUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<RentalContactTracker> rentalContactTrackerProvider) {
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
  }

  /**
   * Static factory with the same parameter order as the constructor; it only forwards the
   * providers and does no other work.
   */
  public static MembersInjector<HomeCardView> create(
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<Bouncer> bouncerProvider, Provider<SharedStorage> sharedStorageProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<SharingUtil> sharingUtilProvider,
      Provider<DisplayUtil> displayUtilProvider, Provider<AppState> appStateProvider,
      Provider<StreetViewUseCase> streetViewUseCaseProvider,
      Provider<LoginManager> loginManagerProvider, Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<RentalContactTracker> rentalContactTrackerProvider) {
    return new HomeCardView_MembersInjector(searchResultDisplayHelperUtilProvider, bouncerProvider, sharedStorageProvider, homeUseCaseProvider, sharingUtilProvider, displayUtilProvider, appStateProvider, streetViewUseCaseProvider, loginManagerProvider, rentalUseCaseProvider, mobileConfigUseCaseProvider, rentalContactTrackerProvider);
  }

  /**
   * Fields are filled in a fixed order. If a provider's get() throws, the fields before it are
   * already set and the later ones stay untouched, so the view is left half-injected. With a null
   * instance, the first provider is still queried, and the first field write then throws
   * NullPointerException.
   */
  @Override
  public void injectMembers(HomeCardView instance) {
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectStreetViewUseCase(instance, streetViewUseCaseProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectRentalUseCase(instance, rentalUseCaseProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectRentalContactTracker(instance, rentalContactTrackerProvider.get());
  }

  /**
   * Each static inject method stores its argument with no null check, so a null value simply
   * overwrites the field.
   */
  public static void injectSearchResultDisplayHelperUtil(HomeCardView instance,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil) {
    instance.searchResultDisplayHelperUtil = searchResultDisplayHelperUtil;
  }

  public static void injectBouncer(HomeCardView instance, Bouncer bouncer) {
    instance.bouncer = bouncer;
  }

  public static void injectSharedStorage(HomeCardView instance, SharedStorage sharedStorage) {
    instance.sharedStorage = sharedStorage;
  }

  /**
   * The use cases, login manager and tracker are handed over as the provider returns them. This
   * injector keeps no reference to the view afterwards.
   */
  public static void injectHomeUseCase(HomeCardView instance, HomeUseCase homeUseCase) {
    instance.homeUseCase = homeUseCase;
  }

  public static void injectSharingUtil(HomeCardView instance, SharingUtil sharingUtil) {
    instance.sharingUtil = sharingUtil;
  }

  public static void injectDisplayUtil(HomeCardView instance, DisplayUtil displayUtil) {
    instance.displayUtil = displayUtil;
  }

  public static void injectAppState(HomeCardView instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectStreetViewUseCase(HomeCardView instance,
      StreetViewUseCase streetViewUseCase) {
    instance.streetViewUseCase = streetViewUseCase;
  }

  public static void injectLoginManager(HomeCardView instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectRentalUseCase(HomeCardView instance, RentalUseCase rentalUseCase) {
    instance.rentalUseCase = rentalUseCase;
  }

  public static void injectMobileConfigUseCase(HomeCardView instance,
      MobileConfigUseCase mobileConfigUseCase) {
    instance.mobileConfigUseCase = mobileConfigUseCase;
  }

  public static void injectRentalContactTracker(HomeCardView instance,
      RentalContactTracker rentalContactTracker) {
    // This is the last field written in injectMembers, so it is set only if all eleven earlier
    // providers returned without throwing.
    instance.rentalContactTracker = rentalContactTracker;
  }
}
