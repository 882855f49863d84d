/*
 * Supplies KeyModule's constant true through Dagger's Factory interface, using one shared instance
 * held in a nested holder class. The holder is created on the first call to create, and Java class
 * initialization sets it up only once. get boxes the value from provide.
 */
package com.garraro.android.core.feature.multisteptourcheckout;

import dagger.internal.Factory;

public final class TourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TourCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
