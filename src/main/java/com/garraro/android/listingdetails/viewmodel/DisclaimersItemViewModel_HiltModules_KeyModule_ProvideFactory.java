/*
 * Wraps KeyModule.provide() as a Dagger Factory of String, shared as a single lazily created
 * instance through a holder class. checkNotNullFromProvides rejects a null from the module method.
 */
package com.garraro.android.listingdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisclaimersItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DisclaimersItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DisclaimersItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to create(), and JVM class initialization
   * makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final DisclaimersItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisclaimersItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
