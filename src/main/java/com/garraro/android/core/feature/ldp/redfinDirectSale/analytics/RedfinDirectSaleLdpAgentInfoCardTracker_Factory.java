/*
 * Supplies RedfinDirectSaleLdpAgentInfoCardTracker instances to Dagger by constructing each one
 * around a TrackingController.Factory read from its single provider.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.analytics;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RedfinDirectSaleLdpAgentInfoCardTracker_Factory implements Factory<RedfinDirectSaleLdpAgentInfoCardTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public RedfinDirectSaleLdpAgentInfoCardTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RedfinDirectSaleLdpAgentInfoCardTracker get() {
    // Nothing is cached here: each get() reads the provider again and constructs a separate
    // tracker.
    return newInstance(factoryProvider.get());
  }

  public static RedfinDirectSaleLdpAgentInfoCardTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new RedfinDirectSaleLdpAgentInfoCardTracker_Factory(factoryProvider);
  }

  /**
   * Static path for code that holds a factory already; the provider stored by create is not
   * involved.
   */
  public static RedfinDirectSaleLdpAgentInfoCardTracker newInstance(
      TrackingController.Factory factory) {
    return new RedfinDirectSaleLdpAgentInfoCardTracker(factory);
  }
}
