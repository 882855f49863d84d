/*
 * Wraps KeyModule.provide() as a Dagger Factory of String and passes its result through
 * checkNotNullFromProvides, so a null key fails at resolution. create() always hands back the
 * single instance kept in a lazily loaded nested holder class.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcfPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcfPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcfPickVideoAppViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcfPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcfPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
