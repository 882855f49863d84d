/*
 * Dagger factory that exposes KeyModule's true map value as a Boolean by delegating to
 * KeyModule.provide(), and shares one stateless instance.
 */
package com.garraro.android.core.feature.multiregionsearch;

import dagger.internal.Factory;

public final class MultiRegionSearchLegacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into the Boolean that Factory<Boolean> requires.
    return provide();
  }

  public static MultiRegionSearchLegacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiRegionSearchLegacyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory instance, created the first time create() loads this class.
   */
  private static final class InstanceHolder {
    static final MultiRegionSearchLegacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiRegionSearchLegacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
