/*
 * Creates SellerConsultDataEventRelay objects, which have no dependencies. Because the factory
 * holds no state, create() hands out one shared instance.
 */
package com.garraro.android.core.repo.sellerConsult;

import dagger.internal.Factory;

public final class SellerConsultDataEventRelay_Factory implements Factory<SellerConsultDataEventRelay> {
  @Override
  public SellerConsultDataEventRelay get() {
    return newInstance();
  }

  public static SellerConsultDataEventRelay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SellerConsultDataEventRelay newInstance() {
    return new SellerConsultDataEventRelay();
  }

  /**
   * Initialized on first use by create(), so that instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final SellerConsultDataEventRelay_Factory INSTANCE = new SellerConsultDataEventRelay_Factory();
  }
}
