/*
 * Supplies KeyModule's Boolean map entry for AddressEntryViewModel. It delegates to
 * KeyModule.provide(), so get() returns true boxed as a Boolean.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class AddressEntryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressEntryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressEntryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One lazily created instance serves every create() call, since the factory holds no state.
   */
  private static final class InstanceHolder {
    static final AddressEntryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressEntryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
