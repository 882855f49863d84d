/*
 * Supplies KeyModule's class-name string as a Dagger Factory. get and the static provide both
 * return it after a non-null check, and create returns one shared instance.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolsLabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchoolsLabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module yields null, which its literal return never does.
    return Preconditions.checkNotNullFromProvides(SchoolsLabViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on first access from create, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final SchoolsLabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SchoolsLabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
