/*
 * Exposes the key module's constant true as a Dagger Factory of Boolean. get() boxes the result of
 * provide(), and create() always returns one shared instance.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeValueScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeValueScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeValueScreenViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the single instance until create() first reads it, and JVM
  // class initialization runs that step only once.
  private static final class InstanceHolder {
    static final HomeValueScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeValueScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
