/*
 * Supplies the boolean that KeyModule contributes for SearchThisAreaViewModel. get boxes the
 * result of provide, which delegates to KeyModule.provide and so is always true. The factory holds
 * no state, so create returns one shared instance that is built lazily.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel;

import dagger.internal.Factory;

public final class SearchThisAreaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchThisAreaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchThisAreaViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchThisAreaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchThisAreaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
