/*
 * Builds RefiConfirmationTracker from a TrackingController.Factory resolved from its provider on
 * each get(), so every call yields a separate tracker object.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiConfirmationTracker_Factory implements Factory<RefiConfirmationTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RefiConfirmationTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RefiConfirmationTracker get() {
    // Passes the TrackingController.Factory itself; the tracker receives no prebuilt controller.
    return newInstance(factoryProvider.get());
  }

  public static RefiConfirmationTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RefiConfirmationTracker_Factory(factoryProvider);
  }

  public static RefiConfirmationTracker newInstance(TrackingController.Factory factory) {
    return new RefiConfirmationTracker(factory);
  }
}
