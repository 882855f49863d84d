/*
 * Hands KeyModule's true flag to Dagger as a Factory<Boolean>, boxing it in get(). Because it
 * needs no inputs, create() returns one shared instance that the holder class builds on first use.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class UrgencyMessagingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UrgencyMessagingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UrgencyMessagingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UrgencyMessagingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UrgencyMessagingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
