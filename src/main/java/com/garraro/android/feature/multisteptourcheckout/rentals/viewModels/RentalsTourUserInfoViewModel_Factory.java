/*
 * Builds the user-info view model for the rentals tour checkout from six dependency providers. The
 * providers are stored at construction and resolved only when get() is called, so each get() call
 * builds a new view model from whatever the providers hand back at that moment. The static create
 * and newInstance methods split the two steps: create wraps the providers, and newInstance takes
 * already resolved dependencies and calls the constructor directly.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourTracker;
import com.garraro.android.feature.multisteptourcheckout.rentals.RentalsTourUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.UtilWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the six providers, so one factory can serve any number of get() calls.
 */
public final class RentalsTourUserInfoViewModel_Factory implements Factory<RentalsTourUserInfoViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RentalsTourUseCase> rentalsTourUseCaseProvider;

  /**
   * Supplies a UtilWrapper, which is handed to the view model as its phoneNumberUtil constructor
   * argument.
   */
  private final Provider<UtilWrapper> phoneNumberUtilProvider;

  private final Provider<RentalsTourTracker> trackerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RentalsTourUserInfoViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RentalsTourUseCase> rentalsTourUseCaseProvider,
      Provider<UtilWrapper> phoneNumberUtilProvider, Provider<RentalsTourTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rentalsTourUseCaseProvider = rentalsTourUseCaseProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.trackerProvider = trackerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public RentalsTourUserInfoViewModel get() {
    // Calls each provider exactly once, in the same order as the constructor parameters. Whether
    // two view models share a dependency depends only on how each provider is scoped, since this
    // factory caches nothing.
    return newInstance(statsDUseCaseProvider.get(), savedStateHandleProvider.get(), rentalsTourUseCaseProvider.get(), phoneNumberUtilProvider.get(), trackerProvider.get(), bouncerProvider.get());
  }

  /**
   * Resolves nothing here. A provider that fails or returns null only shows that when get() runs.
   */
  public static RentalsTourUserInfoViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RentalsTourUseCase> rentalsTourUseCaseProvider,
      Provider<UtilWrapper> phoneNumberUtilProvider, Provider<RentalsTourTracker> trackerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new RentalsTourUserInfoViewModel_Factory(statsDUseCaseProvider, savedStateHandleProvider, rentalsTourUseCaseProvider, phoneNumberUtilProvider, trackerProvider, bouncerProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the view model without providers.
   * Its parameter order must stay in step with both get() and the view model's constructor.
   */
  public static RentalsTourUserInfoViewModel newInstance(StatsDUseCase statsDUseCase,
      SavedStateHandle savedStateHandle, RentalsTourUseCase rentalsTourUseCase,
      UtilWrapper phoneNumberUtil, RentalsTourTracker tracker, Bouncer bouncer) {
    return new RentalsTourUserInfoViewModel(statsDUseCase, savedStateHandle, rentalsTourUseCase, phoneNumberUtil, tracker, bouncer);
  }
}
