/*
 * Supplies KeyModule's Boolean entry for KeyAttributesItemViewModel through one shared instance;
 * get boxes and provide returns KeyModule.provide, which is always true.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class KeyAttributesItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeyAttributesItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeyAttributesItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built the first time create is called; JVM class initialisation makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final KeyAttributesItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyAttributesItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
