/*
 * Supplies the boolean value of the KeyModule map entry for ListingRemarksItemViewModel. get boxes
 * the result of provide, which delegates to the module's static method, and create hands out one
 * shared factory that InstanceHolder builds the first time it is touched.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class ListingRemarksItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static ListingRemarksItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListingRemarksItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ListingRemarksItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingRemarksItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
