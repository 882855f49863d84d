/*
 * Supplies the Boolean from KeyModule.provide() to Dagger as a Factory. create() always returns
 * one shared instance, held in a nested class.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone;

import dagger.internal.Factory;

public final class HvaWorkingWithSomeoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HvaWorkingWithSomeoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HvaWorkingWithSomeoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only when INSTANCE is first read, which happens in create().
   * This gives a single lazily built instance without explicit locking.
   */
  private static final class InstanceHolder {
    static final HvaWorkingWithSomeoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HvaWorkingWithSomeoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
