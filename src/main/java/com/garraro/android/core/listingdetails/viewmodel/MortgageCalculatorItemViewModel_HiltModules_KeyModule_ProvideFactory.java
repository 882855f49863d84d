/*
 * Wraps the key module's provider method in a stateless, shared Factory. Wiring code calls
 * create() to get the instance and get() to read the constant true. Both paths end in the same
 * static provide() call.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class MortgageCalculatorItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Converts the primitive boolean from provide() into a Boolean through autoboxing, as the
    // Factory interface requires.
    return provide();
  }

  public static MortgageCalculatorItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single cached instance rather than allocating one. This is possible because the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MortgageCalculatorItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built the first time InstanceHolder is initialized, which happens on the
     * first create() call. The JVM guarantees it is built exactly once, even under concurrent
     * calls.
     */
    static final MortgageCalculatorItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MortgageCalculatorItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
