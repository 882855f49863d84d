/*
 * Supplies PartnerTourCheckoutData, which has no dependencies: create hands out one shared
 * factory, while every get or newInstance call constructs a brand-new data object.
 */
package com.garraro.android.feature.tourCheckout.partner;

import dagger.internal.Factory;

public final class PartnerTourCheckoutData_Factory implements Factory<PartnerTourCheckoutData> {
  @Override
  public PartnerTourCheckoutData get() {
    return newInstance();
  }

  public static PartnerTourCheckoutData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerTourCheckoutData newInstance() {
    return new PartnerTourCheckoutData();
  }

  /**
   * The holder defers building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final PartnerTourCheckoutData_Factory INSTANCE = new PartnerTourCheckoutData_Factory();
  }
}
