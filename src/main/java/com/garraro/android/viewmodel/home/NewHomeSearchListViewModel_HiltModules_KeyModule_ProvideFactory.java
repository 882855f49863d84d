/*
 * Serves NewHomeSearchListViewModel's key string as a Dagger Factory. The static create always
 * returns one shared instance, and get delegates to the static provide, which calls the module
 * method and fails on a null result.
 */
package com.garraro.android.viewmodel.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class NewHomeSearchListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewHomeSearchListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewHomeSearchListViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built lazily when create first touches this holder, using the JVM's thread-safe
  // class initialization.
  private static final class InstanceHolder {
    private static final NewHomeSearchListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewHomeSearchListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
