package com.garraro.android.core.feature.multisteptourcheckout.brokerage.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless wrapper around KeyModule.provide(). create() always returns the same instance.
 */
public final class PickADateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PickADateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException rather than let a null key reach the set.
    return Preconditions.checkNotNullFromProvides(PickADateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PickADateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickADateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
