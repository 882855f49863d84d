/*
 * Exposes FeesAndPoliciesItemViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Dagger Factory<Boolean>. get() boxes the result, and create() returns a single shared instance
 * that InstanceHolder builds on first access.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class FeesAndPoliciesItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeesAndPoliciesItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeesAndPoliciesItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FeesAndPoliciesItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeesAndPoliciesItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
