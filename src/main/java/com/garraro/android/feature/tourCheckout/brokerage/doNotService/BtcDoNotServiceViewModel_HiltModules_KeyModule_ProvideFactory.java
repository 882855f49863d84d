/*
 * Supplies this view model's key string to Dagger as a Factory<String>. get() delegates to
 * provide(), which calls KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null return fails at once.
 */
package com.garraro.android.feature.tourCheckout.brokerage.doNotService;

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
public final class BtcDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory keeps no state, so every caller gets the one shared instance.
  public static BtcDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BtcDoNotServiceViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final BtcDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BtcDoNotServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
