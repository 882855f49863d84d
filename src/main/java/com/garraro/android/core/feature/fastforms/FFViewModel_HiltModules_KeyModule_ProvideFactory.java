/*
 * Adapts FFViewModel_HiltModules.KeyModule.provide() to Dagger's Factory of Boolean, so the map
 * entry keyed by FFViewModel's class resolves to true; create() returns one shared instance from
 * InstanceHolder.
 */
package com.garraro.android.core.feature.fastforms;

import dagger.internal.Factory;

public final class FFViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FFViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FFViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FFViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FFViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
