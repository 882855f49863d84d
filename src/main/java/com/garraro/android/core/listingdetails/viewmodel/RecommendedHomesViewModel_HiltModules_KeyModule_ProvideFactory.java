/*
 * Returns KeyModule's constant true as a Dagger Factory of Boolean, using a single shared factory
 * object.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class RecommendedHomesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendedHomesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, which returns true every time, so get always yields
   * Boolean.TRUE.
   */
  public static boolean provide() {
    return RecommendedHomesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, when create first loads InstanceHolder, and every later create
     * returns the same object.
     */
    static final RecommendedHomesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedHomesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
