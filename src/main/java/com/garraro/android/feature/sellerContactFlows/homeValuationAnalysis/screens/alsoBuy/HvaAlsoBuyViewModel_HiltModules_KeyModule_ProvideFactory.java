/*
 * Wraps KeyModule.provide as a Dagger Factory of String that returns the also-buy view model's
 * key. A null check throws NullPointerException if the module ever returns null.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so one shared instance serves every caller. The nested holder
   * class creates it on the first call.
   */
  public static HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HvaAlsoBuyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
