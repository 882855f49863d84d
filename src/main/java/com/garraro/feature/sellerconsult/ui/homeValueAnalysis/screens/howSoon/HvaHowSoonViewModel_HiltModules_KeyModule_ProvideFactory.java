/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The class holds no state, so create
 * returns one shared instance from a holder class that is initialized on first use. get boxes the
 * value that provide returns.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon;

import dagger.internal.Factory;

public final class HvaHowSoonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HvaHowSoonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HvaHowSoonViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HvaHowSoonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaHowSoonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
