package com.garraro.android.core.feature.fastforms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One stateless instance is shared. InstanceHolder builds it only when create() first runs.
 */
public final class FFViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FFViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the key provider returns null.
    return Preconditions.checkNotNullFromProvides(FFViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FFViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FFViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
