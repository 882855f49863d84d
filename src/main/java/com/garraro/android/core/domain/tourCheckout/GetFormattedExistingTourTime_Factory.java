/*
 * Supplies GetFormattedExistingTourTime instances built from one LdpTourCtaResources, resolved
 * from the stored provider on each get().
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.feature.ldp.uimodels.LdpTourCtaResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFormattedExistingTourTime_Factory implements Factory<GetFormattedExistingTourTime> {
  private final Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider;

  public GetFormattedExistingTourTime_Factory(
      Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider) {
    this.ldpTourCtaResourcesProvider = ldpTourCtaResourcesProvider;
  }

  @Override
  public GetFormattedExistingTourTime get() {
    // A fresh instance is built per call. LdpTourCtaResources is also injected into
    // GetFormattedNextTourTime and GetLdpFooterDataForBrokerageListingUseCase, so all three share
    // one object only if its provider returns the same instance.
    return newInstance(ldpTourCtaResourcesProvider.get());
  }

  public static GetFormattedExistingTourTime_Factory create(
      Provider<LdpTourCtaResources> ldpTourCtaResourcesProvider) {
    return new GetFormattedExistingTourTime_Factory(ldpTourCtaResourcesProvider);
  }

  public static GetFormattedExistingTourTime newInstance(LdpTourCtaResources ldpTourCtaResources) {
    return new GetFormattedExistingTourTime(ldpTourCtaResources);
  }
}
