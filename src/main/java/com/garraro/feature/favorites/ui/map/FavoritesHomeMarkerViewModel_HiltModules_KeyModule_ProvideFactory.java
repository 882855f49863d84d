/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>; get() boxes the constant true it
 * returns, and create() hands out one shared stateless instance.
 */
package com.garraro.feature.favorites.ui.map;

import dagger.internal.Factory;

public final class FavoritesHomeMarkerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoritesHomeMarkerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoritesHomeMarkerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on first use of create(), giving a lazy, single creation without explicit locking.
   */
  private static final class InstanceHolder {
    static final FavoritesHomeMarkerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesHomeMarkerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
