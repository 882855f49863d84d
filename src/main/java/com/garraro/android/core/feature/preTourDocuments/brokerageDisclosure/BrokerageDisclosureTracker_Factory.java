/*
 * Builds BrokerageDisclosureTracker instances for Dagger by taking a TrackingController.Factory
 * from a provider and passing it to the tracker's constructor. get() resolves the provider on
 * every call and returns a new tracker each time. create() only wraps a provider. newInstance()
 * builds a tracker straight from a factory that is already resolved.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrokerageDisclosureTracker_Factory implements Factory<BrokerageDisclosureTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public BrokerageDisclosureTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BrokerageDisclosureTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static BrokerageDisclosureTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new BrokerageDisclosureTracker_Factory(factoryProvider);
  }

  public static BrokerageDisclosureTracker newInstance(TrackingController.Factory factory) {
    return new BrokerageDisclosureTracker(factory);
  }
}
