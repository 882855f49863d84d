/*
 * Provides the ListingDetailsViewModel key string to Dagger by delegating to KeyModule.provide.
 * create returns one shared factory from a holder class.
 */
package com.garraro.android.listingdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key is rejected
    // here.
    return Preconditions.checkNotNullFromProvides(ListingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
