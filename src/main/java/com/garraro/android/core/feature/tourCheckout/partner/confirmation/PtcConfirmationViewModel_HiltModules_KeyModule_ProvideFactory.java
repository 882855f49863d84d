package com.garraro.android.core.feature.tourCheckout.partner.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Lazy singleton held in InstanceHolder. create() always returns that one instance.
 */
public final class PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so consumers never see a null key.
    return Preconditions.checkNotNullFromProvides(PtcConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
