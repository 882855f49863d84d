/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> that keeps no state, so create() can
 * return one shared instance.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class ShadowmapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShadowmapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShadowmapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and it
   * does so once.
   */
  private static final class InstanceHolder {
    static final ShadowmapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShadowmapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
