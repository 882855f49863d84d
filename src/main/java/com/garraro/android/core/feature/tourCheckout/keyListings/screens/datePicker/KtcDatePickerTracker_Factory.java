/*
 * Builds KtcDatePickerTracker objects from three providers stored at construction. Each get() call
 * asks every provider for one value, in the order factory, tour use case, helper, and passes the
 * three values to newInstance. Nothing is cached, so every get() returns a new tracker.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker;

import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcTrackerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcDatePickerTracker_Factory implements Factory<KtcDatePickerTracker> {
  /**
   * Supplies the TrackingController.Factory that becomes the tracker's first constructor argument.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<KtcTrackerHelper> helperProvider;

  public KtcDatePickerTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<KtcTrackerHelper> helperProvider) {
    this.factoryProvider = factoryProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public KtcDatePickerTracker get() {
    // Each provider is asked exactly once per call. Whether repeated calls share the same
    // dependency objects depends only on how those providers are bound.
    return newInstance(factoryProvider.get(), tourUseCaseProvider.get(), helperProvider.get());
  }

  public static KtcDatePickerTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<TourUseCase> tourUseCaseProvider, Provider<KtcTrackerHelper> helperProvider) {
    return new KtcDatePickerTracker_Factory(factoryProvider, tourUseCaseProvider, helperProvider);
  }

  public static KtcDatePickerTracker newInstance(TrackingController.Factory factory,
      TourUseCase tourUseCase, KtcTrackerHelper helper) {
    return new KtcDatePickerTracker(factory, tourUseCase, helper);
  }
}
