/*
 * Supplies RentalContactViewModel's key string to Dagger by delegating get to KeyModule.provide.
 */
package com.garraro.android.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentalContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One stateless instance is shared; the nested holder class builds it lazily when create is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if provide ever yields null.
    return Preconditions.checkNotNullFromProvides(RentalContactViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RentalContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
