/*
 * Supplies AAQKeyListingsWriteMessageTracker objects to Dagger: a provider of
 * TrackingController.Factory is held, and get() resolves it and forwards the result to
 * newInstance, which runs the tracker's constructor.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.writeMessage;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsWriteMessageTracker_Factory implements Factory<AAQKeyListingsWriteMessageTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public AAQKeyListingsWriteMessageTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AAQKeyListingsWriteMessageTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static AAQKeyListingsWriteMessageTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new AAQKeyListingsWriteMessageTracker_Factory(factoryProvider);
  }

  /**
   * Static and provider-free, so a tracker can be built from an already resolved factory without
   * going through get().
   */
  public static AAQKeyListingsWriteMessageTracker newInstance(TrackingController.Factory factory) {
    return new AAQKeyListingsWriteMessageTracker(factory);
  }
}
