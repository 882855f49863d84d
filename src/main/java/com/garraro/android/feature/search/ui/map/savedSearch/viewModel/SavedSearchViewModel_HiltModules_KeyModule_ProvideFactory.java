/*
 * Supplies the true flag from the SavedSearchViewModel KeyModule to the injection graph as a
 * Factory<Boolean>. It holds no state, so a single shared instance is used.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so the instance is created once and the
    // same object is returned on every later call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SavedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
