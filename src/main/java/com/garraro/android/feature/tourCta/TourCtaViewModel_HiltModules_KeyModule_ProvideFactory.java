/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. provide() passes the key through
 * Preconditions.checkNotNullFromProvides, which throws if null comes back, and create() returns
 * one lazily created shared instance.
 */
package com.garraro.android.feature.tourCta;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TourCtaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TourCtaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TourCtaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TourCtaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourCtaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
