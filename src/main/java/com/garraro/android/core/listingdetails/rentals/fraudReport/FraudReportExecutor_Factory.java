/*
 * Builds FraudReportExecutor objects from three providers: the RDP state holder, the listing
 * details tracker and Android Resources. get resolves each provider afresh and passes the results,
 * in that order, to newInstance, which calls the executor constructor. create and the constructor
 * only store the providers.
 */
package com.garraro.android.core.listingdetails.rentals.fraudReport;

import android.content.res.Resources;

import com.garraro.android.core.feature.rdp.RDPStateHolder;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FraudReportExecutor_Factory implements Factory<FraudReportExecutor> {
  private final Provider<RDPStateHolder> rdpStateHolderProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<Resources> resourcesProvider;

  public FraudReportExecutor_Factory(Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Resources> resourcesProvider) {
    this.rdpStateHolderProvider = rdpStateHolderProvider;
    this.trackerProvider = trackerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FraudReportExecutor get() {
    // Providers are resolved in argument order, and the executor is not cached, so every call
    // yields a new one.
    return newInstance(rdpStateHolderProvider.get(), trackerProvider.get(), resourcesProvider.get());
  }

  public static FraudReportExecutor_Factory create(
      Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<ListingDetailsTracker> trackerProvider, Provider<Resources> resourcesProvider) {
    return new FraudReportExecutor_Factory(rdpStateHolderProvider, trackerProvider, resourcesProvider);
  }

  /**
   * Constructs the executor directly from ready instances, bypassing the providers.
   */
  public static FraudReportExecutor newInstance(RDPStateHolder rdpStateHolder,
      ListingDetailsTracker tracker, Resources resources) {
    return new FraudReportExecutor(rdpStateHolder, tracker, resources);
  }
}
