/*
 * Exposes KeyModule's FFViewModel key as a Factory; create returns one shared instance that
 * InstanceHolder creates on first use.
 */
package com.garraro.android.feature.fastforms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FFViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FFViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method; the constant string returned there never
    // triggers it.
    return Preconditions.checkNotNullFromProvides(FFViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FFViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FFViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
