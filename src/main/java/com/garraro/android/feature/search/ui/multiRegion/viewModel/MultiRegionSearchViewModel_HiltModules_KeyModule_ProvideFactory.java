/*
 * Supplies the boolean that KeyModule contributes for MultiRegionSearchViewModel. get boxes the
 * result of provide, which delegates to KeyModule.provide and so is always true. The factory holds
 * no state, so create returns one shared instance that is built lazily.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel;

import dagger.internal.Factory;

public final class MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiRegionSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiRegionSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
