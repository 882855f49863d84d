/*
 * Exposes KeyModule.provide as a Dagger Factory, and get boxes its result into a Boolean; in the
 * shown module that result is always true.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import dagger.internal.Factory;

public final class LdpLikelyUnavailableHomeFooterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LdpLikelyUnavailableHomeFooterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LdpLikelyUnavailableHomeFooterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared factory is built lazily, the first time create loads this holder class.
   */
  private static final class InstanceHolder {
    static final LdpLikelyUnavailableHomeFooterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LdpLikelyUnavailableHomeFooterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
