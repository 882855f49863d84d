/*
 * Builds HvaHowSoonTracker objects for the Dagger graph. The stored TrackingController.Factory
 * provider is resolved on each get call, and the result goes to newInstance, which calls the
 * constructor directly.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaHowSoonTracker_Factory implements Factory<HvaHowSoonTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaHowSoonTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaHowSoonTracker get() {
    // No tracker is cached here, so each call yields a new tracker.
    return newInstance(factoryProvider.get());
  }

  public static HvaHowSoonTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaHowSoonTracker_Factory(factoryProvider);
  }

  public static HvaHowSoonTracker newInstance(TrackingController.Factory factory) {
    return new HvaHowSoonTracker(factory);
  }
}
