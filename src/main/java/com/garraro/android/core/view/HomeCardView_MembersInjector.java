/*
 * Dagger members injector that fills twelve injected fields of a HomeCardView. The component
 * builds it through create with one Provider per dependency. injectMembers then asks each Provider
 * for a value and passes it to the matching public static setter, which assigns one field. The
 * setters can also be called alone to set a single field without building an injector.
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
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeCardView_MembersInjector implements MembersInjector<HomeCardView> {
  /**
   * The injector holds Providers rather than values, so dependencies are fetched each time
   * injectMembers runs, not when the injector is built.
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
   * Every parameter has a distinct type, so a misordered call fails to compile rather than wiring
   * the wrong Provider.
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
   * Factory used in place of the constructor. It forwards all twelve Providers unchanged and in
   * the same order.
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
   * Fields are set one after another in declaration order. If a Provider's get throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(HomeCardView instance) {
    // No null check is made, so a Provider returning null leaves that field null.
    injectSearchResultDisplayHelperUtil(instance, searchResultDisplayHelperUtilProvider.get());
    injectBouncer(instance, bouncerProvider.get());
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectHomeUseCase(instance, homeUseCaseProvider.get());
    injectSharingUtil(instance, sharingUtilProvider.get());
    injectDisplayUtil(instance, displayUtilProvider.get());
    // With a scoped binding every card receives the same AppState object. An unscoped binding
    // would give each injection its own.
    injectAppState(instance, appStateProvider.get());
    injectStreetViewUseCase(instance, streetViewUseCaseProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectRentalUseCase(instance, rentalUseCaseProvider.get());
    injectMobileConfigUseCase(instance, mobileConfigUseCaseProvider.get());
    injectRentalContactTracker(instance, rentalContactTrackerProvider.get());
  }

  /**
   * Each static setter assigns straight to the field, so the HomeCardView fields must be visible
   * from this package, that is, not private.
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

  /**
   * The last setter called by injectMembers, so this field is set only after the other eleven have
   * succeeded.
   */
  public static void injectRentalContactTracker(HomeCardView instance,
      RentalContactTracker rentalContactTracker) {
    instance.rentalContactTracker = rentalContactTracker;
  }
}
