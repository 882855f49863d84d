/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. Because the factory holds no
 * state, one shared instance is reused for every create.
 */
package com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose;

import dagger.internal.Factory;

public final class LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into the Boolean that Factory requires.
    return provide();
  }

  public static LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LdpStickyFooterButtonViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first call to create, and JVM class initialization guarantees it is
   * created once.
   */
  private static final class InstanceHolder {
    private static final LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
