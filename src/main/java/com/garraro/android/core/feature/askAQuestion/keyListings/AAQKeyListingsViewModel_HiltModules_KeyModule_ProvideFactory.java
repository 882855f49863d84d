package com.garraro.android.core.feature.askAQuestion.keyListings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AAQKeyListingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Shared single instance, since the factory has no state.
   */
  public static AAQKeyListingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module method so that a null return fails at once with a precondition error
    // instead of entering the set.
    return Preconditions.checkNotNullFromProvides(AAQKeyListingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AAQKeyListingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AAQKeyListingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
