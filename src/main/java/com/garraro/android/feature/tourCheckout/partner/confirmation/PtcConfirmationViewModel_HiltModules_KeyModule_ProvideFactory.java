/*
 * Wraps KeyModule.provide() as a stateless Dagger Factory of String. create() returns the single
 * instance created lazily in InstanceHolder. get() and provide() both return the confirmation key
 * after a not-null check on the module's result.
 */
package com.garraro.android.feature.tourCheckout.partner.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PtcConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtcConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
