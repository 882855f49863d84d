/*
 * Serves the KeyAttributesItemViewModel key string through a Dagger factory with no state, so one
 * shared instance serves every caller.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeyAttributesItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KeyAttributesItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected with an exception rather than injected.
    return Preconditions.checkNotNullFromProvides(KeyAttributesItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KeyAttributesItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KeyAttributesItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
