/*
 * Builds suggested-rentals view models by combining eleven injected dependencies with eleven
 * values known only at call time, such as the listing id, the selected home, lease terms, rent,
 * move-in date and contact details. It does not implement the plain Factory interface, because get
 * needs those runtime arguments. The Impl class in this document adapts it to the view model's own
 * Factory interface. get resolves every provider again and passes the provider results, followed
 * by the runtime values, unchanged and in order to newInstance, which calls the constructor.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation;

import android.content.res.Resources;

import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxTracker;
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxUseCase;
import com.garraro.android.core.listingdetails.rentals.RentalRepository;
import com.garraro.android.core.listingdetails.rentals.domain.useCases.GetKeyAttributesItemFromHomeUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.PhotosCalculator;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.uikit.util.DisplayUtil;

import dagger.internal.Provider;

import java.time.LocalDate;

public final class SuggestedRentalsViewModel_Factory {
  /**
   * Each field holds a provider for one constructor dependency. They stay unresolved so the
   * dependencies are looked up for each view model rather than once for the factory.
   */
  private final Provider<RentalRepository> rentalRepositoryProvider;

  private final Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider;

  private final Provider<GetKeyAttributesItemFromHomeUseCase> getKeyAttributesItemFromHomeUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<RentalContactBoxTracker> trackerProvider;

  /**
   * Built by SuggestedRentalsResources_Factory from a Context, through a binding separate from the
   * raw Resources provider above.
   */
  private final Provider<SuggestedRentalsResources> suggestedRentalResourcesProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * The provider types are all distinct, so a misordered argument is a compile error. create
   * forwards to this constructor in the same order.
   */
  public SuggestedRentalsViewModel_Factory(Provider<RentalRepository> rentalRepositoryProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<GetKeyAttributesItemFromHomeUseCase> getKeyAttributesItemFromHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<Resources> resourcesProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RentalContactBoxTracker> trackerProvider,
      Provider<SuggestedRentalsResources> suggestedRentalResourcesProvider,
      Provider<Bouncer> bouncerProvider) {
    this.rentalRepositoryProvider = rentalRepositoryProvider;
    this.rentalContactBoxUseCaseProvider = rentalContactBoxUseCaseProvider;
    this.getKeyAttributesItemFromHomeUseCaseProvider = getKeyAttributesItemFromHomeUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.suggestedRentalResourcesProvider = suggestedRentalResourcesProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * The runtime parameters keep their declared order, with email before phone. Both are Strings,
   * so a swapped call still compiles and mixes them up. The boxed Double rentPrice and Boolean
   * isRentalCancelled can carry null, but the primitive selectedHomeId and the boolean flags
   * cannot.
   */
  public SuggestedRentalsViewModel get(String listingId, long selectedHomeId,
      SuggestedRentalsUserInfo userInfo, boolean isFullScreen,
      boolean selectedHomeIsRentalFeesAvailable, String leaseTerms, Double rentPrice,
      Boolean isRentalCancelled, LocalDate moveInDate, String email, String phone) {
    // The providers are resolved left to right before construction, so a failing provider stops
    // the build before any view model exists. For example, a call with selectedHomeId 42 and a
    // null rentPrice reaches the constructor with 42 and null unchanged.
    return newInstance(rentalRepositoryProvider.get(), rentalContactBoxUseCaseProvider.get(), getKeyAttributesItemFromHomeUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), photosCalculatorProvider.get(), visibilityHelperProvider.get(), resourcesProvider.get(), displayUtilProvider.get(), trackerProvider.get(), suggestedRentalResourcesProvider.get(), bouncerProvider.get(), listingId, selectedHomeId, userInfo, isFullScreen, selectedHomeIsRentalFeesAvailable, leaseTerms, rentPrice, isRentalCancelled, moveInDate, email, phone);
  }

  /**
   * Static entry point that only forwards the eleven providers to the constructor and resolves
   * none of them.
   */
  public static SuggestedRentalsViewModel_Factory create(
      Provider<RentalRepository> rentalRepositoryProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<GetKeyAttributesItemFromHomeUseCase> getKeyAttributesItemFromHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<Resources> resourcesProvider,
      Provider<DisplayUtil> displayUtilProvider,
      Provider<RentalContactBoxTracker> trackerProvider,
      Provider<SuggestedRentalsResources> suggestedRentalResourcesProvider,
      Provider<Bouncer> bouncerProvider) {
    return new SuggestedRentalsViewModel_Factory(rentalRepositoryProvider, rentalContactBoxUseCaseProvider, getKeyAttributesItemFromHomeUseCaseProvider, mobileConfigUseCaseProvider, photosCalculatorProvider, visibilityHelperProvider, resourcesProvider, displayUtilProvider, trackerProvider, suggestedRentalResourcesProvider, bouncerProvider);
  }

  /**
   * Takes the dependencies first and the runtime values second, in the view model constructor's
   * order, so it can be called with ready-made objects and no providers.
   */
  public static SuggestedRentalsViewModel newInstance(RentalRepository rentalRepository,
      RentalContactBoxUseCase rentalContactUseCase,
      GetKeyAttributesItemFromHomeUseCase getKeyAttributesItemFromHomeUseCase,
      MobileConfigUseCase mobileConfigUseCase, PhotosCalculator photosCalculator,
      VisibilityHelper visibilityHelper, Resources resources, DisplayUtil displayUtil,
      RentalContactBoxTracker tracker, SuggestedRentalsResources suggestedRentalResources,
      Bouncer bouncer, String listingId, long selectedHomeId, SuggestedRentalsUserInfo userInfo,
      boolean isFullScreen, boolean selectedHomeIsRentalFeesAvailable, String leaseTerms,
      Double rentPrice, Boolean isRentalCancelled, LocalDate moveInDate, String email,
      String phone) {
    // No argument is checked or altered here, so null or empty strings reach the constructor as
    // given.
    return new SuggestedRentalsViewModel(rentalRepository, rentalContactUseCase, getKeyAttributesItemFromHomeUseCase, mobileConfigUseCase, photosCalculator, visibilityHelper, resources, displayUtil, tracker, suggestedRentalResources, bouncer, listingId, selectedHomeId, userInfo, isFullScreen, selectedHomeIsRentalFeesAvailable, leaseTerms, rentPrice, isRentalCancelled, moveInDate, email, phone);
  }
}
