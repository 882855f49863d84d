package com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // This factory holds no state, so one shared instance from the holder class serves every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the key provider ever returns null.
    return Preconditions.checkNotNullFromProvides(LdpStickyFooterButtonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LdpStickyFooterButtonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
