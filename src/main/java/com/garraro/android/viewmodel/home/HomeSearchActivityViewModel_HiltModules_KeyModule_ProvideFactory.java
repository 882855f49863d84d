/*
 * Supplies the HomeSearchActivityViewModel key string from KeyModule.provide to the injection
 * graph through one shared, stateless factory instance.
 */
package com.garraro.android.viewmodel.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws a NullPointerException if KeyModule.provide returns null. Because that method returns a
  // constant string, this never happens.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeSearchActivityViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating INSTANCE until create() first touches it. Class
  // initialization makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final HomeSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSearchActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
