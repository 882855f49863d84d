/*
 * Provides the Boolean key-map entry for ConfirmPartnerViewModel from one shared, stateless
 * factory. get and provide both delegate to KeyModule.provide, which returns true.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class ConfirmPartnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmPartnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmPartnerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is created when create first touches this class.
   */
  private static final class InstanceHolder {
    static final ConfirmPartnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmPartnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
