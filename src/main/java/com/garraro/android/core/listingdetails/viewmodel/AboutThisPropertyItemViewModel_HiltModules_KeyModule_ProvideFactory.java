/*
 * Exposes KeyModule's Boolean map value as a Dagger Factory. get() boxes the result of provide(),
 * which always returns true by delegating to KeyModule.provide, and create returns one shared
 * instance from a lazily initialized holder.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class AboutThisPropertyItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutThisPropertyItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutThisPropertyItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AboutThisPropertyItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutThisPropertyItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
