/*
 * Wraps KeyModule.provide for Dagger, always yielding true as CopLDPDrawerDebugViewModel's map
 * marker; create returns a single shared factory.
 */
package com.garraro.android.core.cop;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CopLDPDrawerDebugViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CopLDPDrawerDebugViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CopLDPDrawerDebugViewModel_HiltModules.KeyModule.provide();
  }

  // The nested class defers building INSTANCE until create first reads it, and the JVM makes that
  // initialisation thread-safe.
  private static final class InstanceHolder {
    static final CopLDPDrawerDebugViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopLDPDrawerDebugViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
