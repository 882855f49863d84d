/*
 * Exposes MultiRegionSearchViewModel_HiltModules.KeyModule.provide() as a Dagger Factory, so get()
 * returns the view-model key string.
 */
package com.garraro.android.feature.multiregionsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared stateless instance, built lazily through the holder class the first time
    // create() runs.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because a value from a @Provides method may not be null.
    return Preconditions.checkNotNullFromProvides(MultiRegionSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
