/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The class holds no state, so create
 * returns one shared instance from a holder class that is initialized on first use. get boxes the
 * value that provide returns.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell;

import dagger.internal.Factory;

public final class HvaWhySellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HvaWhySellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HvaWhySellViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HvaWhySellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaWhySellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
