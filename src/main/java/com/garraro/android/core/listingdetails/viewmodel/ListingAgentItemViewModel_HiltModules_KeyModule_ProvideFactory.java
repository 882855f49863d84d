/*
 * Supplies KeyModule's map value for ListingAgentItemViewModel. get() and provide() delegate to
 * KeyModule.provide() and so return true, while create() returns one instance shared across calls.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class ListingAgentItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListingAgentItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListingAgentItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create() runs, because the holder class is loaded only then.
     */
    static final ListingAgentItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingAgentItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
