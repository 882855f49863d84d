/*
 * Builds LDPStickyFooterTracker objects for Dagger from two dependencies, a
 * TrackingController.Factory and an ExperimentTracker. Each is held as its own provider. get
 * resolves both and passes them to newInstance in constructor order.
 */
package com.garraro.android.core.feature.ldp.stickyFooter;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LDPStickyFooterTracker_Factory implements Factory<LDPStickyFooterTracker> {
  /**
   * Named factoryProvider but supplies a TrackingController.Factory, the first constructor
   * argument.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  public LDPStickyFooterTracker_Factory(Provider<TrackingController.Factory> factoryProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    this.factoryProvider = factoryProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  @Override
  public LDPStickyFooterTracker get() {
    // Java evaluates arguments left to right, so the TrackingController.Factory provider is read
    // before the ExperimentTracker provider on each call.
    return newInstance(factoryProvider.get(), experimentTrackerProvider.get());
  }

  public static LDPStickyFooterTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new LDPStickyFooterTracker_Factory(factoryProvider, experimentTrackerProvider);
  }

  /**
   * Argument order here must match the tracker constructor. The two types differ, so a swap would
   * fail to compile rather than misroute values.
   */
  public static LDPStickyFooterTracker newInstance(TrackingController.Factory factory,
      ExperimentTracker experimentTracker) {
    return new LDPStickyFooterTracker(factory, experimentTracker);
  }
}
