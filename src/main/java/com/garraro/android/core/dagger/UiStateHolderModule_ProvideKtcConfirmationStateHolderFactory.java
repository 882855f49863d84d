/*
 * Supplies a KtcConfirmationStateHolder from the shared UiStateHolderModule instance. It needs no
 * inputs, so every caller of create() gets the same factory object.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiStateHolderModule_ProvideKtcConfirmationStateHolderFactory implements Factory<KtcConfirmationStateHolder> {
  @Override
  public KtcConfirmationStateHolder get() {
    return provideKtcConfirmationStateHolder();
  }

  public static UiStateHolderModule_ProvideKtcConfirmationStateHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcConfirmationStateHolder provideKtcConfirmationStateHolder() {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(UiStateHolderModule.INSTANCE.provideKtcConfirmationStateHolder());
  }

  /**
   * Holder class: the JVM builds INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final UiStateHolderModule_ProvideKtcConfirmationStateHolderFactory INSTANCE = new UiStateHolderModule_ProvideKtcConfirmationStateHolderFactory();
  }
}
