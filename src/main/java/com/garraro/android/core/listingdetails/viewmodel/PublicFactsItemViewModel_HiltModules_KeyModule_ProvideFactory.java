/*
 * Wraps KeyModule's constant true in a Dagger Factory of Boolean and reuses a single factory
 * instance.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class PublicFactsItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PublicFactsItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new factory is made here. The JVM builds the holder's instance once, when this method
    // first touches InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PublicFactsItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PublicFactsItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicFactsItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
