/*
 * Dagger factory for MortgagePaymentCalculatorRiftTracker, which takes no dependencies, so one
 * shared factory object serves every caller while get still builds a new tracker each time.
 */
package com.garraro.android.core.feature.ldp.rifttracker;

import dagger.internal.Factory;

public final class MortgagePaymentCalculatorRiftTracker_Factory implements Factory<MortgagePaymentCalculatorRiftTracker> {
  @Override
  public MortgagePaymentCalculatorRiftTracker get() {
    return newInstance();
  }

  public static MortgagePaymentCalculatorRiftTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MortgagePaymentCalculatorRiftTracker newInstance() {
    return new MortgagePaymentCalculatorRiftTracker();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when create first loads this nested class.
   */
  private static final class InstanceHolder {
    static final MortgagePaymentCalculatorRiftTracker_Factory INSTANCE = new MortgagePaymentCalculatorRiftTracker_Factory();
  }
}
