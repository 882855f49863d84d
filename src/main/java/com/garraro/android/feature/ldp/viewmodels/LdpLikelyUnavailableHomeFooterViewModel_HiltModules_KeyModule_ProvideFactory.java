/*
 * Supplies the string from KeyModule.provide through a Factory, using one shared instance held by
 * InstanceHolder. provide wraps the module method in Preconditions.checkNotNullFromProvides, which
 * throws a NullPointerException if the module returns null. The module returns a constant, so that
 * check passes.
 */
package com.garraro.android.feature.ldp.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LdpLikelyUnavailableHomeFooterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LdpLikelyUnavailableHomeFooterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LdpLikelyUnavailableHomeFooterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LdpLikelyUnavailableHomeFooterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LdpLikelyUnavailableHomeFooterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
