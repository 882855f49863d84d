/*
 * Supplies the boolean entry KeyModule contributes for SearchProgressIndicatorViewModel, through
 * one lazily created shared factory.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import dagger.internal.Factory;

public final class SearchProgressIndicatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive true from provide, because the Factory interface returns Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchProgressIndicatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchProgressIndicatorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchProgressIndicatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchProgressIndicatorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
