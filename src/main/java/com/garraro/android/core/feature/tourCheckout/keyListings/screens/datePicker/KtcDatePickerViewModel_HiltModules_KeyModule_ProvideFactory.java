/*
 * Supplies the constant true that KeyModule puts into the map under the key
 * KtcDatePickerViewModel.class. The factory holds no state, so create() returns one shared
 * instance, built the first time InstanceHolder is used.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker;

import dagger.internal.Factory;

public final class KtcDatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KtcDatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KtcDatePickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final KtcDatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcDatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
