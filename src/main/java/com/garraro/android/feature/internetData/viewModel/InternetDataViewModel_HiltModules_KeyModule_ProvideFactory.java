/*
 * Supplies the class-name string from KeyModule as a Dagger Factory, through a single shared
 * factory instance.
 */
package com.garraro.android.feature.internetData.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternetDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InternetDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialised on first access, so the one instance is created lazily and
    // then reused.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InternetDataViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InternetDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
