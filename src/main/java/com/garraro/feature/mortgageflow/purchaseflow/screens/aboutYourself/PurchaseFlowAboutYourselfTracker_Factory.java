/*
 * Builds PurchaseFlowAboutYourselfTracker objects for Dagger from a single
 * TrackingController.Factory provider. The constructor and create only keep that provider. get
 * resolves it on every call and passes the result to newInstance, which constructs a new tracker
 * each time.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseFlowAboutYourselfTracker_Factory implements Factory<PurchaseFlowAboutYourselfTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public PurchaseFlowAboutYourselfTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PurchaseFlowAboutYourselfTracker get() {
    // The provider is resolved at call time, so a failure in obtaining the
    // TrackingController.Factory surfaces here rather than when the factory is set up.
    return newInstance(factoryProvider.get());
  }

  public static PurchaseFlowAboutYourselfTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new PurchaseFlowAboutYourselfTracker_Factory(factoryProvider);
  }

  public static PurchaseFlowAboutYourselfTracker newInstance(
      TrackingController.Factory factory) {
    return new PurchaseFlowAboutYourselfTracker(factory);
  }
}
