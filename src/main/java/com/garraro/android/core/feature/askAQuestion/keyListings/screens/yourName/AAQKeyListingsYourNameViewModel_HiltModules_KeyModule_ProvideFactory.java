/*
 * Supplies the true value that KeyModule contributes for AAQKeyListingsYourNameViewModel, as a
 * Dagger Factory of Boolean; having no state, it hands out one shared instance.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.yourName;

import dagger.internal.Factory;

public final class AAQKeyListingsYourNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AAQKeyListingsYourNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AAQKeyListingsYourNameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create() first touches this holder, through the JVM's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final AAQKeyListingsYourNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AAQKeyListingsYourNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
