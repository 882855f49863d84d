/*
 * Supplies KeyModule's Boolean map entry for AddHomesRequestViewModel. It delegates to
 * KeyModule.provide(), so get() returns true boxed as a Boolean.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class AddHomesRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddHomesRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddHomesRequestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One lazily created instance serves every create() call, since the factory holds no state.
   */
  private static final class InstanceHolder {
    static final AddHomesRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddHomesRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
