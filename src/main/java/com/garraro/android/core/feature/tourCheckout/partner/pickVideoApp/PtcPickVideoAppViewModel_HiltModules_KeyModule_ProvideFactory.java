package com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key throws here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(PtcPickVideoAppViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Shared stateless instance, created lazily on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
