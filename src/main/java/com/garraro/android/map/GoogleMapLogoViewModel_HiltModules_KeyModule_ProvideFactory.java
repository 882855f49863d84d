/*
 * Exposes KeyModule's string key to Dagger through a single shared factory instance, created
 * lazily on first use of create.
 */
package com.garraro.android.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleMapLogoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoogleMapLogoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, because a @Provides method may
    // not yield null unless marked nullable.
    return Preconditions.checkNotNullFromProvides(GoogleMapLogoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GoogleMapLogoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoogleMapLogoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
