/*
 * Exposes KeyModule.provide as a Dagger Factory, and get boxes the always-true result of the shown
 * module into a Boolean.
 */
package com.garraro.android.core.feature.ldp.viewmodels;

import dagger.internal.Factory;

public final class ListingInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListingInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListingInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared factory is created once, when create first loads this holder class.
   */
  private static final class InstanceHolder {
    static final ListingInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
