/*
 * Hands out the constant true that KeyModule contributes for CopSearchListItemViewModel, through
 * one shared factory object.
 */
package com.garraro.android.core.cop;

import dagger.internal.Factory;

public final class CopSearchListItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CopSearchListItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CopSearchListItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because the holder is initialized only when create() first touches it, INSTANCE is built
   * lazily, and JVM class initialization runs that once even across threads.
   */
  private static final class InstanceHolder {
    static final CopSearchListItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopSearchListItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
