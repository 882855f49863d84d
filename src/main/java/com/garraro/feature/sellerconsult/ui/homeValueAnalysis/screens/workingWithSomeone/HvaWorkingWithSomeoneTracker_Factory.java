/*
 * Builds HvaWorkingWithSomeoneTracker objects for Dagger. get() pulls a TrackingController.Factory
 * from the held provider and hands it to the static newInstance, which is the only place here that
 * calls the tracker constructor.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HvaWorkingWithSomeoneTracker_Factory implements Factory<HvaWorkingWithSomeoneTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public HvaWorkingWithSomeoneTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HvaWorkingWithSomeoneTracker get() {
    // The provider is read on every call, and newInstance always uses new, so each get() returns a
    // distinct tracker.
    return newInstance(factoryProvider.get());
  }

  public static HvaWorkingWithSomeoneTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new HvaWorkingWithSomeoneTracker_Factory(factoryProvider);
  }

  public static HvaWorkingWithSomeoneTracker newInstance(TrackingController.Factory factory) {
    return new HvaWorkingWithSomeoneTracker(factory);
  }
}
