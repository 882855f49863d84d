package com.garraro.android.core.feature.tourCheckout.partner.pickDate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key provider returns null, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(PtcPickDateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One shared stateless instance, created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcPickDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
