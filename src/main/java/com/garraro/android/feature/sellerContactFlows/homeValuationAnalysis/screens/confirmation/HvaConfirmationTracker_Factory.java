/*
 * Builds HvaConfirmationTracker objects for Dagger. Each get call pulls a
 * TrackingController.Factory from the stored provider and constructs a new tracker with it, so no
 * two get calls return the same tracker.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation;

import com.garraro.android.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaConfirmationTracker_Factory implements Factory<HvaConfirmationTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaConfirmationTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaConfirmationTracker get() {
    // The provider is read here, at get time, not in the constructor, so how long the tracking
    // factory lives is decided by its own binding.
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
