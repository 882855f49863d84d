/*
 * Builds AAQKeyListingsYourNameTracker instances for Dagger, taking the TrackingController.Factory
 * from a provider on each get() call rather than at construction.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AAQKeyListingsYourNameTracker_Factory implements Factory<AAQKeyListingsYourNameTracker> {
  /**
   * Kept as a provider, so each get() asks it again; whether that yields a shared or a new factory
   * depends on the provider's binding.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  public AAQKeyListingsYourNameTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AAQKeyListingsYourNameTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static AAQKeyListingsYourNameTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new AAQKeyListingsYourNameTracker_Factory(factoryProvider);
  }

  /**
   * Static path for callers that already hold the dependency, so no provider is involved.
   */
  public static AAQKeyListingsYourNameTracker newInstance(
      TrackingController.Factory factory) {
    return new AAQKeyListingsYourNameTracker(factory);
  }
}
