/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. get and provide delegate to
 * KeyModule.provide, and create always returns one shared instance.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class ContactBoxItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactBoxItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactBoxItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this holder's initializer once, on the first read of INSTANCE, so create never
   * builds a second factory.
   */
  private static final class InstanceHolder {
    static final ContactBoxItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactBoxItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
