/*
 * Supplies the constant true from KeyModule.provide() as the map value for FFDebugEditViewModel's
 * class key, through a single shared factory instance.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import dagger.internal.Factory;

public final class FFDebugEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FFDebugEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FFDebugEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is created by the JVM once, on the first create() call, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final FFDebugEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FFDebugEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
