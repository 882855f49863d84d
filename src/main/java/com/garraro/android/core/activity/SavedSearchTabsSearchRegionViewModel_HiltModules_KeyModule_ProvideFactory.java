/*
 * Dagger factory for KeyModule's boolean: get and provide both end in KeyModule.provide. Because
 * the factory holds no state, create returns one shared instance.
 */
package com.garraro.android.core.activity;

import dagger.internal.Factory;

public final class SavedSearchTabsSearchRegionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedSearchTabsSearchRegionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedSearchTabsSearchRegionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose static field is built once, when create first reads it.
   */
  private static final class InstanceHolder {
    static final SavedSearchTabsSearchRegionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSearchTabsSearchRegionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
