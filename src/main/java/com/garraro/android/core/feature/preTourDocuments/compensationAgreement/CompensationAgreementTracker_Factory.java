/*
 * Supplies CompensationAgreementTracker instances built around a TrackingController.Factory. The
 * factory object holds only the provider. get() resolves TrackingController.Factory on each call
 * and passes it to newInstance(). newInstance() is public and static, so a tracker can also be
 * built without going through a provider.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement;

import com.garraro.android.core.analytics.TrackingController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompensationAgreementTracker_Factory implements Factory<CompensationAgreementTracker> {
  private final Provider<TrackingController.Factory> factoryProvider;

  public CompensationAgreementTracker_Factory(
      Provider<TrackingController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompensationAgreementTracker get() {
    return newInstance(factoryProvider.get());
  }

  public static CompensationAgreementTracker_Factory create(
      Provider<TrackingController.Factory> factoryProvider) {
    return new CompensationAgreementTracker_Factory(factoryProvider);
  }

  public static CompensationAgreementTracker newInstance(TrackingController.Factory trackingControllerFactory) {
    return new CompensationAgreementTracker(trackingControllerFactory);
  }
}
