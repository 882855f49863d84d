/*
 * Exposes KeyModule.provide as a dagger Factory of String. get and the static provide both return
 * the key after a null check, and create always hands out one shared instance.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmPartnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmPartnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returned null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(ConfirmPartnerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create first touches this holder, through JVM class initialization,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConfirmPartnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmPartnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
