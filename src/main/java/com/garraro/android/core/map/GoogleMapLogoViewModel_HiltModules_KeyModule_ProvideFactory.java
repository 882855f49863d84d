/*
 * Dagger factory for the key module's entry; get returns the boxed result of KeyModule.provide,
 * which is true.
 */
package com.garraro.android.core.map;

import dagger.internal.Factory;

public final class GoogleMapLogoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the single instance held by the holder class.
   */
  public static GoogleMapLogoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GoogleMapLogoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create call, which makes the instance lazy and thread safe.
   */
  private static final class InstanceHolder {
    static final GoogleMapLogoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleMapLogoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
