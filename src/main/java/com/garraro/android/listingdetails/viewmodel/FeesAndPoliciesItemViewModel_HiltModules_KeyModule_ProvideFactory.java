/*
 * Supplies the FeesAndPoliciesItemViewModel key string as a Dagger factory, backed by one shared
 * instance.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeesAndPoliciesItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeesAndPoliciesItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class only on first access, so every create call returns the
    // same stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected with an exception instead of being handed on.
    return Preconditions.checkNotNullFromProvides(FeesAndPoliciesItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeesAndPoliciesItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeesAndPoliciesItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
