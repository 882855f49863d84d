/*
 * Supplies the view model's map flag as a boxed Boolean through one shared factory instance.
 */
package com.garraro.android.feature.solr.disambiguation;

import dagger.internal.Factory;

public final class DisambiguationRegionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisambiguationRegionDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same holder-created instance every time, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisambiguationRegionDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads, and so builds INSTANCE, only when create first reads it.
   */
  private static final class InstanceHolder {
    static final DisambiguationRegionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisambiguationRegionDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
