/*
 * Supplies the rentals view model's key string to the graph through a single shared factory
 * instance. get() and the static provide() both route to the module method and check its result
 * for null.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalsTourUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentalsTourUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same lazily created instance on every call, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with a NullPointerException if the module method ever returns null, instead of
    // letting null enter the string set.
    return Preconditions.checkNotNullFromProvides(RentalsTourUserInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RentalsTourUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalsTourUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
