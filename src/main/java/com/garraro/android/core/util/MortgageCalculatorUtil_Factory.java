/*
 * Dagger factory for the argument-free MortgageCalculatorUtil. Each get() builds a new instance,
 * while create always returns the same factory, which is made lazily on first use.
 */
package com.garraro.android.core.util;

import dagger.internal.Factory;

public final class MortgageCalculatorUtil_Factory implements Factory<MortgageCalculatorUtil> {
  @Override
  public MortgageCalculatorUtil get() {
    return newInstance();
  }

  /**
   * Returns the holder's single instance, since the factory has no fields and needs no per-call
   * state.
   */
  public static MortgageCalculatorUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MortgageCalculatorUtil newInstance() {
    return new MortgageCalculatorUtil();
  }

  /**
   * Loaded only on first access, which creates the instance lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final MortgageCalculatorUtil_Factory INSTANCE = new MortgageCalculatorUtil_Factory();
  }
}
