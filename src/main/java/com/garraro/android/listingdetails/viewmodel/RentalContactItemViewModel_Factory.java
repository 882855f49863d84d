/*
 * Builds RentalContactItemViewModel instances for Dagger. The constructor stores one
 * javax.inject.Provider per dependency. Each get() call then pulls a value from every provider and
 * passes them to newInstance, which calls the view model constructor. create() builds the factory
 * from the same providers, and newInstance serves callers that already hold resolved dependencies.
 * Apart from the providers the factory keeps no state, so whether two view models share a
 * dependency depends only on how that provider is scoped.
 */
package com.garraro.android.listingdetails.viewmodel;

import com.garraro.android.feature.rentalcontactbox.RentalContactBoxConfig;
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxTracker;
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.listingdetails.analytics.RentalContactInlineTracker;
import com.garraro.android.listingdetails.rentals.RentalUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.DateHelper;
import com.garraro.android.util.UtilWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalContactItemViewModel_Factory implements Factory<RentalContactItemViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get() runs and
   * not when the factory is built.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RentalContactBoxConfig> configProvider;

  private final Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<RentalContactBoxTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  /**
   * The listed home is itself an injected dependency, so the view model uses whatever IHome
   * binding the graph offers when get() is called.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<RentalUseCase> rentalUseCaseProvider;

  private final Provider<RentalContactInlineTracker> inlineTrackerProvider;

  /**
   * Each provider is stored as given and none is checked here, so a null provider shows up only as
   * a NullPointerException on the first get().
   */
  public RentalContactItemViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalContactBoxConfig> configProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<DateHelper> dateHelperProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<RentalContactBoxTracker> trackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<RentalContactInlineTracker> inlineTrackerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.configProvider = configProvider;
    this.rentalContactBoxUseCaseProvider = rentalContactBoxUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
    this.homeProvider = homeProvider;
    this.rentalUseCaseProvider = rentalUseCaseProvider;
    this.inlineTrackerProvider = inlineTrackerProvider;
  }

  @Override
  public RentalContactItemViewModel get() {
    // Every provider is called exactly once per get(), in constructor-parameter order, so a
    // provider that throws stops construction before the view model exists.
    return newInstance(statsDUseCaseProvider.get(), configProvider.get(), rentalContactBoxUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), dateHelperProvider.get(), utilWrapperProvider.get(), trackerProvider.get(), bouncerProvider.get(), homeProvider.get(), rentalUseCaseProvider.get(), inlineTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor with no caching, so each call returns a separate factory
   * over the same providers.
   */
  public static RentalContactItemViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalContactBoxConfig> configProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<DateHelper> dateHelperProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<RentalContactBoxTracker> trackerProvider, Provider<Bouncer> bouncerProvider,
      Provider<IHome> homeProvider, Provider<RentalUseCase> rentalUseCaseProvider,
      Provider<RentalContactInlineTracker> inlineTrackerProvider) {
    return new RentalContactItemViewModel_Factory(statsDUseCaseProvider, configProvider, rentalContactBoxUseCaseProvider, listingDetailsEventManagerProvider, dateHelperProvider, utilWrapperProvider, trackerProvider, bouncerProvider, homeProvider, rentalUseCaseProvider, inlineTrackerProvider);
  }

  /**
   * Skips the providers and passes already-resolved values straight to the view model constructor,
   * in the same order get() reads them. A change to that constructor's parameters needs matching
   * edits here, in get(), in create() and in the fields.
   */
  public static RentalContactItemViewModel newInstance(StatsDUseCase statsDUseCase,
      RentalContactBoxConfig config, RentalContactBoxUseCase rentalContactBoxUseCase,
      ListingDetailsEventManager listingDetailsEventManager, DateHelper dateHelper, UtilWrapper utilWrapper,
      RentalContactBoxTracker tracker, Bouncer bouncer, IHome home, RentalUseCase rentalUseCase,
      RentalContactInlineTracker inlineTracker) {
    return new RentalContactItemViewModel(statsDUseCase, config, rentalContactBoxUseCase, listingDetailsEventManager, dateHelper, utilWrapper, tracker, bouncer, home, rentalUseCase, inlineTracker);
  }
}
