/*
 * Provides the neighborhood view model's key string as a Dagger Factory. It keeps no state and is
 * shared through one lazily created instance.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NeighborhoodInfoItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NeighborhoodInfoItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide causes a throw here rather than a null key.
    return Preconditions.checkNotNullFromProvides(NeighborhoodInfoItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NeighborhoodInfoItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NeighborhoodInfoItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
