/*
 * Exposes KeyModule's constant true as a Factory<Boolean>. create() returns one shared instance
 * from InstanceHolder, which the JVM initializes on first use.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import dagger.internal.Factory;

public final class HomeMarkerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide().
    return provide();
  }

  public static HomeMarkerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeMarkerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeMarkerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMarkerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
