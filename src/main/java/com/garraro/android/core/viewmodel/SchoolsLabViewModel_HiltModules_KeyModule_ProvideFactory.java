/*
 * Wraps SchoolsLabViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>; get boxes the
 * constant true it returns, and create always returns one lazily built shared instance.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class SchoolsLabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SchoolsLabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SchoolsLabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised once, on first access to the holder.
   */
  private static final class InstanceHolder {
    static final SchoolsLabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchoolsLabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
