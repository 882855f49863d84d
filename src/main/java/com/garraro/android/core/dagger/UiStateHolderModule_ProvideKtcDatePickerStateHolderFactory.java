/*
 * Supplies a KtcDatePickerStateHolder with no dependencies by handing off to the shared
 * UiStateHolderModule instance. create() returns one shared factory.
 */
package com.garraro.android.core.dagger;

import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiStateHolderModule_ProvideKtcDatePickerStateHolderFactory implements Factory<KtcDatePickerStateHolder> {
  @Override
  public KtcDatePickerStateHolder get() {
    return provideKtcDatePickerStateHolder();
  }

  public static UiStateHolderModule_ProvideKtcDatePickerStateHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcDatePickerStateHolder provideKtcDatePickerStateHolder() {
    // Every get() calls the module again; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UiStateHolderModule.INSTANCE.provideKtcDatePickerStateHolder());
  }

  /**
   * Class initialization creates the single factory when INSTANCE is first accessed.
   */
  private static final class InstanceHolder {
    private static final UiStateHolderModule_ProvideKtcDatePickerStateHolderFactory INSTANCE = new UiStateHolderModule_ProvideKtcDatePickerStateHolderFactory();
  }
}
