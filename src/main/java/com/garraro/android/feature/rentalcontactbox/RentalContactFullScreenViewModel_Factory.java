/*
 * Assembles RentalContactFullScreenViewModel for Dagger from ten dependency providers. These
 * include the config, use case and both trackers built by the sibling factories in this package,
 * plus a SavedStateHandle. create() and the constructor only store the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and passes them all to
 * newInstance, the single spot that calls the view model constructor. Code that already holds the
 * objects can call newInstance directly.
 */
package com.garraro.android.feature.rentalcontactbox;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.listingdetails.ListingDetailsEventManager;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.DateHelper;
import com.garraro.android.util.UtilWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalContactFullScreenViewModel_Factory implements Factory<RentalContactFullScreenViewModel> {
  /**
   * There is one provider per constructor parameter, declared in the same order the view model's
   * constructor takes them.
   */
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RentalContactBoxConfig> configProvider;

  private final Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<UtilWrapper> utilWrapperProvider;

  private final Provider<RentalContactTracker> rentalContactTrackerProvider;

  private final Provider<RentalContactBoxTracker> rentalContactBoxTrackerProvider;

  /**
   * The SavedStateHandle comes through a provider like the others, so its value is read when get()
   * runs rather than when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RentalContactFullScreenViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalContactBoxConfig> configProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<DateHelper> dateHelperProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<RentalContactTracker> rentalContactTrackerProvider,
      Provider<RentalContactBoxTracker> rentalContactBoxTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Bouncer> bouncerProvider) {
    // These are assignments only; no provider is called here, so no dependency is created while
    // the factory is being built.
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.configProvider = configProvider;
    this.rentalContactBoxUseCaseProvider = rentalContactBoxUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.utilWrapperProvider = utilWrapperProvider;
    this.rentalContactTrackerProvider = rentalContactTrackerProvider;
    this.rentalContactBoxTrackerProvider = rentalContactBoxTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RentalContactFullScreenViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in parameter
    // order from statsDUseCaseProvider to bouncerProvider. Every call produces a new view model,
    // and if any provider throws, no view model is built.
    return newInstance(statsDUseCaseProvider.get(), configProvider.get(), rentalContactBoxUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), dateHelperProvider.get(), utilWrapperProvider.get(), rentalContactTrackerProvider.get(), rentalContactBoxTrackerProvider.get(), savedStateHandleProvider.get(), bouncerProvider.get());
  }

  public static RentalContactFullScreenViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalContactBoxConfig> configProvider,
      Provider<RentalContactBoxUseCase> rentalContactBoxUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<DateHelper> dateHelperProvider, Provider<UtilWrapper> utilWrapperProvider,
      Provider<RentalContactTracker> rentalContactTrackerProvider,
      Provider<RentalContactBoxTracker> rentalContactBoxTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Bouncer> bouncerProvider) {
    // This static entry point for wiring the graph only forwards the ten providers to the
    // constructor.
    return new RentalContactFullScreenViewModel_Factory(statsDUseCaseProvider, configProvider, rentalContactBoxUseCaseProvider, listingDetailsEventManagerProvider, dateHelperProvider, utilWrapperProvider, rentalContactTrackerProvider, rentalContactBoxTrackerProvider, savedStateHandleProvider, bouncerProvider);
  }

  public static RentalContactFullScreenViewModel newInstance(StatsDUseCase statsDUseCase,
      RentalContactBoxConfig config, RentalContactBoxUseCase rentalContactBoxUseCase,
      ListingDetailsEventManager listingDetailsEventManager, DateHelper dateHelper,
      UtilWrapper utilWrapper, RentalContactTracker rentalContactTracker,
      RentalContactBoxTracker rentalContactBoxTracker, SavedStateHandle savedStateHandle,
      Bouncer bouncer) {
    // Arguments go straight through in the same order, so any change to the view model's
    // constructor signature must be mirrored here, in get() and in the provider fields.
    return new RentalContactFullScreenViewModel(statsDUseCase, config, rentalContactBoxUseCase, listingDetailsEventManager, dateHelper, utilWrapper, rentalContactTracker, rentalContactBoxTracker, savedStateHandle, bouncer);
  }
}
