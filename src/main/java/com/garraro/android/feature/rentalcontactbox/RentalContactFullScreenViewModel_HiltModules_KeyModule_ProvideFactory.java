/*
 * Supplies the view model's key string to Dagger through a single shared factory instance whose
 * output is checked for null.
 */
package com.garraro.android.feature.rentalcontactbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalContactFullScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentalContactFullScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RentalContactFullScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only on first access from create(), so the instance is
   * made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final RentalContactFullScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContactFullScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
