/*
 * Exposes KeyModule.provide() as a Factory of String that yields the view model's class-name key.
 */
package com.garraro.android.core.feature.multiregionsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A stateless shared instance kept in a nested holder class, so it is created only on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returned null, turning a null key into an
    // immediate error.
    return Preconditions.checkNotNullFromProvides(MultiRegionSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
