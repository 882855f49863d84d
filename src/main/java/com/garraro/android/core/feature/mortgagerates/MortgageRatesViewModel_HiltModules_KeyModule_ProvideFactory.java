/*
 * Wraps MortgageRatesViewModel_HiltModules.KeyModule.provide() as a stateless Factory<Boolean>.
 * get() and the static provide() both return that method's true, and get() boxes it.
 */
package com.garraro.android.core.feature.mortgagerates;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MortgageRatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MortgageRatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared INSTANCE, which JVM class initialization of InstanceHolder creates on
    // the first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MortgageRatesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MortgageRatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MortgageRatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
