package com.garraro.android.core.feature.tourCheckout.partner;

import dagger.internal.Factory;

public final class PartnerTourCheckoutData_Factory implements Factory<PartnerTourCheckoutData> {
  @Override
  public PartnerTourCheckoutData get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily because the holder class loads on first use. Each
   * get() still builds a new data object.
   */
  public static PartnerTourCheckoutData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerTourCheckoutData newInstance() {
    return new PartnerTourCheckoutData();
  }

  private static final class InstanceHolder {
    private static final PartnerTourCheckoutData_Factory INSTANCE = new PartnerTourCheckoutData_Factory();
  }
}
