/*
 * Supplies the Boolean map entry for SavedSearchEditViewModel by forwarding to KeyModule.provide,
 * which always returns true; create always returns a single shared factory instance.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel;

import dagger.internal.Factory;

public final class SavedSearchEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedSearchEditViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the module method stays the one source of the value.
   */
  public static boolean provide() {
    return SavedSearchEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SavedSearchEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSearchEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
