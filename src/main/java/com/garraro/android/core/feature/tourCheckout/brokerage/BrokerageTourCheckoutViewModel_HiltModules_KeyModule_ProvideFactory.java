/*
 * Supplies KeyModule's constant true through one shared factory object; get() boxes the primitive
 * boolean from provide() into a Boolean.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage;

import dagger.internal.Factory;

public final class BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrokerageTourCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A holder class lets the JVM create the single instance lazily and only once, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrokerageTourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
