/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. It has no dependencies, so one shared
 * instance comes from the holder class, and every get returns true.
 */
package com.garraro.android.core.listingdetails;

import dagger.internal.Factory;

public final class ListingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListingDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ListingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
