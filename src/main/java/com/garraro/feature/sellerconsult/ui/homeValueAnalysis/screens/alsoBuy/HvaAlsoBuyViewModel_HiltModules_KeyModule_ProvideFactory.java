/*
 * Supplies KeyModule's boolean map entry to Dagger. get boxes the true returned by
 * KeyModule.provide.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy;

import dagger.internal.Factory;

public final class HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HvaAlsoBuyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A lazily created shared instance, initialized the first time create reads it.
   */
  private static final class InstanceHolder {
    static final HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
