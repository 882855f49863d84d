/*
 * Exposes the TourConfirmationViewModel key string as a Factory, using one shared instance because
 * it holds no state.
 */
package com.garraro.android.feature.tourConfirmation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TourConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TourConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps KeyModule.provide() in a null check that throws on null; the constant string returned
    // there makes this pass every time.
    return Preconditions.checkNotNullFromProvides(TourConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created lazily on the first create() call; class initialization guarantees a single instance
   * even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final TourConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
