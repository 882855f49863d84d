/*
 * Supplies the boxed true value that KeyModule contributes, through a single shared factory
 * instance.
 */
package com.garraro.android.core.feature.tourCta;

import dagger.internal.Factory;

public final class TourCtaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TourCtaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TourCtaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the one instance until create first runs, relying on class
   * initialization for thread-safe setup.
   */
  private static final class InstanceHolder {
    static final TourCtaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourCtaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
