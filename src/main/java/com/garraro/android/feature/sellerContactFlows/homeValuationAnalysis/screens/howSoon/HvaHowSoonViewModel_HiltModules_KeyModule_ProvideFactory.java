/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Since the factory has no state, one
 * shared instance is created lazily through the InstanceHolder class.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HvaHowSoonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HvaHowSoonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. The method returns a
    // constant, so this check never fails.
    return Preconditions.checkNotNullFromProvides(HvaHowSoonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HvaHowSoonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaHowSoonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
