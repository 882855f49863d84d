/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get always returns true. create
 * hands out one shared instance from a nested holder class, which the JVM initializes on first
 * access.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

public final class ListingDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListingDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListingDetailsActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ListingDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingDetailsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
