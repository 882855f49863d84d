/*
 * Supplies the boolean map entry that KeyModule contributes for MapPropertiesViewModel, through
 * one lazily created shared factory.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import dagger.internal.Factory;

public final class MapPropertiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive true from provide, because the Factory interface returns Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapPropertiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapPropertiesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MapPropertiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapPropertiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
