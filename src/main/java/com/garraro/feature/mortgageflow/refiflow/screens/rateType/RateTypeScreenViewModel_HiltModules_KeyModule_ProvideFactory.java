/*
 * Exposes KeyModule.provide() as a Factory of Boolean, with one shared factory object since it has
 * no dependencies and no state.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType;

import dagger.internal.Factory;

public final class RateTypeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class is initialized by the JVM on first access, so INSTANCE is created lazily and
   * once.
   */
  public static RateTypeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module method, so get() always yields true boxed as a Boolean.
   */
  public static boolean provide() {
    return RateTypeScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RateTypeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateTypeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
