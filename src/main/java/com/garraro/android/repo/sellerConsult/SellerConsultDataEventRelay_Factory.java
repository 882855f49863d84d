/*
 * Supplies SellerConsultDataEventRelay objects, which have no dependencies. create always returns
 * the single factory held by the nested holder class, and each get() or newInstance call
 * constructs a separate relay.
 */
package com.garraro.android.repo.sellerConsult;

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
   * INSTANCE is built when this nested class is first initialized, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final SellerConsultDataEventRelay_Factory INSTANCE = new SellerConsultDataEventRelay_Factory();
  }
}
