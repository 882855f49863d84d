/*
 * Exposes the key string from KeyModule as a Dagger factory. create() returns one shared instance,
 * and both get() and provide() return the module's string after a null check.
 */
package com.garraro.android.feature.homesearch.noResultsModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoResultsModuleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoResultsModuleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key cannot
    // enter the set.
    return Preconditions.checkNotNullFromProvides(NoResultsModuleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NoResultsModuleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoResultsModuleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
