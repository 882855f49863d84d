/*
 * Supplies new FraudReportStateHolder objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.garraro.android.core.listingdetails.rentals.fraudReport;

import dagger.internal.Factory;

public final class FraudReportStateHolder_Factory implements Factory<FraudReportStateHolder> {
  @Override
  public FraudReportStateHolder get() {
    return newInstance();
  }

  public static FraudReportStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FraudReportStateHolder newInstance() {
    return new FraudReportStateHolder();
  }

  /**
   * Uses the holder-class idiom, so INSTANCE is created lazily and thread-safely when create first
   * touches it.
   */
  private static final class InstanceHolder {
    static final FraudReportStateHolder_Factory INSTANCE = new FraudReportStateHolder_Factory();
  }
}
