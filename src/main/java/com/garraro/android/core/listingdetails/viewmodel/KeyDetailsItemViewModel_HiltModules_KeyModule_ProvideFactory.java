/*
 * Supplies KeyModule's map value for KeyDetailsItemViewModel. get() and provide() both end in
 * KeyModule.provide(), so they return true, and every create() call returns one shared factory.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class KeyDetailsItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KeyDetailsItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KeyDetailsItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder first loads, which happens on the first create() call.
     */
    static final KeyDetailsItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyDetailsItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
