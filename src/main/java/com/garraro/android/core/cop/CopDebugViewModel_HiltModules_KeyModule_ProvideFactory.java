/*
 * Exposes KeyModule.provide as a Dagger factory returning the constant true for
 * CopDebugViewModel's key; create hands out one shared instance from a lazily initialised holder.
 */
package com.garraro.android.core.cop;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CopDebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into the Boolean that Factory<Boolean> requires.
    return provide();
  }

  public static CopDebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CopDebugViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CopDebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopDebugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
