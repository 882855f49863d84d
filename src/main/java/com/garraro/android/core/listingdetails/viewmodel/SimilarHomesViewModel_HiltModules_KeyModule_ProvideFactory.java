/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>; because it holds no state, create()
 * always returns the same instance.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class SimilarHomesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SimilarHomesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SimilarHomesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on the first create() call that touches this
   * class.
   */
  private static final class InstanceHolder {
    static final SimilarHomesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimilarHomesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
