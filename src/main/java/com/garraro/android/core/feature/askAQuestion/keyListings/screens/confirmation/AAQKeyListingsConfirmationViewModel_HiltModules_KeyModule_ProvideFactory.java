/*
 * Wraps KeyModule.provide() as a Dagger factory for the true flag registered under the
 * confirmation view model's class; get() boxes that constant.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.confirmation;

import dagger.internal.Factory;

public final class AAQKeyListingsConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AAQKeyListingsConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AAQKeyListingsConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every create() returns
   * the same stateless instance.
   */
  private static final class InstanceHolder {
    private static final AAQKeyListingsConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AAQKeyListingsConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
