/*
 * Exposes the FFDebugDataKeysViewModel key string to Dagger as a Factory backed by one shared
 * instance.
 */
package com.garraro.android.feature.fastforms.debugmenu.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FFDebugDataKeysViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FFDebugDataKeysViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create call, so the instance is built lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The wrapped value is a constant literal, so the null check always passes.
    return Preconditions.checkNotNullFromProvides(FFDebugDataKeysViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FFDebugDataKeysViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FFDebugDataKeysViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
