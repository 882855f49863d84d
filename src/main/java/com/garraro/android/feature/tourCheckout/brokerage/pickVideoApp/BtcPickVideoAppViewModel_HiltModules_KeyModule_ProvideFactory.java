/*
 * Supplies KeyModule's view model key string as a Dagger Factory. create returns one shared
 * factory, and its get() returns that constant string.
 */
package com.garraro.android.feature.tourCheckout.brokerage.pickVideoApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(BtcPickVideoAppViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class defers making the instance until create first runs, and JVM class
     * initialization ensures only one instance is made.
     */
    private static final BtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcPickVideoAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
