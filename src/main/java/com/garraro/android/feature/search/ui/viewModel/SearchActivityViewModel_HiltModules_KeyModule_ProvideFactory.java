/*
 * Exposes KeyModule's true flag as a Dagger Factory of Boolean. get autoboxes the result of the
 * static provide, which delegates to KeyModule.provide. create returns one shared instance, built
 * lazily by the holder class.
 */
package com.garraro.android.feature.search.ui.viewModel;

import dagger.internal.Factory;

public final class SearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    static final SearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
