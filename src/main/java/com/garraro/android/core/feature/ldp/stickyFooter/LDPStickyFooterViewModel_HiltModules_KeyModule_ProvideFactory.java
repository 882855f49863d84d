/*
 * Dagger factory for KeyModule's Boolean map entry. get and the static provide both forward to
 * KeyModule.provide, and create returns a single lazily made shared instance.
 */
package com.garraro.android.core.feature.ldp.stickyFooter;

import dagger.internal.Factory;

public final class LDPStickyFooterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into the Boolean that Factory requires.
    return provide();
  }

  public static LDPStickyFooterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LDPStickyFooterViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LDPStickyFooterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LDPStickyFooterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
