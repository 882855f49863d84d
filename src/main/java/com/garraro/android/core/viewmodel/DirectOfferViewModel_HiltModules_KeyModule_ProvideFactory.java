/*
 * Dagger factory for the KeyModule entry: get() boxes the true returned by KeyModule.provide(),
 * and create() hands out one shared instance.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectOfferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first create() call, when the JVM initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
