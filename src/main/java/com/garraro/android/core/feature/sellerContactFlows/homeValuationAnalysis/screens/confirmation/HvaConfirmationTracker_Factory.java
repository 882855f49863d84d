/*
 * Builds an HvaConfirmationTracker from a provided TrackingController.Factory. The constructor and
 * create only store the provider, and get resolves it and passes the result to newInstance.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaConfirmationTracker_Factory implements Factory<HvaConfirmationTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaConfirmationTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaConfirmationTracker get() {
    // Each call constructs a new tracker, and nothing is cached here.
    return newInstance(factoryProvider.get());
  }

  public static HvaConfirmationTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaConfirmationTracker_Factory(factoryProvider);
  }

  public static HvaConfirmationTracker newInstance(TrackingController.Factory factory) {
    return new HvaConfirmationTracker(factory);
  }
}
