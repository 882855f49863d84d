/*
 * Exposes the KeyModule's boolean marker as a Dagger factory, with each get delegating to the
 * module's static provide method.
 */
package com.garraro.android.core.feature.tourConfirmation.viewModels;

import dagger.internal.Factory;

public final class TourConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TourConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TourConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance, which the JVM creates on first access through create, since
   * the factory keeps no state.
   */
  private static final class InstanceHolder {
    static final TourConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
