/*
 * Builds HvaWhySellTracker objects for the Dagger graph. The stored TrackingController.Factory
 * provider is resolved on every get call, and the value goes to newInstance, which calls the
 * tracker constructor directly.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaWhySellTracker_Factory implements Factory<HvaWhySellTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaWhySellTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaWhySellTracker get() {
    // No tracker is cached here, so each call produces a separate tracker.
    return newInstance(factoryProvider.get());
  }

  public static HvaWhySellTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaWhySellTracker_Factory(factoryProvider);
  }

  public static HvaWhySellTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new HvaWhySellTracker(trackingControllerFactory);
  }
}
