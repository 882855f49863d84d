/*
 * Exposes KeyModule's true flag as a Dagger Factory of Boolean. get boxes the result of provide,
 * and create returns the single lazily built instance from InstanceHolder.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DyosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DyosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates straight to KeyModule.provide, so the value stays true as long as that module method
  // does not change.
  public static boolean provide() {
    return DyosViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DyosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DyosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
