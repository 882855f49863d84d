/*
 * Exposes the HvaHowSoonViewModel key string from KeyModule.provide as a Factory<String>. create
 * always returns one shared instance.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon;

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
    // checkNotNullFromProvides throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(HvaHowSoonViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first call to create, which gives lazy, thread-safe
   * creation of the single instance.
   */
  private static final class InstanceHolder {
    private static final HvaHowSoonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaHowSoonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
