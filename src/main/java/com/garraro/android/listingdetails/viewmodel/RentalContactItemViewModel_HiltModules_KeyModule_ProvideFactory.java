/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. create() returns one shared instance
 * that InstanceHolder creates lazily, and get() and the static provide() both return the module's
 * class-name string after a not-null check.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalContactItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RentalContactItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null never enters
    // the string set.
    return Preconditions.checkNotNullFromProvides(RentalContactItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the shared factory until create() first touches it.
     */
    private static final RentalContactItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalContactItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
