/*
 * Supplies the BtcfViewModel key string from KeyModule, checked with checkNotNullFromProvides so
 * that a null from provide fails immediately. The factory has no fields, so create always returns
 * one shared instance, held in a nested class and created on first access.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BtcfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BtcfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcfViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BtcfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
