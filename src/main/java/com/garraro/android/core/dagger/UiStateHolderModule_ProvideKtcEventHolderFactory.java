/*
 * Supplies a KtcEventHolder by handing off to the shared UiStateHolderModule instance. With no
 * inputs, create() always returns the same factory object.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiStateHolderModule_ProvideKtcEventHolderFactory implements Factory<KtcEventHolder> {
  @Override
  public KtcEventHolder get() {
    return provideKtcEventHolder();
  }

  public static UiStateHolderModule_ProvideKtcEventHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcEventHolder provideKtcEventHolder() {
    // Enforces a non-null result: a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UiStateHolderModule.INSTANCE.provideKtcEventHolder());
  }

  /**
   * Holds the shared factory, which is built on first access.
   */
  private static final class InstanceHolder {
    private static final UiStateHolderModule_ProvideKtcEventHolderFactory INSTANCE = new UiStateHolderModule_ProvideKtcEventHolderFactory();
  }
}
