/*
 * Wraps KeyModule.provide as a stateless Dagger Factory of String. create always returns the one
 * instance held in InstanceHolder, which is built on first access.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HvaWhySellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HvaWhySellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only on a null result. The module returns a fixed string, so it always
    // passes.
    return Preconditions.checkNotNullFromProvides(HvaWhySellViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HvaWhySellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaWhySellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
