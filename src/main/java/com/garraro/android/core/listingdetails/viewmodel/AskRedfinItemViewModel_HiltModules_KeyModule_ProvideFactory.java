/*
 * Dagger factory for the key module's boolean marker: get boxes the value from KeyModule.provide,
 * and because the factory keeps no state, create returns one shared instance held in a lazily
 * loaded holder class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class AskRedfinItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AskRedfinItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AskRedfinItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AskRedfinItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AskRedfinItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
