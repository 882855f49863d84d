/*
 * Stateless Dagger factory that returns the alsoBuy view model key string through a single lazily
 * created shared instance.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide() raises a NullPointerException here instead of
    // entering the key set.
    return Preconditions.checkNotNullFromProvides(HvaAlsoBuyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaAlsoBuyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
