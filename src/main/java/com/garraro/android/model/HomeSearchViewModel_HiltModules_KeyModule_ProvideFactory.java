package com.garraro.android.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always returns the one shared instance from InstanceHolder.
 */
public final class HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null, rather than passing
    // null into the set.
    return Preconditions.checkNotNullFromProvides(HomeSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
