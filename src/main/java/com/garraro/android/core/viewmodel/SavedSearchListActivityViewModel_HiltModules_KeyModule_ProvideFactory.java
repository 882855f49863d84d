/*
 * Supplies the Boolean that KeyModule.provide returns for SavedSearchListActivityViewModel's map
 * entry, through a single shared factory instance.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class SavedSearchListActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedSearchListActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedSearchListActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create is first called, and class loading
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    static final SavedSearchListActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedSearchListActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
