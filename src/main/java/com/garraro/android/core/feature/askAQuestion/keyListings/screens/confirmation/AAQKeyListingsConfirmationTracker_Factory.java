/*
 * Supplies AAQKeyListingsConfirmationTracker objects to Dagger's graph: get() asks the stored
 * provider for a TrackingController.Factory and hands it to newInstance, which runs the tracker's
 * constructor.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsConfirmationTracker_Factory implements Factory<AAQKeyListingsConfirmationTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public AAQKeyListingsConfirmationTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AAQKeyListingsConfirmationTracker get() {
    // A fresh tracker is built on every call, and the provider is queried each time rather than
    // once at construction.
    return newInstance(factoryProvider.get());
  }

  public static AAQKeyListingsConfirmationTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new AAQKeyListingsConfirmationTracker_Factory(factoryProvider);
  }

  public static AAQKeyListingsConfirmationTracker newInstance(TrackingController.Factory factory) {
    return new AAQKeyListingsConfirmationTracker(factory);
  }
}
