/*
 * Exposes the KeyModule's boolean entry for AddHomesViewModel as a Dagger Factory. Both get() and
 * the static provide() forward to KeyModule.provide(), which always returns true.
 */
package com.garraro.android.core.viewmodel.ldp.addhomes;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddHomesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddHomesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddHomesViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on the first create() call, so the single instance is built
  // lazily and only once.
  private static final class InstanceHolder {
    static final AddHomesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddHomesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
