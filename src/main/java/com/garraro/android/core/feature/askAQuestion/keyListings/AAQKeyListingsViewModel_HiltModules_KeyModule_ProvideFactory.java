/*
 * Exposes KeyModule.provide() to Dagger as a Boolean factory. Each get() boxes the constant
 * returned there, and create() hands back one shared stateless instance.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings;

import dagger.internal.Factory;

public final class AAQKeyListingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AAQKeyListingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AAQKeyListingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AAQKeyListingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AAQKeyListingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
