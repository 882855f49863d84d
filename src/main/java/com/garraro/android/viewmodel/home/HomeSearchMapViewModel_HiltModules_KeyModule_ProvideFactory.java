/*
 * Exposes the HomeSearchMapViewModel key string from KeyModule.provide to the injection graph
 * through a single reusable, stateless factory.
 */
package com.garraro.android.viewmodel.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSearchMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeSearchMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Fails with a NullPointerException if KeyModule.provide returns null. The constant string it
  // returns means this does not occur.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeSearchMapViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created once, on first use of create(), and class initialization guarantees that
  // creation is thread-safe.
  private static final class InstanceHolder {
    private static final HomeSearchMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSearchMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
