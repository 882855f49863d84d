/*
 * Supplies KeyModule's true marker as a Dagger Factory, with get delegating through provide.
 * create returns one shared instance from a nested holder class, which the JVM initializes on
 * first use, so the instance is built lazily.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class RatesHaveDroppedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RatesHaveDroppedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RatesHaveDroppedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RatesHaveDroppedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RatesHaveDroppedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
