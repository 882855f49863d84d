/*
 * Builds ContactYourAgentTracker objects for injection: get() pulls a TrackingController.Factory
 * from the stored provider and passes it to newInstance, which calls the tracker's constructor.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactYourAgentTracker_Factory implements Factory<ContactYourAgentTracker> {
  /**
   * Held as a provider so the tracking factory is fetched at each get() call, not when this
   * factory is built.
   */
  private final Provider<TrackingController.Factory> factoryProvider;

  public ContactYourAgentTracker_Factory(Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContactYourAgentTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static ContactYourAgentTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new ContactYourAgentTracker_Factory(factoryProvider);
  }

  public static ContactYourAgentTracker newInstance(TrackingController.Factory factory) {
    return new ContactYourAgentTracker(factory);
  }
}
