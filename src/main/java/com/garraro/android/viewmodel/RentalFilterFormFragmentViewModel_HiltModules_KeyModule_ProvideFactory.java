/*
 * Wraps KeyModule.provide as a Dagger Factory of String so the key for
 * RentalFilterFormFragmentViewModel can join the key set.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalFilterFormFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentalFilterFormFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared stateless instance, created lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if provide returns null.
    return Preconditions.checkNotNullFromProvides(RentalFilterFormFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RentalFilterFormFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalFilterFormFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
