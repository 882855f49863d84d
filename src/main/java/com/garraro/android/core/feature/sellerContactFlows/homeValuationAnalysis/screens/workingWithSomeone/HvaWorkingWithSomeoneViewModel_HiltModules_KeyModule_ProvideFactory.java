/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance
 * that the nested holder class builds on first use. provide() passes the module's value through a
 * not-null check, so a null string fails where it is provided.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HvaWorkingWithSomeoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HvaWorkingWithSomeoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HvaWorkingWithSomeoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HvaWorkingWithSomeoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaWorkingWithSomeoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
