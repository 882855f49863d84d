package com.garraro.android.core.viewmodel.directAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key. create() hands back one shared instance.
 */
public final class DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null, so no null key reaches the set.
    return Preconditions.checkNotNullFromProvides(DAUnlockingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on first create(). Class initialization ensures there is exactly one.
   */
  private static final class InstanceHolder {
    private static final DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DAUnlockingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
