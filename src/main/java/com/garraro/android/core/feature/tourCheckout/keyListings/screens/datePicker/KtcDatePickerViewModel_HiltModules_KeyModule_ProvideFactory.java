package com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * One shared instance is enough because the factory holds no state.
 */
public final class KtcDatePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KtcDatePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(KtcDatePickerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created lazily, on the first create() call, when the JVM initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final KtcDatePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KtcDatePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
