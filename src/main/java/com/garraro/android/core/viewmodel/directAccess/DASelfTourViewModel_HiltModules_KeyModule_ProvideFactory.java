/*
 * Wraps DASelfTourViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> so Dagger can
 * read the map value through get(), which boxes the primitive true.
 */
package com.garraro.android.core.viewmodel.directAccess;

import dagger.internal.Factory;

/**
 * Stateless factory for the key. One shared instance is returned by create().
 */
public final class DASelfTourViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DASelfTourViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DASelfTourViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create() first loads it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final DASelfTourViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DASelfTourViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
