/*
 * Supplies the KeyModule string as a Dagger factory. create() returns one shared instance, which
 * the holder class builds when it is first touched. provide() null-checks the module's result, and
 * because that result is a literal the check always passes.
 */
package com.garraro.android.core.viewmodel.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
