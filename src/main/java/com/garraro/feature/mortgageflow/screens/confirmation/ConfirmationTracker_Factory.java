/*
 * Builds ConfirmationTracker from a TrackingController.Factory, which is read from its provider on
 * each get() call.
 */
package com.garraro.feature.mortgageflow.screens.confirmation;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfirmationTracker_Factory implements Factory<ConfirmationTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public ConfirmationTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ConfirmationTracker get() {
    return newInstance(factoryProvider.get());
  }

  /**
   * Only stores the provider, so no tracker exists until get() is called.
   */
  public static ConfirmationTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new ConfirmationTracker_Factory(factoryProvider);
  }

  /**
   * Can be called directly with any TrackingController.Factory, bypassing the provider. It passes
   * the argument to the constructor unchanged.
   */
  public static ConfirmationTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new ConfirmationTracker(trackingControllerFactory);
  }
}
