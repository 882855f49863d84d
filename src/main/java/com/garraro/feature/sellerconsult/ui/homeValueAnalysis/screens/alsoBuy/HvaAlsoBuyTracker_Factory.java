/*
 * Supplies HvaAlsoBuyTracker objects to Dagger. Each one is built from the
 * TrackingController.Factory that the single provider returns at the time get is called.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaAlsoBuyTracker_Factory implements Factory<HvaAlsoBuyTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaAlsoBuyTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaAlsoBuyTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static HvaAlsoBuyTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaAlsoBuyTracker_Factory(factoryProvider);
  }

  /**
   * Builds a tracker directly from an existing factory, without going through the provider. get
   * routes through here, so both paths construct the tracker the same way.
   */
  public static HvaAlsoBuyTracker newInstance(TrackingController.Factory factory) {
    return new HvaAlsoBuyTracker(factory);
  }
}
