/*
 * Exposes KeyModule.provide as a Factory<Boolean> so the injection graph can obtain the true
 * marker for UnifiedRegFormViewModel. create returns one shared instance held in InstanceHolder,
 * which the JVM initializes on first access. Both get and the static provide delegate to
 * KeyModule.provide.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class UnifiedRegFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static UnifiedRegFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnifiedRegFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UnifiedRegFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnifiedRegFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
