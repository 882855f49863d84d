/*
 * Supplies KeyModule's boolean flag as a Dagger factory. get() and provide() both forward to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.garraro.android.feature.search.ui.viewModel;

import dagger.internal.Factory;

public final class SearchDisplayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchDisplayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchDisplayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, and JVM class initialization makes
   * that happen exactly once.
   */
  private static final class InstanceHolder {
    static final SearchDisplayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchDisplayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
