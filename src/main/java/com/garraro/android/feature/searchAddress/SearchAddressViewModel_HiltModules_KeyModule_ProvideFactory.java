/*
 * Supplies the class-name string from SearchAddressViewModel_HiltModules.KeyModule as a Dagger
 * Factory. create returns one shared instance, and get and provide both return KeyModule's value
 * after a not-null check.
 */
package com.garraro.android.feature.searchAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only initialized when create first reads INSTANCE, so the JVM builds the
   * single factory lazily and once.
   */
  private static final class InstanceHolder {
    private static final SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
