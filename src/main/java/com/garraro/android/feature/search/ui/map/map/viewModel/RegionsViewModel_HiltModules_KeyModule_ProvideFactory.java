/*
 * Supplies the boolean entry KeyModule contributes for RegionsViewModel, through one lazily
 * created shared factory.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import dagger.internal.Factory;

public final class RegionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Wraps provide's primitive true in a Boolean, as the Factory interface requires.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RegionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
