/*
 * Supplies KeyModule's map value, always true, to the graph as a Boolean. create() returns one
 * shared instance, and get() delegates to provide().
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel;

import dagger.internal.Factory;

public final class MapHomeCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean to meet the Factory<Boolean> contract.
    return provide();
  }

  public static MapHomeCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates straight to KeyModule.provide(), so a change to that method's value shows up here
   * with no edit.
   */
  public static boolean provide() {
    return MapHomeCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MapHomeCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapHomeCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
