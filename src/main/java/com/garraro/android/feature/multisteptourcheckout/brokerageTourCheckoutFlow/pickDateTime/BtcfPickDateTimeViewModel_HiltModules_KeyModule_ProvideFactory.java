/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, wrapping it in
 * checkNotNullFromProvides so a null key fails at resolution instead of entering the set. create()
 * always returns one shared instance held in a lazily loaded nested class.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcfPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcfPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcfPickDateTimeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcfPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcfPickDateTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
