/*
 * Supplies the true value that KeyModule contributes under SearchFiltersViewModel's key. create()
 * always returns one shared, stateless factory.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel;

import dagger.internal.Factory;

public final class SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchFiltersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
