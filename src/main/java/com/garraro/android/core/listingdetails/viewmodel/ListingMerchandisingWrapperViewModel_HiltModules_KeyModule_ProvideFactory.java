/*
 * Supplies KeyModule's map value for ListingMerchandisingWrapperViewModel. get() and provide() end
 * in KeyModule.provide() and return true, and every create() call returns the same shared factory.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class ListingMerchandisingWrapperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListingMerchandisingWrapperViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListingMerchandisingWrapperViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder first loads, which is the first create() call.
     */
    static final ListingMerchandisingWrapperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingMerchandisingWrapperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
