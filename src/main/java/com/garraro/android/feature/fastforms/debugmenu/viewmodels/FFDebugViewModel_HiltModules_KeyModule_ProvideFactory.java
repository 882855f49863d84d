/*
 * Exposes the FFDebugViewModel key string to Dagger as a Factory backed by one shared instance.
 */
package com.garraro.android.feature.fastforms.debugmenu.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FFDebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FFDebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create call, which builds the single instance
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key is a constant literal, so this null check always passes.
    return Preconditions.checkNotNullFromProvides(FFDebugViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FFDebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FFDebugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
