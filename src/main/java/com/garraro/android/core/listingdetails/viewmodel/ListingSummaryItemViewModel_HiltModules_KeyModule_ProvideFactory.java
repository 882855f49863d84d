/*
 * Supplies the boolean value of the KeyModule map entry for ListingSummaryItemViewModel. get boxes
 * the result of provide, which delegates to the module's static method, and create returns one
 * shared factory that InstanceHolder builds on first access.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class ListingSummaryItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.valueOf(provide());
  }

  public static ListingSummaryItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListingSummaryItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ListingSummaryItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingSummaryItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
