/*
 * Creates BtcFlowData objects that need no arguments, through one shared, lazily built factory.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.util;

import dagger.internal.Factory;

public final class BtcFlowData_Factory implements Factory<BtcFlowData> {
  @Override
  public BtcFlowData get() {
    return newInstance();
  }

  public static BtcFlowData_Factory create() {
    // Always the same holder instance. Each get() on it still constructs a new BtcFlowData.
    return InstanceHolder.INSTANCE;
  }

  public static BtcFlowData newInstance() {
    return new BtcFlowData();
  }

  private static final class InstanceHolder {
    static final BtcFlowData_Factory INSTANCE = new BtcFlowData_Factory();
  }
}
