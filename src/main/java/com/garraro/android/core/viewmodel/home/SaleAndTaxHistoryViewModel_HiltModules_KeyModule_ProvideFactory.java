/*
 * Exposes the KeyModule's boolean map entry for SaleAndTaxHistoryViewModel as a Dagger Factory.
 * Both get() and the static provide() forward to KeyModule.provide(), and create() returns one
 * shared instance.
 */
package com.garraro.android.core.viewmodel.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaleAndTaxHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SaleAndTaxHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SaleAndTaxHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create() call, so the shared instance is built
  // lazily and only once.
  private static final class InstanceHolder {
    static final SaleAndTaxHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaleAndTaxHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
