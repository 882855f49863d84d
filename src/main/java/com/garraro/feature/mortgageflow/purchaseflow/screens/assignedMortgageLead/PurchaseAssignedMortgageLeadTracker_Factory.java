/*
 * Dagger factory that builds the tracker from a TrackingController.Factory obtained through a
 * provider. get() resolves that provider on each call and hands the result to newInstance, which
 * runs the tracker constructor.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseAssignedMortgageLeadTracker_Factory implements Factory<PurchaseAssignedMortgageLeadTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public PurchaseAssignedMortgageLeadTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PurchaseAssignedMortgageLeadTracker get() {
    // A new tracker is created for every get(), each given whatever TrackingController.Factory the
    // provider returns on that call.
    return newInstance(factoryProvider.get());
  }

  public static PurchaseAssignedMortgageLeadTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new PurchaseAssignedMortgageLeadTracker_Factory(factoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a TrackingController.Factory.
   */
  public static PurchaseAssignedMortgageLeadTracker newInstance(
      TrackingController.Factory factory) {
    return new PurchaseAssignedMortgageLeadTracker(factory);
  }
}
