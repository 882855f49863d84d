/*
 * Creates SuggestedRentalsViewModel instances by joining dependencies resolved from providers at
 * call time with per-listing values passed in by the caller. The path runs from get, which
 * resolves each provider and appends the six caller values, through newInstance, which passes the
 * combined eighteen arguments by position to the view model constructor. The only state kept is
 * the twelve provider references, fixed in the constructor and never reassigned. create is a
 * static route to the constructor with the same parameter order.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation;

import com.garraro.android.feature.rentalcontactbox.RentalContactBoxTracker;
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.rentals.RentalRepository;
import com.garraro.android.listingdetails.rentals.domain.useCases.GetKeyAttributesItemFromHomeUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.PhotosCalculator;
import com.garraro.android.util.StringResolver;
import com.garraro.android.util.VisibilityHelper;

import javax.inject.Provider;

/**
 * Pairs twelve dependencies taken from providers with six values supplied per call: rental id,
 * property id, user info, the two flags and the success message. This class does not implement
 * SuggestedRentalsViewModel.Factory itself; SuggestedRentalsViewModel_Factory_Impl adapts it to
 * that interface.
 */
public final class SuggestedRentalsViewModel_Factory {
  /**
   * The twelve provider fields are declared in the same order as the constructor parameters and
   * the newInstance arguments; keeping those three lists aligned makes a missed or extra
   * dependency easy to spot.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RentalRepository> rentalRepositoryProvider;

  private final Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider;

  private final Provider<GetKeyAttributesItemFromHomeUseCase> getKeyAttributesItemFromHomeUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<PhotosCalculator> photosCalculatorProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<DisplayUtil> displayUtilProvider;

  private final Provider<RentalContactBoxTracker> trackerProvider;

  private final Provider<SuggestedRentalsResources> resourcesProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * Only stores references. Dependencies are resolved later, inside get, so a provider that cannot
   * supply its value fails when a view model is requested, not when this factory is built.
   */
  public SuggestedRentalsViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalRepository> rentalRepositoryProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<GetKeyAttributesItemFromHomeUseCase> getKeyAttributesItemFromHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<StringResolver> stringResolverProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<RentalContactBoxTracker> trackerProvider,
      Provider<SuggestedRentalsResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.rentalRepositoryProvider = rentalRepositoryProvider;
    this.rentalContactBoxUseCaseProvider = rentalContactBoxUseCaseProvider;
    this.getKeyAttributesItemFromHomeUseCaseProvider = getKeyAttributesItemFromHomeUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.photosCalculatorProvider = photosCalculatorProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.displayUtilProvider = displayUtilProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Every call reads all twelve providers again and builds a new view model, so nothing is shared
   * between listings here.
   */
  public SuggestedRentalsViewModel get(String rentalId, long propertyId,
      SuggestedRentalsUserInfo userInfo, boolean isRequestATour, boolean submissionSuccess,
      String successMessage) {
    // Java evaluates these arguments left to right, so the providers are read in field order
    // before the six caller values are appended; if any get throws, no view model is created. The
    // caller values pass through untouched and unchecked: get("r1", 42L, info, true, false,
    // "Sent") ends as newInstance(twelve dependencies, "r1", 42L, info, true, false, "Sent").
    return newInstance(statsDUseCaseProvider.get(), rentalRepositoryProvider.get(), rentalContactBoxUseCaseProvider.get(), getKeyAttributesItemFromHomeUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), photosCalculatorProvider.get(), visibilityHelperProvider.get(), stringResolverProvider.get(), displayUtilProvider.get(), trackerProvider.get(), resourcesProvider.get(), bouncerProvider.get(), rentalId, propertyId, userInfo, isRequestATour, submissionSuccess, successMessage);
  }

  /**
   * All twelve parameters have distinct Provider types, so a swapped pair here fails to compile,
   * unlike the same-typed per-call values of get.
   */
  public static SuggestedRentalsViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalRepository> rentalRepositoryProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<GetKeyAttributesItemFromHomeUseCase> getKeyAttributesItemFromHomeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<PhotosCalculator> photosCalculatorProvider,
      Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<StringResolver> stringResolverProvider, Provider<DisplayUtil> displayUtilProvider,
      Provider<RentalContactBoxTracker> trackerProvider,
      Provider<SuggestedRentalsResources> resourcesProvider, Provider<Bouncer> bouncerProvider) {
    // Returns a new factory on each call; it keeps no link to earlier factories built from the
    // same providers.
    return new SuggestedRentalsViewModel_Factory(statsDUseCaseProvider, rentalRepositoryProvider, rentalContactBoxUseCaseProvider, getKeyAttributesItemFromHomeUseCaseProvider, mobileConfigUseCaseProvider, photosCalculatorProvider, visibilityHelperProvider, stringResolverProvider, displayUtilProvider, trackerProvider, resourcesProvider, bouncerProvider);
  }

  /**
   * Argument order must match the SuggestedRentalsViewModel constructor. isRequestATour and
   * submissionSuccess are both boolean, and rentalId and successMessage are both String. Swapping
   * either pair still compiles but hands the view model the wrong values.
   */
  public static SuggestedRentalsViewModel newInstance(StatsDUseCase statsDUseCase,
      RentalRepository rentalRepository, RentalContactBoxUseCase rentalContactBoxUseCase,
      GetKeyAttributesItemFromHomeUseCase getKeyAttributesItemFromHomeUseCase,
      MobileConfigUseCase mobileConfigUseCase, PhotosCalculator photosCalculator,
      VisibilityHelper visibilityHelper, StringResolver stringResolver, DisplayUtil displayUtil,
      RentalContactBoxTracker tracker, SuggestedRentalsResources resources, Bouncer bouncer,
      String rentalId, long propertyId, SuggestedRentalsUserInfo userInfo, boolean isRequestATour,
      boolean submissionSuccess, String successMessage) {
    // Calls the view model constructor directly, with no caching or checks, so each call returns a
    // separate object; being static, it can also be called with values resolved elsewhere,
    // bypassing the providers.
    return new SuggestedRentalsViewModel(statsDUseCase, rentalRepository, rentalContactBoxUseCase, getKeyAttributesItemFromHomeUseCase, mobileConfigUseCase, photosCalculator, visibilityHelper, stringResolver, displayUtil, tracker, resources, bouncer, rentalId, propertyId, userInfo, isRequestATour, submissionSuccess, successMessage);
  }
}
