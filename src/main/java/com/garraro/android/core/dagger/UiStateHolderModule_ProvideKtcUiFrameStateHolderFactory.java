/*
 * Supplies a KtcUiFrameStateHolder by handing off to the shared UiStateHolderModule instance.
 * Because it has no inputs, create() hands out one shared factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiStateHolderModule_ProvideKtcUiFrameStateHolderFactory implements Factory<KtcUiFrameStateHolder> {
  @Override
  public KtcUiFrameStateHolder get() {
    return provideKtcUiFrameStateHolder();
  }

  public static UiStateHolderModule_ProvideKtcUiFrameStateHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcUiFrameStateHolder provideKtcUiFrameStateHolder() {
    // A null module result throws NullPointerException, so callers always get a value.
    return Preconditions.checkNotNullFromProvides(UiStateHolderModule.INSTANCE.provideKtcUiFrameStateHolder());
  }

  /**
   * The JVM initializes INSTANCE once, on first access.
   */
  private static final class InstanceHolder {
    private static final UiStateHolderModule_ProvideKtcUiFrameStateHolderFactory INSTANCE = new UiStateHolderModule_ProvideKtcUiFrameStateHolderFactory();
  }
}
