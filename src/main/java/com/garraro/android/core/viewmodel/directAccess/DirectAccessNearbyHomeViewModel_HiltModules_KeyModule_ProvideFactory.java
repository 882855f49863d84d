/*
 * Turns DirectAccessNearbyHomeViewModel_HiltModules.KeyModule.provide() into a Factory<Boolean>
 * for Dagger; get() boxes the true it returns.
 */
package com.garraro.android.core.viewmodel.directAccess;

import dagger.internal.Factory;

/**
 * Stateless factory for the key. create() always returns one shared instance.
 */
public final class DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectAccessNearbyHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is constructed when create() first references InstanceHolder, and JVM class
   * initialization guarantees this happens once, even across threads.
   */
  private static final class InstanceHolder {
    private static final DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectAccessNearbyHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
