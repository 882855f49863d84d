/*
 * Exposes KeyModule's boolean as a Dagger Factory. Both get and the static provide end in
 * KeyModule.provide and return true. create returns one instance held by a lazily loaded holder
 * class.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class MyRedfinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyRedfinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyRedfinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyRedfinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRedfinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
