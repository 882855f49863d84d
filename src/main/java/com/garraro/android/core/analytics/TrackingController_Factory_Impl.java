/*
 * Implements TrackingController.Factory by forwarding create to a TrackingController_Factory. Two
 * static methods wrap a new implementation in an InstanceFactory so Dagger can inject it.
 */
package com.garraro.android.core.analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingController_Factory_Impl implements TrackingController.Factory {
  private final TrackingController_Factory delegateFactory;

  TrackingController_Factory_Impl(TrackingController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrackingController create(boolean enableVisibilityTracking,
      Function0<String> listingIdSupplier) {
    return delegateFactory.get(enableVisibilityTracking, listingIdSupplier);
  }

  // This and createFactoryProvider do the same thing and differ only in returning a javax.inject
  // or a dagger.internal Provider. Each call makes a new wrapper whose get returns that one
  // implementation.
  public static Provider<TrackingController.Factory> create(
      TrackingController_Factory delegateFactory) {
    return InstanceFactory.create(new TrackingController_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TrackingController.Factory> createFactoryProvider(
      TrackingController_Factory delegateFactory) {
    return InstanceFactory.create(new TrackingController_Factory_Impl(delegateFactory));
  }
}
