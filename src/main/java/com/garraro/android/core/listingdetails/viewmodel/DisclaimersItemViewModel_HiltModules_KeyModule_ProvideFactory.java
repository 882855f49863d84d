/*
 * Adapts DisclaimersItemViewModel_HiltModules.KeyModule.provide() into a Dagger Factory<Boolean>:
 * get() boxes the static result, and create() always returns one shared instance, which
 * InstanceHolder builds the first time it is used.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class DisclaimersItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisclaimersItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisclaimersItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DisclaimersItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisclaimersItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
