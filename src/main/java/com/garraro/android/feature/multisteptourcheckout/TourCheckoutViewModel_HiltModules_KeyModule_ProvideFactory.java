/*
 * Supplies the view model's key string from KeyModule through a single shared factory instance.
 */
package com.garraro.android.feature.multisteptourcheckout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check turns a null return from the module into an immediate error instead of a
    // null entry in the set.
    return Preconditions.checkNotNullFromProvides(TourCheckoutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the shared instance until create first touches it, and
     * class initialization makes that happen once.
     */
    private static final TourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
