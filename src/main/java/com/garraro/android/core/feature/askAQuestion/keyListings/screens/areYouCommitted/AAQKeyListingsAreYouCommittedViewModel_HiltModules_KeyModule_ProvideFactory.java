/*
 * Supplies true as the are-you-committed view model's map value: get() boxes the result of
 * provide(), which comes from the module method, and create() always returns the same instance.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.areYouCommitted;

import dagger.internal.Factory;

public final class AAQKeyListingsAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AAQKeyListingsAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AAQKeyListingsAreYouCommittedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first use of INSTANCE, which makes the shared factory lazy and built
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final AAQKeyListingsAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AAQKeyListingsAreYouCommittedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
