/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. get and provide both delegate
 * to KeyModule.provide, and create always returns one shared instance.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class CommuteItemWrapperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommuteItemWrapperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommuteItemWrapperViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, when create first reads INSTANCE, so the single factory
   * is built lazily even under concurrent first calls.
   */
  private static final class InstanceHolder {
    static final CommuteItemWrapperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommuteItemWrapperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
