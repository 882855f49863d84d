/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared instance
 * kept in a nested holder class, which the JVM builds on first access through class
 * initialization. get() boxes the true that provide() returns.
 */
package com.garraro.android.feature.search.ui.error.viewModel;

import dagger.internal.Factory;

public final class SearchErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchErrorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
