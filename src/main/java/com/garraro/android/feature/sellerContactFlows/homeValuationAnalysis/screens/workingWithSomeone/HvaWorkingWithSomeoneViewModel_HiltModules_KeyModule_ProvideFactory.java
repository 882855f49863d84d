/*
 * Hands Dagger the key string from HvaWorkingWithSomeoneViewModel_HiltModules.KeyModule and
 * rejects a null result. create always returns the one instance held in InstanceHolder. The JVM
 * builds that instance lazily, on first use of the nested class, without explicit locking.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone;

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
