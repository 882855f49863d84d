/*
 * Exposes BtcViewModel's key string as a Factory<String>. get() calls provide(), which wraps
 * KeyModule.provide in Preconditions.checkNotNullFromProvides, so a null key fails immediately.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BtcViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory has no fields, so one shared instance serves all callers.
  public static BtcViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final BtcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
