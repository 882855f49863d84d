/*
 * Exposes KeyModule's provide as a Factory of Boolean. get boxes the result of provide, which
 * forwards to MyHomesNoResultViewModel_HiltModules.KeyModule.provide and so always yields true.
 * create always returns the single instance held in InstanceHolder.
 */
package com.garraro.feature.myhome.ui.viewmodel;

import dagger.internal.Factory;

public final class MyHomesNoResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyHomesNoResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyHomesNoResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyHomesNoResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyHomesNoResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
