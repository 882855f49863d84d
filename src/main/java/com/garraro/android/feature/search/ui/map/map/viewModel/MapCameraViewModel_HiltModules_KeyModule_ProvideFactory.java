/*
 * Wraps KeyModule's constant true for MapCameraViewModel as a Factory<Boolean>.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import dagger.internal.Factory;

public final class MapCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapCameraViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class once, on the first create() call, so every caller gets
   * the same factory.
   */
  private static final class InstanceHolder {
    static final MapCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
