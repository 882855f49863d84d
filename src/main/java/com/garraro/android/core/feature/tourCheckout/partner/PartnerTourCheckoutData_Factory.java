/*
 * Supplies PartnerTourCheckoutData for injection. newInstance is the single place where the object
 * is constructed, and it can also be called directly with a PtcFlowData that is already in hand.
 */
package com.garraro.android.core.feature.tourCheckout.partner;

import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new data object over the flow data that the provider gives.
 */
public final class PartnerTourCheckoutData_Factory implements Factory<PartnerTourCheckoutData> {
  private final Provider<PtcFlowData> flowDataProvider;

  public PartnerTourCheckoutData_Factory(Provider<PtcFlowData> flowDataProvider) {
    this.flowDataProvider = flowDataProvider;
  }

  @Override
  public PartnerTourCheckoutData get() {
    // Flow data is fetched on every call, so two data objects share the same PtcFlowData only if
    // the provider's binding returns the same instance.
    return newInstance(flowDataProvider.get());
  }

  public static PartnerTourCheckoutData_Factory create(Provider<PtcFlowData> flowDataProvider) {
    return new PartnerTourCheckoutData_Factory(flowDataProvider);
  }

  public static PartnerTourCheckoutData newInstance(PtcFlowData flowData) {
    return new PartnerTourCheckoutData(flowData);
  }
}
