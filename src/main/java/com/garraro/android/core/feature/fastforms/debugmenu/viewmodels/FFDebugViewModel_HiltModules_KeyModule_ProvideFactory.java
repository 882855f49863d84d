package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no state, so one shared instance answers every create() call.
 */
public final class FFDebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FFDebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws right away if the module returns null, because a @Provides value may not be null
    // here.
    return Preconditions.checkNotNullFromProvides(FFDebugViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates INSTANCE lazily on the first create() call, and class initialization makes
   * that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final FFDebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FFDebugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
