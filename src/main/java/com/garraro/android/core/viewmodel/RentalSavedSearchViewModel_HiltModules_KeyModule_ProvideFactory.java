/*
 * Dagger factory for the KeyModule map entry. get() boxes KeyModule.provide(), which always
 * returns true, and create() hands out one shared instance.
 */
package com.garraro.android.core.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RentalSavedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RentalSavedSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RentalSavedSearchViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded, and INSTANCE built, on the first create() call; JVM class
  // initialization builds it once even across threads.
  private static final class InstanceHolder {
    static final RentalSavedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RentalSavedSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
