/*
 * Supplies KeyModule's true flag as a Boolean through Dagger's Factory interface. create returns
 * one shared instance from InstanceHolder, which the JVM initializes lazily and thread-safely on
 * first access. get delegates to provide and boxes the result.
 */
package com.garraro.android.core.feature.searchAddress;

import dagger.internal.Factory;

public final class SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
